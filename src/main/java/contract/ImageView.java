package contract;

import app.attach.PickerView;

/**
 * A screen that changes the user's avatar (ImagePresenter): openUrl gets the new image's address
 * once uploaded and stored, onVerified is called when the image check is finished.
 */
public interface ImageView extends PickerView {
    void openUrl(String url);

    void onVerified();
}
