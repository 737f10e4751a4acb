/*
 * Handles the format the user picks in the classic download picker. It first records a
 * button-click analytics event, then checks login and membership, and only then starts the export.
 * CREATIVE works first require the professional tier; after that, every work needs a VIP user
 * whose type is not 3. Users who pass get the progress dialog and an export request through the
 * controller's download presenter, and the rest see a members-only message and the payment dialog.
 */
package app.dialog2;

import androidx.fragment.app.FragmentManager;

import java.util.Locale;

import app.account.UserInfo;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.export.ExportPresenter2;
import app.login2.AccountManager;
import app.login2.AppRouter;
import app.login2.PaymentScenes;
import kotlin.jvm.internal.Intrinsics;
import com.qualeria.aippt.R;

/**
 * All fields are captured in showFormatDialog and stay fixed for the life of one picker.
 */
public final class PptDownloadAction implements kotlin.jvm.functions.Function1 {
    public final DownloadController controller;
    public final int designId;
    public final String theme;
    public final String coverUrl;
    public final OutlineMode outlineMode;
    public final String templateId;
    public final String createOutlineType;
    public final String pictureMode;
    public final String pptTextType;
    public final String outlineId;
    public final FragmentManager fragmentManager;

    public PptDownloadAction(DownloadController controller, int designId, String theme, String coverUrl, OutlineMode outlineMode,
            String templateId, String createOutlineType, String pictureMode, String pptTextType, String outlineId,
            FragmentManager fragmentManager) {
        this.controller = controller;
        this.designId = designId;
        this.theme = theme;
        this.coverUrl = coverUrl;
        this.outlineMode = outlineMode;
        this.templateId = templateId;
        this.createOutlineType = createOutlineType;
        this.pictureMode = pictureMode;
        this.pptTextType = pptTextType;
        this.outlineId = outlineId;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final Object invoke(Object o) {
        String format = (String) o;
        DownloadController controller = this.controller;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        OutlineMode outlineMode = this.outlineMode;
        String templateId = this.templateId;
        String createOutlineType = this.createOutlineType;
        String pictureMode = this.pictureMode;
        String pptTextType = this.pptTextType;
        String outlineId = this.outlineId;
        FragmentManager fragmentManager = this.fragmentManager;
        Intrinsics.checkNotNullParameter(format, "format");
        AnalyticsTracker tracker = AppGlobals.analytics;
        MemberWebFragment fragment = controller.fragment;
        String pageName = fragment.getTitle();
        kotlin.Pair pageNamePair = new kotlin.Pair("page_name", pageName);
        kotlin.Pair locationPair = new kotlin.Pair("location", "作品预览页");
        kotlin.Pair templatePair = new kotlin.Pair("template_id", templateId);
        String theme = this.theme;
        // A null theme is tracked as an empty string.
        String themeValue = theme == null ? "" : theme;
        kotlin.Pair themePair = new kotlin.Pair("ppt_theme", themeValue);
        kotlin.Pair createOutlinePair = new kotlin.Pair("create_outline_type", createOutlineType);
        kotlin.Pair pictureModePair = new kotlin.Pair("picture_mode", pictureMode);
        kotlin.Pair textTypePair = new kotlin.Pair("ppt_text_type", pptTextType);
        String lowerFormat = format.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerFormat, "toLowerCase(...)");
        // file_type for analytics: jpg and jpeg give jpg, png gives png, ppt gives PPT1, and every
        // other format, such as PDF, gives pdf.
        String fileType = "jpg";
        switch (lowerFormat) {
            case "jpg":
                break;
            case "png":
                fileType = "png";
                break;
            case "ppt":
                fileType = "PPT1";
                break;
            case "jpeg":
                break;
            default:
                fileType = "pdf";
                break;
        }
        kotlin.Pair fileTypePair = new kotlin.Pair("file_type", fileType);
        kotlin.Pair generationModePair = new kotlin.Pair("generation_mode", "classic");
        // work_type is chosen by the outline mode's ordinal and looked up as a localized string: 0
        // gives mind map, 1 word document, 2 document and 3 ppt; any other ordinal throws.
        int ordinal = outlineMode.ordinal();
        String workType;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    workType = fragment.getString(R.string.ppt);
                } else {
                    workType = fragment.getString(R.string.document);
                }
            } else {
                workType = fragment.getString(R.string.word_document);
            }
        } else {
            workType = fragment.getString(R.string.mind_map);
        }
        Intrinsics.checkNotNull(workType);
        kotlin.Pair[] pairs = new kotlin.Pair[10];
        pairs[0] = pageNamePair;
        pairs[1] = locationPair;
        pairs[2] = templatePair;
        pairs[3] = themePair;
        kotlin.Pair workTypePair = new kotlin.Pair("work_type", workType);
        pairs[4] = createOutlinePair;
        pairs[5] = pictureModePair;
        pairs[6] = textTypePair;
        pairs[7] = fileTypePair;
        pairs[8] = generationModePair;
        pairs[9] = workTypePair;
        // The click is tracked before any login check, so clicks from logged-out users are counted
        // too.
        AnalyticsTracker.track("PPTDownloadButtonClick", kotlin.collections.MapsKt.mutableMapOf(pairs));
        // ensureLoggedIn opens the login prompt itself when needed, so a logged-out user returns
        // here with nothing further done.
        if (DownloadController.ensureLoggedIn()) {
            AccountManager.instance.getClass();
            AccountManager.accountStore.getClass();
            UserInfo user = AccountManager.getUser();
            OutlineMode creative = OutlineMode.CREATIVE;
            // A CREATIVE work with no user, or with a user lacking the professional tier, stops
            // here with the pro-only message.
            if (outlineMode == creative && (user == null || !user.isProfessionalVip())) {
                fragment.updateProgress(R.string.pro_members_only);
                // Opens the payment page on the professional tab
                AppRouter.showPaymentDialog(PaymentScenes.WORKS_DOWNLOAD_PPT, 0, null,
                        kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair("show_tabs", "pro"), new kotlin.Pair("select_tab", "pro"),
                        new kotlin.Pair("select_index", "0")), 30);
            } else if (user != null && user.isVip() && user.getVipType() != 3) {
                // Copies the analytics context onto the controller before the dialog opens,
                // because reportResult reads designId, outlineMode and outlineId later.
                int designId = this.designId;
                controller.designId = designId;
                controller.outlineMode = outlineMode;
                controller.outlineId = outlineId;
                Paragraph type = Paragraph.CLASSIC;
                // The localized untitled text becomes the file name when the theme is null or
                // blank.
                String defaultName = fragment.getString(R.string.untitled_011e);
                Intrinsics.checkNotNullExpressionValue(defaultName, "getString(...)");
                controller.showDownloadDialog(type, theme, coverUrl, format, fragmentManager, defaultName, "web_classic_download_progress_dialog");
                ExportPresenter2 downloadManager = controller.downloadManager;
                // CREATIVE works request a plain export. The others request a zip export with two
                // flags sent as the strings true or false, so format png sends false and then
                // true.
                if (outlineMode == creative) {
                    downloadManager.requestExport(designId, format);
                } else {
                    downloadManager.requestZipExport(designId, format, String.valueOf(format.equals("ppt")), String.valueOf(format.equals("png")));
                }
            } else {
                // Users who are not VIP, or whose VIP type is 3, get the members-only message and
                // the default payment dialog.
                fragment.updateProgress(R.string.members_only_feature);
                AppRouter.showPaymentDialog(PaymentScenes.WORKS_DOWNLOAD_PPT, 0, null, null, 62);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
