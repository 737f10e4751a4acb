package app.convert;

import android.net.Uri;

import com.qualeria.aippt.model.OssFileModel;
import com.qualeria.aippt.modules.convert.ConvertActivity;
import com.qualeria.aippt.utils.FileUtils;

import net.zallario.UploadListener;

/**
 * The upload of the picked source file of the convert screen (see ConvertSizeCheckTask). Once the
 * file is stored, its name, the result files' name prefix and its address are kept on the screen
 * and step 2 of ConvertStepRunnable submits the conversion; a failure closes the dialog and shows
 * the message.
 */
public final class ConvertUploadListener implements UploadListener {
    public final ConvertActivity activity;
    public final Uri uri;

    public ConvertUploadListener(ConvertActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void onProgress(int progress, long id) {
    }

    @Override
    public final void onSuccess(OssFileModel fileModel) {
        this.activity.dismissDialog();
        this.activity.sourceFileName = (String) FileUtils.getFileInfo(this.activity, this.uri).getFirst();
        // The result files are named after the picked file: "report.pdf" gives "report.docx".
        this.activity.fileNamePrefix = FileUtils.getFileNameNoExt(this.activity.sourceFileName);
        this.activity.fileUrl = fileModel.getFullUrl();
        new ConvertStepRunnable(this.activity, 2).run();
    }

    @Override
    public final void onFailure(String error) {
        this.activity.dismissDialog();
        this.activity.showToast(error, null, 0);
    }
}
