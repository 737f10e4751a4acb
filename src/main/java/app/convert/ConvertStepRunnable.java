/*
 * Runs one step of the conversion flow on a ConvertActivity, chosen by an action code, so that
 * steps can be passed around as Runnables. Step 0 picks the source. For PDF titles it opens the
 * PDF document picker (step 3) after a one-second delay. For other titles it dismisses the dialog
 * and requests image permission, with the image picker (step 4) as the follow-up. Step 2 submits
 * fileUrl to the conversion service that matches the title, stores the request on the presenter
 * and switches the screen into its in-progress layout.
 */
package app.convert;

import kotlin.text.StringsKt;
import app.convert2.ConvertService;
import app.convert3.ConvertCallback;
import app.convert3.ConvertPresenter;
import app.databinding.ActivityConvertBinding;
import app.dispatch.ServiceLocator;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.PickVisualMedia.ImageOnly;
import app.ui2.SheetUtils;

import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeria.aippt.R;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.modules.convert.ConvertActivity;

import java.util.HashMap;

import app.view.ViewExtensionsKt;
import app.livedata.BaseRequestLiveData;

public final class ConvertStepRunnable implements Runnable {
    /**
     * 0 choose source, 1 dismiss dialog, 2 submit and show progress, 3 open PDF picker; any other
     * value opens the image picker.
     */
    public final int action;
    public final ConvertActivity activity;

    public ConvertStepRunnable(ConvertActivity convertActivity, int i) {
        this.action = i;
        this.activity = convertActivity;
    }

    @Override
    public final void run() {
        // Filled in only by step 2, for the hint icon, the target icon and the target-type label.
        int iconRes;
        Drawable iconDrawable;
        String string;
        int action = this.action;
        ConvertActivity convertActivity = this.activity;
        switch (action) {
            case 0:
                if (StringsKt.startsWith(convertActivity.mTitle, "PDF", false)) {
                    // The PDF picker opens through launchWithDelay after 1000 ms rather than at
                    // once. The dialog is not dismissed on this path.
                    convertActivity.launchWithDelay(new ConvertStepRunnable(convertActivity, 3), 1000L);
                    return;
                }
                convertActivity.dismissDialog();
                // Image sources go through a permission request first, with step 4 as the action
                // handed to the helper.
                com.bytedance.common.wschannel.utils.WsChannelUtils.requestImagePermission(convertActivity, new ConvertStepRunnable(convertActivity, 4), null);
                return;
            case 1:
                convertActivity.dismissDialog();
                return;
            case 2:
                // The hint shows the source file name, with a PDF or image icon chosen by the
                // title prefix.
                ActivityConvertBinding activityConvertBinding = (ActivityConvertBinding) convertActivity.getBinding();
                AppCompatTextView appCompatTextView = activityConvertBinding.tvHint;
                appCompatTextView.setText(convertActivity.sourceFileName);
                if (StringsKt.startsWith(convertActivity.mTitle, "PDF", false)) {
                    iconRes = R.drawable.edit_icon_pdf;
                } else {
                    iconRes = R.drawable.edit_icon_img;
                }
                appCompatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
                ActivityConvertBinding activityConvertBinding2 = (ActivityConvertBinding) convertActivity.getBinding();
                // Each branch submits fileUrl to its own service call and pairs it with a
                // ConvertCallback code: 5 PDF to Word, 3 PDF to Excel, 4 PDF to image, 2 image to
                // Word, 0 image to Excel, 1 image to PDF. It also picks the target icon. For
                // example the title "PDF to Excel" calls submitPdfToExcel with code 3 and the
                // Excel mask.
                if (StringsKt.startsWith(convertActivity.mTitle, "PDF", false)) {
                    if (StringsKt.endsWith(convertActivity.mTitle, "Word", false)) {
                        // With no presenter nothing is submitted, yet the icon, label and progress
                        // layout below are still applied.
                        ConvertPresenter convertPresenter = (ConvertPresenter) convertActivity.getPresenter();
                        if (convertPresenter != null) {
                            String url = convertActivity.fileUrl;
                            BaseRequestLiveData<BaseModel<HashMap<String, String>>> request = ((ConvertService) ServiceLocator.create(ConvertService.class)).submitPdfToWord(url);
                            // polling is cleared before the new request is observed. The request
                            // is then stored in call, so the presenter holds the current
                            // submission.
                            convertPresenter.polling = false;
                            ConvertCallback callback = new ConvertCallback(convertPresenter, 5);
                            request.observe(convertPresenter.activity, callback);
                            convertPresenter.call = request;
                        }
                        iconDrawable = SheetUtils.getIconDrawable(convertActivity, R.drawable.mask_word);
                    } else if (StringsKt.endsWith(convertActivity.mTitle, "Excel", false)) {
                        ConvertPresenter convertPresenter = (ConvertPresenter) convertActivity.getPresenter();
                        if (convertPresenter != null) {
                            String url = convertActivity.fileUrl;
                            BaseRequestLiveData<BaseModel<HashMap<String, String>>> request = ((ConvertService) ServiceLocator.create(ConvertService.class)).submitPdfToExcel(url);
                            convertPresenter.polling = false;
                            ConvertCallback callback = new ConvertCallback(convertPresenter, 3);
                            request.observe(convertPresenter.activity, callback);
                            convertPresenter.call = request;
                        }
                        iconDrawable = SheetUtils.getIconDrawable(convertActivity, R.drawable.mask_excel);
                    } else {
                        ConvertPresenter convertPresenter = (ConvertPresenter) convertActivity.getPresenter();
                        if (convertPresenter != null) {
                            String url = convertActivity.fileUrl;
                            BaseRequestLiveData<BaseModel<HashMap<String, String>>> request = ((ConvertService) ServiceLocator.create(ConvertService.class)).submitPdfToImage(url);
                            convertPresenter.polling = false;
                            ConvertCallback callback = new ConvertCallback(convertPresenter, 4);
                            request.observe(convertPresenter.activity, callback);
                            convertPresenter.call = request;
                        }
                        iconDrawable = SheetUtils.getIconDrawable(convertActivity, R.drawable.mask_img);
                    }
                } else if (StringsKt.endsWith(convertActivity.mTitle, "Word", false)) {
                    ConvertPresenter convertPresenter = (ConvertPresenter) convertActivity.getPresenter();
                    if (convertPresenter != null) {
                        String url = convertActivity.fileUrl;
                        BaseRequestLiveData<BaseModel<HashMap<String, String>>> request = ((ConvertService) ServiceLocator.create(ConvertService.class)).submitImageToWord(url);
                        convertPresenter.polling = false;
                        ConvertCallback callback = new ConvertCallback(convertPresenter, 2);
                        request.observe(convertPresenter.activity, callback);
                        convertPresenter.call = request;
                    }
                    iconDrawable = SheetUtils.getIconDrawable(convertActivity, R.drawable.mask_txt);
                } else if (StringsKt.endsWith(convertActivity.mTitle, "Excel", false)) {
                    ConvertPresenter convertPresenter = (ConvertPresenter) convertActivity.getPresenter();
                    if (convertPresenter != null) {
                        String url = convertActivity.fileUrl;
                        BaseRequestLiveData<BaseModel<HashMap<String, String>>> request = ((ConvertService) ServiceLocator.create(ConvertService.class)).submitImageToExcel(url);
                        convertPresenter.polling = false;
                        ConvertCallback callback = new ConvertCallback(convertPresenter, 0);
                        request.observe(convertPresenter.activity, callback);
                        convertPresenter.call = request;
                    }
                    iconDrawable = SheetUtils.getIconDrawable(convertActivity, R.drawable.mask_exl);
                } else {
                    ConvertPresenter convertPresenter = (ConvertPresenter) convertActivity.getPresenter();
                    if (convertPresenter != null) {
                        String url = convertActivity.fileUrl;
                        BaseRequestLiveData<BaseModel<HashMap<String, String>>> request = ((ConvertService) ServiceLocator.create(ConvertService.class)).submitImageToPdf(url);
                        convertPresenter.polling = false;
                        ConvertCallback callback = new ConvertCallback(convertPresenter, 1);
                        request.observe(convertPresenter.activity, callback);
                        convertPresenter.call = request;
                    }
                    iconDrawable = SheetUtils.getIconDrawable(convertActivity, R.drawable.mask_pdf);
                }
                activityConvertBinding2.ivTargetIcon.setBackground(iconDrawable);
                ActivityConvertBinding activityConvertBinding3 = (ActivityConvertBinding) convertActivity.getBinding();
                // The label fills convert_replace with a source-kind word and the target name. PDF
                // titles use one source word and image titles use another.
                if (StringsKt.startsWith(convertActivity.mTitle, "PDF", false)) {
                    if (StringsKt.endsWith(convertActivity.mTitle, "Word", false)) {
                        string = convertActivity.getString(R.string.convert_replace, "文件", "Word");
                    } else if (StringsKt.endsWith(convertActivity.mTitle, "Excel", false)) {
                        string = convertActivity.getString(R.string.convert_replace, "文件", "Excel");
                    } else {
                        string = convertActivity.getString(R.string.convert_replace, "文件", "图片");
                    }
                } else if (StringsKt.endsWith(convertActivity.mTitle, "Word", false)) {
                    string = convertActivity.getString(R.string.convert_replace, "图片", "Word");
                } else if (StringsKt.endsWith(convertActivity.mTitle, "Excel", false)) {
                    string = convertActivity.getString(R.string.convert_replace, "图片", "Excel");
                } else {
                    string = convertActivity.getString(R.string.convert_replace, "图片", "PDF");
                }
                activityConvertBinding3.tvTypeName.setText(string);
                // Switches to the in-progress layout. Upload and download are hidden and edit,
                // cancel, progress bar and percent text are shown. Progress is reset to 0 and the
                // text to 0%.
                ViewExtensionsKt.setInvisible(((ActivityConvertBinding) convertActivity.getBinding()).uploadButton);
                ViewExtensionsKt.setInvisible(((ActivityConvertBinding) convertActivity.getBinding()).downloadButton);
                ViewExtensionsKt.setVisible(((ActivityConvertBinding) convertActivity.getBinding()).editButton);
                ViewExtensionsKt.setVisible(((ActivityConvertBinding) convertActivity.getBinding()).cancelButton);
                ViewExtensionsKt.setVisible(((ActivityConvertBinding) convertActivity.getBinding()).progressBar);
                ViewExtensionsKt.setVisible(((ActivityConvertBinding) convertActivity.getBinding()).percentText);
                ((ActivityConvertBinding) convertActivity.getBinding()).progressBar.setProgress(0);
                ((ActivityConvertBinding) convertActivity.getBinding()).percentText.setText(convertActivity.getString(R.string.progress_percent, "0%"));
                return;
            case 3:
                // The document picker is limited to the PDF MIME type.
                String[] strArr = {"application/pdf"};
                convertActivity.documentPickerLauncher.launch(strArr);
                return;
            default:
                if (Build.VERSION.SDK_INT >= 33) {
                    convertActivity.showMessage(convertActivity.getString(R.string.selecting_document));
                    ImageOnly imageOnly = ImageOnly.INSTANCE;
                    PickVisualMediaRequest pickVisualMediaRequest = new PickVisualMediaRequest();
                    pickVisualMediaRequest.mediaType = imageOnly;
                    convertActivity.mediaPickerLauncher.launch(pickVisualMediaRequest);
                } else {
                    convertActivity.imagePickerLauncher.launch("image/*");
                }
                return;
        }
    }
}
