/*
 * Handles the Uri returned by one of the conversion screen's pickers, selected by an action code
 * fixed at construction. Code 0 accepts any non-null Uri and passes it to handleSelectedUri with
 * false. Every other code first asks the ContentResolver for the MIME type, passes only JPEG, JPG,
 * PNG and BMP images on with true, and shows an unsupported-type toast for anything else. Every
 * branch ends by dismissing the dialog, including when the picker returns null because nothing was
 * chosen.
 */
package app.convert;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.qualeria.aippt.R;
import com.qualeria.aippt.modules.convert.ConvertActivity;

public final class ConvertPickerCallback implements ActivityResultCallback {
    public final int action;
    public final ConvertActivity activity;

    public ConvertPickerCallback(ConvertActivity convertActivity, int i) {
        this.action = i;
        this.activity = convertActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        ConvertActivity convertActivity = this.activity;
        // The result is cast to Uri, so this callback must only receive results from contracts
        // that yield a Uri or null.
        Uri uri = (Uri) result;
        switch (this.action) {
            case 0:
                // No type check for code 0: the Uri is handed on exactly as returned.
                if (uri != null) {
                    convertActivity.handleSelectedUri(uri, false);
                }
                convertActivity.dismissDialog();
                return;
            case 1:
                if (uri != null) {
                    // The type comes from the ContentResolver, not from the file name. A null type
                    // or any type outside the four listed, such as image/gif, shows the toast and
                    // the file is not handled.
                    String type = convertActivity.getContentResolver().getType(uri);
                    if (type != null) {
                        switch (type) {
                            case "image/jpeg":
                                convertActivity.handleSelectedUri(uri, true);
                                break;
                            case "image/jpg":
                                convertActivity.handleSelectedUri(uri, true);
                                break;
                            case "image/png":
                                convertActivity.handleSelectedUri(uri, true);
                                break;
                            case "image/x-ms-bmp":
                                convertActivity.handleSelectedUri(uri, true);
                                break;
                            default:
                                convertActivity.showToast(R.string.unsupported_file_type);
                                break;
                        }
                    } else {
                        convertActivity.showToast(R.string.unsupported_file_type);
                    }
                }
                convertActivity.dismissDialog();
                return;
            // Codes other than 0 and 1 run the same image filter as code 1.
            default:
                if (uri != null) {
                    String type = convertActivity.getContentResolver().getType(uri);
                    if (type != null) {
                        switch (type) {
                            case "image/jpeg":
                                convertActivity.handleSelectedUri(uri, true);
                                break;
                            case "image/jpg":
                                convertActivity.handleSelectedUri(uri, true);
                                break;
                            case "image/png":
                                convertActivity.handleSelectedUri(uri, true);
                                break;
                            case "image/x-ms-bmp":
                                convertActivity.handleSelectedUri(uri, true);
                                break;
                            default:
                                convertActivity.showToast(R.string.unsupported_file_type);
                                break;
                        }
                    } else {
                        convertActivity.showToast(R.string.unsupported_file_type);
                    }
                }
                convertActivity.dismissDialog();
                return;
        }
    }
}
