/*
 * Handles the buttons of WxMiniProgramFragment's import dialog, and classId picks the behavior. 0
 * closes the dialog, 1 opens a style picker, and 2 starts the mini-program upload after a login
 * check. Any other value invokes the fragment's dismissCallback3. Every branch except a click in
 * case 1 while the notice view is hidden logs an import_document_window_ButtonClick event. Every
 * branch ends with the auto-track click report.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.qualeria.aippt.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import app.activity2.ActivityStack;
import app.analytics.AppGlobals;
import app.attach.BaseBottomSheetDialog;
import app.controller.UiActionSupplier;
import app.di.ActionDispatcher;
import app.login2.AccountManager;
import app.ppt.actions.WxUploadTask;
import kotlin.jvm.internal.Intrinsics;

public final class ImportDocumentClickListener implements View.OnClickListener {
    public final int classId;
    public final WxMiniProgramFragment owner;

    public ImportDocumentClickListener(WxMiniProgramFragment wxMiniProgramFragment, int classId) {
        this.classId = classId;
        this.owner = wxMiniProgramFragment;
    }

    @Override
    public final void onClick(View view) {
        WxMiniProgramFragment wxMiniProgramFragment = this.owner;
        switch (this.classId) {
            case 0:
                // Each case first asserts that the owner is non-null, throwing before anything is
                // logged.
                Intrinsics.checkNotNullParameter(wxMiniProgramFragment, "this$0");
                // button_name is a localized string resource, so the logged value depends on the
                // device language.
                AppGlobals.analytics
                        .track("import_document_window_ButtonClick", kotlin.collections.MapsKt.mutableMapOf(new kotlin.Pair[]{
                                new kotlin.Pair("button_name", wxMiniProgramFragment.getString(R.string.upload_file))}));
                // Logs before dismissing, so the event is recorded even though the dialog closes.
                wxMiniProgramFragment.dismissDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(wxMiniProgramFragment, "this$0");
                // While the notice view is hidden, this button does nothing but
                // report the click.
                if (wxMiniProgramFragment.getBinding().ivExpend.getVisibility() == View.VISIBLE) {
                    AppGlobals.analytics
                            .track("import_document_window_ButtonClick", kotlin.collections.MapsKt.mutableMapOf(new kotlin.Pair[]{
                                    new kotlin.Pair("button_name", wxMiniProgramFragment.getString(R.string.ai_html_page_style))}));
                    // The picker's title comes from a string resource and is passed to the
                    // dialog's constructor.
                    String string = wxMiniProgramFragment.getString(R.string.style_select);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    GenerationTypeDialog generationTypeDialog = new GenerationTypeDialog(string);
                    // models must already be set on the fragment. Otherwise an
                    // uninitialized-property exception is thrown before the picker is shown.
                    ArrayList arrayList = wxMiniProgramFragment.models;
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("models");
                        throw null;
                    }
                    // Clearing first makes sure the picker holds only the fragment's current
                    // models.
                    generationTypeDialog.items.clear();
                    generationTypeDialog.updateItems(arrayList, false);
                    generationTypeDialog.listener = new ActionDispatcher(18, wxMiniProgramFragment);
                    FragmentManager childFragmentManager = wxMiniProgramFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    // The picker is shown through the fragment's child fragment manager under a
                    // fixed tag, so it is tied to this fragment's lifecycle.
                    generationTypeDialog.showDialog(childFragmentManager, "generation_type_dialog");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(wxMiniProgramFragment, "this$0");
                AppGlobals.analytics
                        .track("import_document_window_ButtonClick", kotlin.collections.MapsKt.mutableMapOf(new kotlin.Pair[]{
                                new kotlin.Pair("button_name", wxMiniProgramFragment.getString(R.string.wx_mini_program_upload))}));
                AccountManager accountManager = AccountManager.instance;
                // When logged out, the click goes to the login screen from the top activity, if
                // there is one. No loading dialog is shown and no upload starts. With no activity,
                // the click only gets logged.
                if (!accountManager.isLoggedIn()) {
                    Activity _topActivity = ActivityStack.getTopActivity();
                    if (_topActivity != null) {
                        com.qualeria.aippt.ExtensionChinaKt.toLogin(_topActivity, null, null, "", "");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The loading dialog appears before runIfLoggedIn is given the two upload tasks,
                // which are built with tags 1 and 2.
                BaseBottomSheetDialog.showLoadingDialog(wxMiniProgramFragment, null, 3);
                accountManager.runIfLoggedIn(new WxUploadTask(wxMiniProgramFragment, 1), new WxUploadTask(wxMiniProgramFragment, 2));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                Intrinsics.checkNotNullParameter(wxMiniProgramFragment, "this$0");
                AppGlobals.analytics
                        .track("import_document_window_ButtonClick", kotlin.collections.MapsKt.mutableMapOf(new kotlin.Pair[]{
                                new kotlin.Pair("button_name", wxMiniProgramFragment.getString(R.string.easily_import_markdown_to_ppt))}));
                // A null callback means this button only logs the click.
                UiActionSupplier uiActionSupplier = wxMiniProgramFragment.dismissCallback3;
                if (uiActionSupplier != null) {
                    uiActionSupplier.invoke();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
