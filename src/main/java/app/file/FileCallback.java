package app.file;

import app.api3.ResultCallback;
import app.ui.home.ClassicHomeFragment;

import com.qualeria.aippt.model.CallModel;
import com.qualeria.aippt.model.SubTypeModel;

import com.qualeria.aippt.R;

/**
 * Receives the text parsed from a txt/doc/docx/pdf file picked on the classic home screen
 * (DispatchCallback id 5 passes it to handleFileUri). A parsed result becomes the screen's last
 * call and is loaded as sub type 1; a failure resets the screen and shows the upload-failed text.
 */
public final class FileCallback implements ResultCallback {
    public final int kind;
    public final ClassicHomeFragment fragment;

    public FileCallback(int kind, ClassicHomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CallModel callModel) {
        fragment.refreshData();
        fragment.lastCallConfig = callModel;
        SubTypeModel model = new SubTypeModel();
        model.setSubType(2);
        model.setCall(callModel);
        fragment.getBasePresenter().loadSubTypeWorks(model);
    }

    @Override
    public void onFailure(String message) {
        fragment.refreshData();
        fragment.updateProgress(R.string.loading_failed_try_again);
    }
}
