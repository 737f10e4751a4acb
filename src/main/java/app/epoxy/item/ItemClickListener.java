/*
 * Single View.OnClickListener shared across many screens: the constructor stores a handler number
 * and two objects, and onClick casts those objects to the types that handler expects, then runs
 * it. The handlers cover the settings item's edit frame, expanding or collapsing a generation
 * stage, image model clicks, a message notification button, an agent choice in a membership list,
 * a quick-login privacy dialog, a profile banner, and empty-state and title items that lead to
 * login, the share sheet or the works screen. Most branches end by passing the view to the
 * auto-track helper. An object of the wrong type for its clickType fails at the cast.
 */
package app.epoxy.item;

import com.qualeria.aippt.ExtensionChinaKt;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.DeferredAction;
import app.activity2.ActivityStack;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.attach.BaseBottomSheetDialog;
import app.attach.BaseViewBindingItem;
import app.attach.ViewModelOrWorksFactory;
import app.config.UrlConfig;
import app.databinding.ConstraintFrameRecyclerBinding;
import app.databinding.ConstraintRootBinding;
import app.databinding.ConstraintTitleBinding;
import app.databinding.GenerateViewBinding;
import app.databinding.ConstraintImageRecyclerBinding;
import app.databinding.FourTextBinding;
import kotlin.collections.CollectionsKt;
import app.home.AgentActionHandler;
import app.keyboard.KeyboardUtils;
import app.login2.AccountManager;
import app.login2.AppRouter;
import app.login2.PaymentScenes;
import app.login2.QuickLoginHelper;
import app.message.MessageNotificationItem;
import com.qualeria.aippt.modules.mine.adapter.MineBannerAdapter;
import app.quarolin.QuaroLinEmptyItem;
import app.quarolin.QuaroLinTitleItem;
import app.presenter.Presenter;
import app.ui.UiHandler;
import app.ui.dialog.MembershipListView;
import app.ui.dialog.ShareMethodSheet;
import app.view.ViewExtensionsKt;

import animation.GenerateProgressBinder;

import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.AgentModeModel;
import com.qualeria.aippt.model.AppImageModel;
import com.qualeria.aippt.model.BannerModel;
import com.qualeria.aippt.model.SmartLayoutProgressModel;
import com.qualeria.aippt.modules.generate.epoxy.controller.GenerateV3Controller;
import com.qualeria.aippt.modules.generate.epoxy.controller.SmartImageModelController;
import com.qualeria.aippt.modules.works.WorksActivity;
import com.qualeria.aippt.widget.round.NewRoundImageView;
import com.netease.nis.quicklogin.QuickLogin;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.youth.banner.adapter.BannerAdapter;

import ui.NavigationAction;

import java.util.List;
import java.util.Map;
import java.util.Stack;

// Shared click listener; clickType selects which handler runs.
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 8 have their own cases, and any other value runs the
     * title-item handler.
     */
    public final int clickType;
    /**
     * First object for the branch, usually the owner whose state the handler reads; its real type
     * depends on clickType.
     */
    public final Object target;
    /**
     * Second object, such as a binding, a stage name, a model or a runnable; its type also depends
     * on clickType.
     */
    public final Object payload;

    public ItemClickListener(Object target, int clickType, Object payload) {
        this.clickType = clickType;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays null unless branch 2 finds a progress model, which then supplies its expanded
        // stage.
        String expandedStage = null;
        Object target = this.target;
        Object payload = this.payload;
        switch (this.clickType) {
            case 0:
                ConstraintFrameRecyclerBinding constraintFrameRecyclerBinding = (ConstraintFrameRecyclerBinding) target;
                // Both objects are null-checked, so a null here throws before any work is done.
                Intrinsics.checkNotNullParameter(constraintFrameRecyclerBinding, "$binding");
                InputSettingsItemModel inputSettingsItemModel = (InputSettingsItemModel) payload;
                Intrinsics.checkNotNullParameter(inputSettingsItemModel, "this$0");
                KeyboardUtils.hideKeyboard(constraintFrameRecyclerBinding.root);
                // The deferred action is posted 100 ms after the keyboard is hidden instead of
                // running inside this click.
                UiHandler.postToMainDelayed(new DeferredAction(16, inputSettingsItemModel), 100L);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) payload;
                return;
            case 2:
                GenerateProgressBinder generateProgressBinder = (GenerateProgressBinder) target;
                Intrinsics.checkNotNullParameter(generateProgressBinder, "this$0");
                String stage = (String) payload;
                SmartLayoutProgressModel model = generateProgressBinder.model;
                if (model != null) {
                    expandedStage = model.getExpandedStage();
                }
                GenerateV3Controller generateV3Controller = generateProgressBinder.controller;
                Boolean bool = (Boolean) generateV3Controller.manualStageExpandedStates.get(stage);
                // A manual choice stored in the controller wins. Without one, the stage counts as
                // expanded when it equals the model's expanded stage. Example: with no stored
                // entry and the model expanding "visual", a click on "visual" gives true, so false
                // is stored and the stage collapses.
                boolean booleanValue = bool != null ? bool.booleanValue() : Intrinsics.areEqual(expandedStage, stage);
                Boolean valueOf = Boolean.valueOf(!booleanValue);
                // The flipped state is kept per stage name, so it overrides the model's default on
                // later clicks.
                generateV3Controller.manualStageExpandedStates.put(stage, valueOf);
                // Only when expanding: the stage's detail view is removed from expandedFlags
                // before the sections are redrawn.
                if (!booleanValue) {
                    Map map = generateProgressBinder.expandedFlags;
                    int hashCode = stage.hashCode();
                    GenerateViewBinding generateViewBinding = generateProgressBinder.binding;
                    FourTextBinding stageBinding;
                    // The hash test narrows the candidate and equals confirms it. A stage that is
                    // not "visual", "analyzing" or "collecting", or a hash match whose text
                    // differs, falls back to the generate details view.
                    if (hashCode != -1741312392) {
                        if (hashCode != -1692838135) {
                            if (hashCode == -816216256 && stage.equals("visual")) {
                                stageBinding = generateViewBinding.includeVisualDetails;
                            } else {
                                stageBinding = generateViewBinding.includeGenerateDetails;
                            }
                        } else if (stage.equals("analyzing")) {
                            stageBinding = generateViewBinding.includeUnderstandDetails;
                        } else {
                            stageBinding = generateViewBinding.includeGenerateDetails;
                        }
                    } else if (stage.equals("collecting")) {
                        stageBinding = generateViewBinding.includeCollectDetails;
                    } else {
                        stageBinding = generateViewBinding.includeGenerateDetails;
                    }
                    map.remove(stageBinding.rootView);
                }
                // Runs for both expand and collapse, after the stored state has changed.
                generateProgressBinder.updateSections(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 3:
                // The controller's click handler receives the image model and the view; this
                // branch does no click tracking of its own.
                SmartImageModelController.onModelClick((SmartImageModelController) target, (AppImageModel) payload, view);
                return;
            case 4:
                MessageNotificationItem messageNotificationItem = (MessageNotificationItem) target;
                Intrinsics.checkNotNullParameter(messageNotificationItem, "this$0");
                String sourceLocation = (String) payload;
                // The payment dialog opens on every click, whatever the message's read state.
                AppRouter.showPaymentDialog(PaymentScenes.MSG_PANEL_BTN_VIP, 0, null, null, 62);
                // An unread message is reported by its id through the listener, if one is set;
                // read messages skip this.
                if (!messageNotificationItem.getModel().isRead()) {
                    kotlin.jvm.functions.Function1 listener = messageNotificationItem.listener;
                    if (listener != null) {
                        listener.invoke(messageNotificationItem.getModel().getId());
                    }
                }
                AnalyticsTracker analyticsTracker = AppGlobals.analytics;
                // The same event name, source location and user label go out twice: once through
                // track and once as a common event built from an insertion-ordered map.
                Map params = MapsKt.mutableMapOf(new Pair("source_location", sourceLocation), new Pair("user_label", 4));
                AnalyticsTracker.track("msg_panel_btn_click_app", params);
                AnalyticsTracker.sendCommonEvent(analyticsTracker, MapsKt.linkedMapOf(new Pair("event_name", "msg_panel_btn_click_app"), new Pair("source_location", sourceLocation), new Pair("user_label", 4)), null, 6);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 5:
                MembershipListView membershipListView = (MembershipListView) target;
                Intrinsics.checkNotNullParameter(membershipListView, "this$0");
                AgentModeModel agentModeModel = (AgentModeModel) payload;
                // The chosen agent mode goes to the handler if one is set, and the list is
                // dismissed either way.
                AgentActionHandler agentActionHandler = membershipListView.adapter;
                if (agentActionHandler != null) {
                    agentActionHandler.invoke(agentModeModel);
                }
                membershipListView.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 6:
                Dialog dialog = (Dialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Runnable runnable = (Runnable) payload;
                Intrinsics.checkNotNullParameter(runnable, "$run");
                QuickLogin quickLogin = QuickLoginHelper.quickLogin;
                // Privacy consent is set on the quick-login instance when one exists. The dialog
                // is then closed before the stored runnable runs.
                if (quickLogin != null) {
                    quickLogin.setPrivacyState(true);
                }
                dialog.dismiss();
                runnable.run();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 7:
                BannerModel bannerModel = (BannerModel) target;
                Intrinsics.checkNotNullParameter(bannerModel, "$model");
                MineBannerAdapter.BannerViewHolder mineBannerItem = (MineBannerAdapter.BannerViewHolder) payload;
                Intrinsics.checkNotNullParameter(mineBannerItem, "this$0");
                AnalyticsTracker bannerTracker = AppGlobals.analytics;
                AnalyticsTracker.track("OperationsPositionClick", MapsKt.mutableMapOf(new Pair("location", "我的个人中心banner")));
                // A URL that does not contain the whitelist string opens through the router, and
                // the branch returns there. A null URL, or one that contains the whitelist string,
                // falls through to popping back to the main screen.
                String url = bannerModel.getUrl();
                if (url != null) {
                    NewRoundImageView newRoundImageView = (NewRoundImageView) mineBannerItem.mBinding.image;
                    // The tracking payload is a one-element list holding a key/value map with the
                    // banner id as text.
                    List list = CollectionsKt.listOf(MapsKt.mutableMapOf(new Pair("key", "id"), new Pair("value", String.valueOf(bannerModel.getId()))));
                    ViewExtensionsKt.trackEvent(newRoundImageView, "mine_banner_click_app", MapsKt.mapOf(new Pair("data", list)));
                    if (!StringsKt.contains(url, UrlConfig.whitelist, false)) {
                        AppRouter.openUrl(AppRouter.instance, url, "", 0, false, 12);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                }
                Stack stack = ActivityStack.activities;
                ActivityStack.popToMain(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 8:
                QuaroLinEmptyItem quaroLinEmptyItem = (QuaroLinEmptyItem) target;
                Intrinsics.checkNotNullParameter(quaroLinEmptyItem, "this$0");
                ConstraintRootBinding constraintRootBinding = (ConstraintRootBinding) payload;
                Intrinsics.checkNotNullParameter(constraintRootBinding, "$binding");
                AccountManager.instance.getClass();
                AccountManager.accountStore.getClass();
                // Login state picks the path: logged-out users are sent to login with a factory
                // built around the activity, and logged-in users get the share sheet.
                boolean loggedIn = AccountManager.isLoggedIn();
                ConstraintLayout emptyRoot = constraintRootBinding.root;
                if (!loggedIn) {
                    // The activity is found from the root view. If none is found, nothing opens,
                    // but the click is still tracked.
                    BaseActivity baseActivity = BaseViewBindingItem.findBaseActivity(emptyRoot);
                    if (baseActivity != null) {
                        ExtensionChinaKt.toLogin(baseActivity, new ViewModelOrWorksFactory(baseActivity, 1), null, "", "");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                FragmentActivity fragmentActivity = BaseViewBindingItem.findBaseActivity(emptyRoot);
                if (fragmentActivity != null) {
                    BaseBottomSheetDialog<Presenter, ConstraintImageRecyclerBinding> shareMethodSheet = new ShareMethodSheet();
                    FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    // The sheet is shown on the activity's support fragment manager under the tag
                    // "create_works".
                    shareMethodSheet.showDialog(fragmentManager, "create_works");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            // Reached for any clickType other than 0 to 8, so the objects must be a title item and
            // its binding.
            default:
                QuaroLinTitleItem quaroLinTitleItem = (QuaroLinTitleItem) target;
                Intrinsics.checkNotNullParameter(quaroLinTitleItem, "this$0");
                ConstraintTitleBinding constraintTitleBinding = (ConstraintTitleBinding) payload;
                Intrinsics.checkNotNullParameter(constraintTitleBinding, "$binding");
                AccountManager.instance.getClass();
                AccountManager.accountStore.getClass();
                // Logged-out users go to login with a NavigationAction as the follow-up. Logged-in
                // users open WorksActivity directly.
                if (!AccountManager.isLoggedIn()) {
                    BaseActivity titleActivity = BaseViewBindingItem.findBaseActivity(constraintTitleBinding.root);
                    // With no activity found from the title root, the login screen is not opened,
                    // but the click is still tracked.
                    if (titleActivity != null) {
                        ExtensionChinaKt.toLogin(titleActivity, new NavigationAction(15), null, "", "");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                AppRouter.launchActivity(AppRouter.instance, WorksActivity.class, null, 0, 0, null, 30);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
