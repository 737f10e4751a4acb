package contract;

import app.attach.PickerView;

/**
 * A screen that changes the user's avatar or nickname (ImagePresenter).
 */
public interface ImageView extends PickerView {
    /** The uploaded avatar's address. */
    default void openUrl(String url) {
    }

    /** The nickname was accepted. */
    default void onVerified() {
    }
}
