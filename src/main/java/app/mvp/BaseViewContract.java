package app.mvp;

/**
 * Base of the MVP view contracts (contract.DecoderContract): the side a presenter drives.
 */
public interface BaseViewContract {
}
