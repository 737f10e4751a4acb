/*
 * Routes view clicks to per-screen behaviour. Each instance pairs an integer type with a target
 * object, and onClick switches on that type, casts the target to the class that case expects, and
 * acts on it. Most cases read a nullable callback field off the target and invoke it when it is
 * present. Others close a screen, open system notification settings, gate file uploads, start a
 * logout-notice request, or open a template detail route after a login check. A case that
 * completes normally ends by reporting the click to SensorsDataAutoTrackHelper; a type value with
 * no matching case does nothing, not even that tracking call.
 */
package app.action;

import kotlin.collections.MapsKt;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;

import mirora.MiroRaTask;
import mirora.MoreFeaturesDialog;

import app.activity2.ActivityStack;
import app.api2.UserApi;
import app.attach.BaseBottomSheetDialog;
import app.callback.ServiceResultCallback;
import app.controller.UiActionSupplier;
import app.databinding.FrameSwipeRecyclerBinding;
import app.databinding.LogoutNoticeBinding;
import kotlin.jvm.functions.Function0;
import app.ui.ActionDispatcher;
import app.epoxy.item.InputFileItem;
import app.home.ConditionAction;
import app.home.MainSkillsAction;
import app.home.RecommendedSkillsFragment;
import app.login2.AccountManager;
import app.net.download.NetworkClients;
import app.template.ColorConditionBaseItem;
import app.template.PurposeConditionBaseItem;
import app.template.TemplateDetailContentItem;
import app.template.TemplateDetailTitleItem;
import app.template.TemplateListItem;
import app.template.TemplateSortConditionItemBase;
import app.template.TemplateStyleConditionItemBase;
import app.composer.items.AdvancedConfigItemModel;
import app.composer.items.HistorySessionItemModel;
import app.composer.items.InputPreviewCoverItemModel;
import app.composer.items.InputPreviewFileItem;
import app.composer.items.InputPreviewImageItem;
import app.composer.items.SkillCreateItem;
import app.composer.items.SkillPreviewAddItem;
import app.composer.items.SkillPreviewFileItem;
import app.composer.items.SkillPreviewImageItem;
import app.composer.listener.FileClickListener;
import app.composer.listener.RetryHandler;
import com.qualeria.aippt.modules.create.item.recommend.RecommendTemplateItem;
import com.qualeria.aippt.model.RecommendItemModel;
import app.view.ViewExtensionsKt;

import account.presenter.LogoutNoticePresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import android.app.Activity;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.Postcard;
import com.qualeria.aippt.App;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.SessionItem;
import com.qualeria.aippt.modules.account.activity.logout.AccountLogoutNoticeActivity;
import com.qualeria.aippt.modules.account.activity.logout.AccountLogoutRealActivity;
import com.qualeria.aippt.modules.account.activity.setting.PushSettingActivity;
import com.qualeria.aippt.modules.scancode.ScanCodeActivity;
import com.qualeria.aippt.modules.talk.read.MiroRaActivity;
import com.qualeria.aippt.modules.talk.read.controller.MiroRaUploadFileController;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.Stack;
import com.qualeria.aippt.R;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It must agree with the runtime class of target, because each
     * branch casts target without an instanceof check, and a mismatch raises ClassCastException on
     * click rather than at construction.
     */
    public final int type;
    /**
     * Object the chosen branch acts on. It must be non-null: every branch passes it to
     * Intrinsics.checkNotNullParameter under the name "this$0", which throws before any action
     * runs.
     */
    public final Object target;

    /**
     * Stores both values as given; nothing checks that type and target belong together until a
     * click arrives.
     */
    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Shared by cases 0 and 1, each of which assigns it right after its own cast.
        BaseActivity baseActivity;
        Object target = this.target;
        // Only case 2 can set this to true, and no other case reads it.
        boolean notificationsEnabled = false;
        switch (this.type) {
            case 0:
                baseActivity = (AccountLogoutNoticeActivity) target;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // The header is hidden before the presenter check, so it disappears even when
                // presenter is null and no request is made.
                ViewExtensionsKt.setGone(((LogoutNoticeBinding) baseActivity.getBinding()).headerBinding.root);
                LogoutNoticePresenter logoutNoticePresenter = (LogoutNoticePresenter) baseActivity.presenter;
                // With no presenter, no request is started; the click is still tracked below.
                if (logoutNoticePresenter != null) {
                    AccountLogoutNoticeActivity hostActivity = logoutNoticePresenter.activity;
                    // showMessage(null) is called on the presenter's own activity, not on
                    // baseActivity, before the request is built. The getLogoutNotice result is
                    // then observed with that activity as owner and delivered to
                    // ServiceResultCallback with code 3 and the presenter.
                    hostActivity.showMessage(null);
                    ((UserApi) NetworkClients.create(UserApi.class)).getLogoutNotice().observe(hostActivity, new ServiceResultCallback(3, logoutNoticePresenter));
                }
                // Tracking runs after the action in every case, so any throw earlier in a case (a
                // failed cast, a null target, an uninitialized property) skips it.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                baseActivity = (AccountLogoutRealActivity) target;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // Closing the screen is the whole action; no result or data is passed back.
                baseActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                PushSettingActivity pushSettingActivity = (PushSettingActivity) target;
                Intrinsics.checkNotNullParameter(pushSettingActivity, "this$0");
                // isNotificationEnabled returns 1 when notifications are on, so notificationsEnabled is true while
                // they are enabled. The event therefore records what the user is about to do:
                // enabled sends the close event, disabled sends the open event. Either way the
                // user is sent to the system settings screen.
                if (JPushInterface.isNotificationEnabled(pushSettingActivity) == 1) {
                    notificationsEnabled = true;
                }
                // The tracker is read once and handed to the static trackEventName together with
                // the event name.
                AnalyticsTracker analyticsTracker = AppGlobals.analytics;
                if (!notificationsEnabled) {
                    AnalyticsTracker.trackEventName(analyticsTracker, "open_notice_permission_button_click_app");
                } else {
                    AnalyticsTracker.trackEventName(analyticsTracker, "close_notice_permission_button_click_app");
                }
                // The settings screen opens whatever the current state is; only the analytics
                // event differs.
                JPushInterface.goToAppNotificationSettings(pushSettingActivity);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 3:
                ScanCodeActivity scanCodeActivity = (ScanCodeActivity) target;
                Intrinsics.checkNotNullParameter(scanCodeActivity, "this$0");
                // As in case 1, the click just finishes the activity.
                scanCodeActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 4:
                MiroRaActivity miroRaActivity = (MiroRaActivity) target;
                Intrinsics.checkNotNullParameter(miroRaActivity, "this$0");
                // States 0 and 1 block the upload with a toast. Any other value moves on to the
                // file-count check.
                int uploadState = miroRaActivity.generateState;
                if (uploadState == 1 || uploadState == 0) {
                    miroRaActivity.showToast(R.string.wait_until_answer_finished);
                } else if ((miroRaActivity.uploadFileController != null ? miroRaActivity.uploadFileController.getFileCount() : 0) >= 50) {
                    // Reached when the controller reports 50 or more files; a null controller
                    // counts as 0, so it never reaches this branch. The limit 50 is passed as the
                    // only format argument, through a one-element array copied for String.format.
                    String string = miroRaActivity.getString(R.string.file_limit_reached);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    miroRaActivity.showToast(String.format(string, Arrays.copyOf(new Object[]{50}, 1)), null, 0);
                } else {
                    // The loading text is shown before either task is created or handed on.
                    miroRaActivity.showMessage(miroRaActivity.getString(R.string.loading_message));
                    // Both tasks wrap the same activity, with codes 1 and 2, and are passed in
                    // that order to runIfLoggedIn. Which of them runs, and when, is decided there.
                    MiroRaTask firstTask = new MiroRaTask(miroRaActivity, 1);
                    MiroRaTask secondTask = new MiroRaTask(miroRaActivity, 2);
                    AccountManager.instance.runIfLoggedIn(firstTask, secondTask);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 5:
                BaseBottomSheetDialog moreFeaturesDialog = (MoreFeaturesDialog) target;
                Intrinsics.checkNotNullParameter(moreFeaturesDialog, "this$0");
                // Dismissing the sheet is the whole action.
                moreFeaturesDialog.dismissDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 6:
                AdvancedConfigItemModel advancedConfigItemModel = (AdvancedConfigItemModel) target;
                Intrinsics.checkNotNullParameter(advancedConfigItemModel, "this$0");
                // A null listener makes the click a no-op apart from tracking; the same null-skip
                // pattern is used in cases 8 to 14 and 22 to 28.
                UiActionSupplier uiActionSupplier = advancedConfigItemModel.listener;
                if (uiActionSupplier != null) {
                    uiActionSupplier.invoke();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 7:
                HistorySessionItemModel historySessionItemModel = (HistorySessionItemModel) target;
                Intrinsics.checkNotNullParameter(historySessionItemModel, "this$0");
                // When clickHandler is null, model is never checked. When it is set but model is
                // still null, throwUninitializedPropertyAccessException raises for "model", and
                // the click is not tracked.
                Function1 clickHandler = historySessionItemModel.clickHandler;
                if (clickHandler != null) {
                    SessionItem sessionItem = historySessionItemModel.model;
                    if (sessionItem == null) {
                        // This intrinsic always throws, so the throw null after it is never
                        // reached; it only ends the branch for the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("model");
                        throw null;
                    }
                    // The handler receives the session model, so the receiver can tell which
                    // history row was tapped.
                    clickHandler.invoke(sessionItem);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 8:
                InputPreviewCoverItemModel inputPreviewCoverItemModel = (InputPreviewCoverItemModel) target;
                Intrinsics.checkNotNullParameter(inputPreviewCoverItemModel, "this$0");
                // Called with no arguments, so nothing about the cover item is passed along.
                ActionDispatcher actionDispatcher = inputPreviewCoverItemModel.clickListener;
                if (actionDispatcher != null) {
                    actionDispatcher.invoke();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 9:
                InputPreviewFileItem inputPreviewFileItem = (InputPreviewFileItem) target;
                Intrinsics.checkNotNullParameter(inputPreviewFileItem, "this$0");
                // onFileClick takes no arguments; the file item itself is not passed to the
                // listener.
                FileClickListener fileClickListener = inputPreviewFileItem.listener;
                if (fileClickListener != null) {
                    fileClickListener.onFileClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 10:
                InputPreviewImageItem inputPreviewImageItem = (InputPreviewImageItem) target;
                Intrinsics.checkNotNullParameter(inputPreviewImageItem, "this$0");
                // Same routing as case 9, applied to the image preview item.
                FileClickListener imageClickListener = inputPreviewImageItem.listener;
                if (imageClickListener != null) {
                    imageClickListener.onFileClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 11:
                SkillCreateItem skillCreateItem = (SkillCreateItem) target;
                Intrinsics.checkNotNullParameter(skillCreateItem, "this$0");
                // The create listener takes no arguments and may be null, in which case the click
                // is only tracked.
                kotlin.jvm.functions.Function0 createListener = skillCreateItem.listener;
                if (createListener != null) {
                    createListener.invoke();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 12:
                SkillPreviewAddItem skillPreviewAddItem = (SkillPreviewAddItem) target;
                Intrinsics.checkNotNullParameter(skillPreviewAddItem, "this$0");
                // The dispatcher is read from the item's extra field and invoked with no arguments
                // when present.
                ActionDispatcher addDispatcher = skillPreviewAddItem.extra;
                if (addDispatcher != null) {
                    addDispatcher.invoke();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 13:
                SkillPreviewFileItem skillPreviewFileItem = (SkillPreviewFileItem) target;
                Intrinsics.checkNotNullParameter(skillPreviewFileItem, "this$0");
                // A tap on a file preview triggers retry, not open; a null handler skips it.
                RetryHandler retryHandler = skillPreviewFileItem.retryHandler;
                if (retryHandler != null) {
                    retryHandler.retry();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 14:
                SkillPreviewImageItem skillPreviewImageItem = (SkillPreviewImageItem) target;
                Intrinsics.checkNotNullParameter(skillPreviewImageItem, "this$0");
                // Same retry routing as case 13, for the image preview item.
                RetryHandler imageRetryHandler = skillPreviewImageItem.retryHandler;
                if (imageRetryHandler != null) {
                    imageRetryHandler.retry();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 18:
                RecommendedSkillsFragment recommendedSkillsFragment = (RecommendedSkillsFragment) target;
                Intrinsics.checkNotNullParameter(recommendedSkillsFragment, "this$0");
                // The header is hidden before the retry callback runs, and it stays hidden even
                // when onRetry is null.
                ViewExtensionsKt.setGone(((FrameSwipeRecyclerBinding) recommendedSkillsFragment.getBinding()).headerBinding.rootView);
                MainSkillsAction mainSkillsAction = recommendedSkillsFragment.onRetry;
                if (mainSkillsAction != null) {
                    mainSkillsAction.invoke();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 19:
                InputFileItem inputFileItem = (InputFileItem) target;
                Intrinsics.checkNotNullParameter(inputFileItem, "this$0");
                // Unlike case 7, a null listener here throws, reported under the name
                // onDeleteClickListener. When it is set, it receives the item's file model.
                Function1 deleteClickListener = inputFileItem.clickListener;
                if (deleteClickListener != null) {
                    deleteClickListener.invoke(inputFileItem.getFileModel());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onDeleteClickListener");
                    throw null;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 20:
                RecommendTemplateItem classicTemplateModel = (RecommendTemplateItem) target;
                Intrinsics.checkNotNullParameter(classicTemplateModel, "this$0");
                // A Home_ButtonClick event carrying the localized classic-mode label and
                // generation_mode "classic" is sent before the login check, so logged-out taps are
                // counted too.
                AnalyticsTracker analytics = AppGlobals.analytics;
                App app = App.instance;
                String classicButtonName = App.getContext().getString(R.string.classic_mode_button);
                AnalyticsTracker.track("Home_ButtonClick", MapsKt.mutableMapOf(new Pair[]{new Pair("button_name", classicButtonName), new Pair("generation_mode", "classic")}));
                // Logged-out users are sent to login from the top activity on the stack. If the
                // stack has no top activity, nothing opens. In both cases the click is tracked and
                // the method returns before navigation.
                if (!AccountManager.isLoggedIn()) {
                    Stack activities = ActivityStack.activities;
                    Activity topActivity = ActivityStack.getTopActivity();
                    if (topActivity != null) {
                        com.qualeria.aippt.ExtensionChinaKt.toLogin(topActivity, null, null, "", "");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // template_id falls back to the numeric id when getTemplateId() is empty, for
                // example templateId "" and id 42 gives "42". title falls back to getTitle() when
                // getTemplateName() is empty. event_source is always
                // homepage_recommendation_template.
                Postcard classicPostcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/template/detail").withString("template_id", classicTemplateModel.getModel().getTemplateId().length() == 0 ? String.valueOf(classicTemplateModel.getModel().getId()) : classicTemplateModel.getModel().getTemplateId()).withString("detail_content", classicTemplateModel.getModel().getImages()).withString("cover_image", classicTemplateModel.getModel().getCoverImg()).withString("title", classicTemplateModel.getModel().getTemplateName().length() == 0 ? classicTemplateModel.getModel().getTitle() : classicTemplateModel.getModel().getTemplateName()).withString("event_source", "homepage_recommendation_template");
                // Navigation is the last step, so it only happens for logged-in users.
                classicPostcard.navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 21:
                // Same steps as case 20 on a RecommendTemplateItem: the same event name, classic
                // label, generation_mode and event_source values, and the same login gate.
                RecommendTemplateItem recommendItemModel = (RecommendTemplateItem) target;
                Intrinsics.checkNotNullParameter(recommendItemModel, "this$0");
                AnalyticsTracker recommendAnalytics = AppGlobals.analytics;
                App recommendApp = App.instance;
                String recommendButtonName = App.getContext().getString(R.string.classic_mode_button);
                // As in case 20, this event is sent before the login check.
                AnalyticsTracker.track("Home_ButtonClick", MapsKt.mutableMapOf(new Pair[]{new Pair("button_name", recommendButtonName), new Pair("generation_mode", "classic")}));
                if (!AccountManager.isLoggedIn()) {
                    Stack recommendActivities = ActivityStack.activities;
                    Activity recommendTopActivity = ActivityStack.getTopActivity();
                    if (recommendTopActivity != null) {
                        com.qualeria.aippt.ExtensionChinaKt.toLogin(recommendTopActivity, null, null, "", "");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Applies the same fallbacks as case 20: the numeric id when getTemplateId() is
                // empty, and getTitle() when getTemplateName() is empty.
                Postcard recommendPostcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/template/detail").withString("template_id", recommendItemModel.getModel().getTemplateId().length() == 0 ? String.valueOf(recommendItemModel.getModel().getId()) : recommendItemModel.getModel().getTemplateId()).withString("detail_content", recommendItemModel.getModel().getImages()).withString("cover_image", recommendItemModel.getModel().getCoverImg()).withString("title", recommendItemModel.getModel().getTemplateName().length() == 0 ? recommendItemModel.getModel().getTitle() : recommendItemModel.getModel().getTemplateName()).withString("event_source", "homepage_recommendation_template");
                recommendPostcard.navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 22:
                ColorConditionBaseItem colorConditionBaseItem = (ColorConditionBaseItem) target;
                Intrinsics.checkNotNullParameter(colorConditionBaseItem, "this$0");
                // The color condition listener is invoked with no arguments, so it gets no data
                // about the tapped item.
                ConditionAction conditionAction = colorConditionBaseItem.listener;
                if (conditionAction != null) {
                    conditionAction.invoke();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 23:
                TemplateDetailContentItem templateDetailContentItem = (TemplateDetailContentItem) target;
                Intrinsics.checkNotNullParameter(templateDetailContentItem, "this$0");
                // The item's onClick field holds the callback and may be null, in which case only
                // tracking runs.
                kotlin.jvm.functions.Function0 contentClickListener = templateDetailContentItem.onClick;
                if (contentClickListener != null) {
                    contentClickListener.invoke();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 24:
                TemplateDetailTitleItem templateDetailTitleItem = (TemplateDetailTitleItem) target;
                Intrinsics.checkNotNullParameter(templateDetailTitleItem, "this$0");
                // The title listener follows the same null-skip rule as the content item in case
                // 23.
                Function0 titleClickListener = templateDetailTitleItem.listener;
                if (titleClickListener != null) {
                    titleClickListener.invoke();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 25:
                TemplateListItem templateListItem = (TemplateListItem) target;
                Intrinsics.checkNotNullParameter(templateListItem, "this$0");
                // The list item reuses the ConditionAction type used by the condition items around
                // it.
                ConditionAction listConditionAction = templateListItem.listener;
                if (listConditionAction != null) {
                    listConditionAction.invoke();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 26:
                PurposeConditionBaseItem purposeConditionBaseItem = (PurposeConditionBaseItem) target;
                Intrinsics.checkNotNullParameter(purposeConditionBaseItem, "this$0");
                // The purpose condition item follows the same null-skip rule as the other
                // condition items.
                ConditionAction purposeConditionAction = purposeConditionBaseItem.listener;
                if (purposeConditionAction != null) {
                    purposeConditionAction.invoke();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 27:
                TemplateSortConditionItemBase templateSortConditionItemBase = (TemplateSortConditionItemBase) target;
                Intrinsics.checkNotNullParameter(templateSortConditionItemBase, "this$0");
                // A null sort listener leaves the click with no effect beyond tracking.
                ConditionAction sortConditionAction = templateSortConditionItemBase.listener;
                if (sortConditionAction != null) {
                    sortConditionAction.invoke();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 28:
                TemplateStyleConditionItemBase templateStyleConditionItemBase = (TemplateStyleConditionItemBase) target;
                Intrinsics.checkNotNullParameter(templateStyleConditionItemBase, "this$0");
                // The style condition item is the last handled type; any type value beyond it
                // falls out of the switch without tracking.
                ConditionAction styleConditionAction = templateStyleConditionItemBase.listener;
                if (styleConditionAction != null) {
                    styleConditionAction.invoke();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
