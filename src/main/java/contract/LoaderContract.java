/*
 * Marker presenter contract that adds no members to BasePresenterContract.
 */
package contract;

import app.mvp.BasePresenterContract;

public interface LoaderContract extends BasePresenterContract {
}
