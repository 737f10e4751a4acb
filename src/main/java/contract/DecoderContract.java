/*
 * Marker view contract that adds no members to BaseViewContract.
 */
package contract;

import app.mvp.BaseViewContract;

public interface DecoderContract extends BaseViewContract {
}
