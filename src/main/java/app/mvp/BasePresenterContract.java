package app.mvp;

/**
 * Base of the MVP presenter contracts (contract.LoaderContract): the side a view calls.
 */
public interface BasePresenterContract {
}
