/*
 * Turns clicks on the conversion screen into actions on the given ConvertActivity, one handler
 * instance per button, chosen by an integer action code fixed at construction. The pick, convert,
 * export and download codes first log an analytics event whose name comes from the screen title.
 * Convert asks the server for the remaining count and hands step 2 of ConvertStepRunnable on as
 * the follow-up, while export and download go straight to convertFiles. Every branch returns Unit
 * so the class fits a Kotlin one-argument function type, and the clicked view argument is never
 * read.
 */
package app.convert;

import kotlin.Unit;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.callback.ServiceCallback;
import kotlin.text.StringsKt;
import app.convert2.ConvertService;
import app.convert3.ConvertPresenter;
import kotlin.Unit;
import app.databinding.ActivityConvertBinding;
import app.dispatch.ServiceLocator;
import kotlin.jvm.functions.Function1;
import app.livedata.BaseRequestLiveData;
import app.login2.AccountManager;

import com.qualeria.aippt.R;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.modules.convert.ConvertActivity;

import java.util.HashMap;

public final class ConvertClickHandler implements Function1 {
    /**
     * Branch selector: 0 pick, 1 convert, 2 export, 3 cancel, 4 download; any other value only
     * refreshes the upload views.
     */
    public final int action;
    public final ConvertActivity activity;

    public ConvertClickHandler(ConvertActivity convertActivity, int i) {
        this.action = i;
        this.activity = convertActivity;
    }

    @Override
    public final Object invoke(Object view) {
        Unit unit = Unit.INSTANCE;
        ConvertActivity convertActivity = this.activity;
        // Title checks here are case-sensitive prefix and suffix tests on mTitle. A title starting
        // with "PDF" is a PDF source and any other title is an image source. The suffix "Word" or
        // "Excel" picks the target, and anything else means image for PDF sources and PDF for
        // image sources. For example "pdf to Word" fails the case-sensitive "PDF" test and is
        // logged as image to Word.
        switch (this.action) {
            case 0:
                convertActivity.showMessage(convertActivity.getString(R.string.selecting_document));
                // Shows the selecting message, then gives AccountManager two steps to choose from.
                // Step 0 opens the picker that fits the title, and step 1 only dismisses the
                // dialog shown here. Which of them runs is decided inside runIfLoggedIn.
                AccountManager.instance.runIfLoggedIn(new ConvertStepRunnable(convertActivity, 0), new ConvertStepRunnable(convertActivity, 1));
                return unit;
            case 1: {
                if (StringsKt.startsWith(convertActivity.mTitle, "PDF", false)) {
                    if (StringsKt.endsWith(convertActivity.mTitle, "Word", false)) {
                        AnalyticsTracker.trackEventName(AppGlobals.analytics, "pdf_to_word_transformation_button_click_app");
                    } else if (StringsKt.endsWith(convertActivity.mTitle, "Excel", false)) {
                        AnalyticsTracker.trackEventName(AppGlobals.analytics, "pdf_to_Excel_transformation_button_click_app");
                    } else {
                        AnalyticsTracker.trackEventName(AppGlobals.analytics, "pdf_to_Image_transformation_button_click_app");
                    }
                } else if (StringsKt.endsWith(convertActivity.mTitle, "Word", false)) {
                    AnalyticsTracker.trackEventName(AppGlobals.analytics, "Image_to_Word_transformation_button_click_app");
                } else if (StringsKt.endsWith(convertActivity.mTitle, "Excel", false)) {
                    AnalyticsTracker.trackEventName(AppGlobals.analytics, "Image_to_EXCEL_transformation_button_click_app");
                } else {
                    AnalyticsTracker.trackEventName(AppGlobals.analytics, "Image_to_pdf_transformation_button_click_app");
                }
                // With no presenter, the remaining-count request is skipped, so nothing is
                // converted even though the click was already logged.
                ConvertPresenter convertPresenter = (ConvertPresenter) convertActivity.getPresenter();
                if (convertPresenter != null) {
                    ConvertStepRunnable onRemainCount = new ConvertStepRunnable(convertActivity, 2);
                    // The conversion is not started here. The remaining-count result goes to
                    // ServiceCallback with code 5, which is given step 2 (submit the conversion
                    // and switch the UI to progress) as its runnable.
                    BaseRequestLiveData<BaseModel<HashMap<String, Integer>>> request = ((ConvertService) ServiceLocator.create(ConvertService.class)).getRemainCount();
                    ServiceCallback callback = new ServiceCallback(convertPresenter, 5, onRemainCount);
                    // The callback is observed with the presenter's activity as lifecycle owner.
                    request.observe(convertPresenter.activity, callback);
                }
                return unit;
            }
            case 2:
                if (StringsKt.startsWith(convertActivity.mTitle, "PDF", false)) {
                    if (StringsKt.endsWith(convertActivity.mTitle, "Word", false)) {
                        AnalyticsTracker.trackEventName(AppGlobals.analytics, "pdf_to_word_export_button_click_app");
                    } else if (StringsKt.endsWith(convertActivity.mTitle, "Excel", false)) {
                        AnalyticsTracker.trackEventName(AppGlobals.analytics, "pdf_to_Excel_export_button_click_app");
                    } else {
                        AnalyticsTracker.trackEventName(AppGlobals.analytics, "pdf_to_Image_export_button_click_app");
                    }
                } else if (StringsKt.endsWith(convertActivity.mTitle, "Word", false)) {
                    AnalyticsTracker.trackEventName(AppGlobals.analytics, "Image_to_Word_export_button_click_app");
                } else if (StringsKt.endsWith(convertActivity.mTitle, "Excel", false)) {
                    AnalyticsTracker.trackEventName(AppGlobals.analytics, "Image_to_EXCEL_export_button_click_app");
                } else {
                    AnalyticsTracker.trackEventName(AppGlobals.analytics, "Image_to_pdf_export_button_click_app");
                }
                // Export and download both call convertFiles over selectedFiles and differ only in
                // the boolean: false here, true for download.
                convertActivity.convertFiles(convertActivity.selectedFiles, false);
                return unit;
            // Cancel zeroes the progress bar and stops the presenter's polling if a presenter
            // exists. It then clears isConverting, so the upload-view refresh that follows runs
            // with the flag already false.
            case 3: {
                ((ActivityConvertBinding) convertActivity.getBinding()).progressBar.setProgress(0);
                ConvertPresenter convertPresenter = (ConvertPresenter) convertActivity.getPresenter();
                if (convertPresenter != null) {
                    convertPresenter.stopPolling();
                }
                convertActivity.isConverting.set(false);
                convertActivity.updateUploadViews();
                return unit;
            }
            case 4:
                if (StringsKt.startsWith(convertActivity.mTitle, "PDF", false)) {
                    if (StringsKt.endsWith(convertActivity.mTitle, "Word", false)) {
                        AnalyticsTracker.trackEventName(AppGlobals.analytics, "pdf_to_word_download_button_click_app");
                    } else if (StringsKt.endsWith(convertActivity.mTitle, "Excel", false)) {
                        AnalyticsTracker.trackEventName(AppGlobals.analytics, "pdf_to_Excel_download_button_click_app");
                    } else {
                        AnalyticsTracker.trackEventName(AppGlobals.analytics, "pdf_to_Image_download_button_click_app");
                    }
                } else if (StringsKt.endsWith(convertActivity.mTitle, "Word", false)) {
                    AnalyticsTracker.trackEventName(AppGlobals.analytics, "Image_to_Word_download_button_click_app");
                } else if (StringsKt.endsWith(convertActivity.mTitle, "Excel", false)) {
                    AnalyticsTracker.trackEventName(AppGlobals.analytics, "Image_to_EXCEL_download_button_click_app");
                } else {
                    AnalyticsTracker.trackEventName(AppGlobals.analytics, "Image_to_pdf_download_button_click_app");
                }
                convertActivity.convertFiles(convertActivity.selectedFiles, true);
                return unit;
            // Unknown codes fall through to a plain view refresh, so a wrong code only redraws the
            // upload views.
            default:
                convertActivity.updateUploadViews();
                return unit;
        }
    }
}
