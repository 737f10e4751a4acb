/*
 * Receives commands from a web page shown in a MemberWebFragment and turns them into native
 * actions. do_command is called from the WebView's JavaScript bridge, logs the raw string and
 * posts a BridgeTask to the host activity's UI thread. The handlers here cover closing the page
 * with optional payment or coupon retention offers, tab navigation and sharing, and all of them
 * work through the same fragment. Helper objects are created on first use through lazies built
 * from BridgeSupplier. Dialogs call back into this bridge through BridgeSupplier, ActionDispatcher
 * and RetentionCallback.
 */
package app.dialog2;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentManager;

import app.account.UserInfo;
import app.activity2.ActivityStack;
import app.api.VipApi;
import app.bridge.BridgeTask;
import databinding.ActivityWorksBinding;
import app.di.ActionDispatcher;
import app.dispatch.ServiceLocator;
import app.export.ExportResultCallback;
import app.export.WorksSharePresenter;
import app.livedata.BaseRequestLiveData;
import app.logging.ErrorLogger;
import app.login2.AccountManager;
import app.login2.AppRouter;
import app.presenter.ViewPresenter;
import app.storage.KeyValueStore;
import app.switches.SwitchManager;
import com.qualeria.aippt.modules.web.AgentAttachmentBridge;
import app.ui.dialog.PayRetentionDialog;

import com.qualeria.aippt.model.AgentShareDialogModel;
import com.qualeria.aippt.model.PaymentRecoveryStatusModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.base.JsBridgeMessage;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.works.WorksActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import com.qualeria.aippt.R;

public final class JsBridge {
    public final MemberWebFragment fragment;

    /** Lazily yields {@link #fragment}. */
    public final kotlin.Lazy fragmentProvider;

    /**
     * Lazily created VoiceRecorder (BridgeSupplier kind 4). Its recording flag and popup session
     * persist in this one instance for the bridge's lifetime.
     */
    public final kotlin.Lazy voiceRecorder;

    /** Lazily created {@link DownloadController}. */
    public final kotlin.Lazy pageBridge;

    public AgentAttachmentBridge tidHolder;

    public JsBridge(MemberWebFragment memberWebFragment) {
        this.fragment = memberWebFragment;
        // LazyKt.lazy defaults to synchronized initialization, so each helper is built at most
        // once, on its first getValue, whichever thread asks first.
        this.fragmentProvider = kotlin.LazyKt.lazy(new BridgeSupplier(this, 0));
        this.pageBridge = kotlin.LazyKt.lazy(new BridgeSupplier(this, 3));
        this.voiceRecorder = kotlin.LazyKt.lazy(new BridgeSupplier(this, 4));
    }

    /**
     * Returns the same object as the fragment field, reached through the kind-0 lazy.
     */
    public final MemberWebFragment getFragment() {
        return (MemberWebFragment) fragmentProvider.getValue();
    }

    /**
     * Handles a close request from the page: shows the payment retention dialog when
     * it applies, otherwise the coupon retention flow or simply closes the page.
     */
    public final void handleCloseRequest(JsBridgeMessage jsBridgeMessage) {
        Object failure;
        Boolean vipPageButton;
        try {
            Object obj = JSONObject.NULL;
            Object data = jsBridgeMessage.getData();
            // Null data becomes an empty string, which JSONObject rejects. The catch then treats
            // vip_page_btn as false, so no retention dialog is shown.
            JSONObject jSONObject = new JSONObject(data != null ? data.toString() : "");
            vipPageButton = Boolean.valueOf(jSONObject.optBoolean("vip_page_btn", false));
        } catch (Throwable th) {
            failure = kotlin.ResultKt.createFailure(th);
            vipPageButton = false;
        }

        Activity hostActivity = this.fragment.getHostActivity();
        // A host that is not a FragmentActivity gives null. That rules out the payment dialog, and
        // the null is passed on to RetentionCallback.
        androidx.fragment.app.FragmentActivity fragmentActivity = hostActivity instanceof androidx.fragment.app.FragmentActivity ? (androidx.fragment.app.FragmentActivity) hostActivity : null;

        AccountManager accountManager = AccountManager.instance;
        UserInfo user = AccountManager.getUser();

        UserInfo currentUser = AccountManager.getUser();
        // True when there is no user, the user is not VIP, or the VIP type is 3. user and
        // currentUser come from two separate reads of AccountManager.getUser().
        boolean needsRetention = currentUser == null || !currentUser.isVip() || (user != null && user.getVipType() == 3);

        KeyValueStore store = KeyValueStore.INSTANCE;
        long lastPopupTime = store.mmkv.decodeLong("last_popup_time");

        // The dialog may reappear only after more than 360000 ms (six minutes) since
        // BridgeSupplier kind 1 last stored the time. For example, a close 300000 ms later fails
        // this test.
        boolean popupCooledDown = System.currentTimeMillis() - lastPopupTime > 360000;
        boolean interceptionOn = SwitchManager.isSwitchOn("payment_interception_pop-up");
        // All five conditions must hold. The dialog then takes over and the page is not closed
        // here: paying goes through ActionDispatcher 12, and closing goes through BridgeSupplier
        // kind 1, which records the popup time and calls orderCreate on the page.
        if (fragmentActivity != null && needsRetention && popupCooledDown && vipPageButton && interceptionOn) {
            PayRetentionDialog payRetentionDialog = new PayRetentionDialog();
            payRetentionDialog.payCallback = new ActionDispatcher(12, this);
            payRetentionDialog.closeCallback = new BridgeSupplier(this, 1);
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            payRetentionDialog.showDialog(supportFragmentManager, "payment_retention_dialog");
            return;
        }

        Object parsed;
        try {
            Object obj3 = JSONObject.NULL;
            Object data2 = jsBridgeMessage.getData();
            // The data is parsed a second time. On failure, the Result.Failure marker is turned
            // into null below, so vipType falls back to 1 and secondClose to false.
            parsed = new JSONObject(data2 != null ? data2.toString() : "");
        } catch (Throwable th2) {
            parsed = kotlin.ResultKt.createFailure(th2);
        }
        JSONObject jSONObject2 = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
        // Only a choseVipType equal to "pro" gives 2. "standard", a missing key or any other value
        // gives 1.
        int vipType = Intrinsics.areEqual(jSONObject2 != null ? jSONObject2.optString("choseVipType", "standard") : null, "pro") ? 2 : 1;
        boolean secondClose = jSONObject2 != null ? jSONObject2.optBoolean("isSecondClose", false) : false;
        // The coupon offer is fetched only on a second close with its switch on. Otherwise the
        // page closes at once.
        if (SwitchManager.isSwitchOn("coupon_retention_pop-up") && secondClose) {
            ViewPresenter presenter = new ViewPresenter(this.fragment);
            BridgeSupplier onClose = new BridgeSupplier(this, 2);
            RetentionCallback retentionCallback = new RetentionCallback(fragmentActivity, vipType, this);
            BaseRequestLiveData<BaseModel<PaymentRecoveryStatusModel>> request = ((VipApi) ServiceLocator.get(VipApi.class)).getRecoveryPopupInfo(vipType);
            ExportResultCallback observer = new ExportResultCallback(onClose, presenter, vipType, retentionCallback);
            // The recovery-popup request for vipType is observed with the presenter's pickerView
            // as lifecycle owner. ExportResultCallback receives the kind-2 BridgeSupplier, which
            // closes the page, and a RetentionCallback built from the activity, vipType and this
            // bridge.
            request.observe(presenter.pickerView, observer);
        } else {
            this.fragment.closeDialog();
        }
    }

    /**
     * Switches to the tab named by the {@code tab} field of the request JSON.
     * <p>
     * Logs a warning and ignores the request if the tab index or the Works
     * {@code subTab} is invalid.
     *
     * @param object the JSON data containing {@code tab}
     */
    public final void navigateToTab(JSONObject object) {
        AgentFragment found;
        List toFinish;
        // A missing or unparsable tab gives -1. The loop below picks the first AgentFragment whose
        // index equals the value, or null if none does.
        int tabIdx = object.optInt("tab", -1);

        kotlin.enums.EnumEntries tabs = AgentFragment.entries;
        // getClass is called only for its null check on the entries list.
        tabs.getClass();
        java.util.Iterator tabIterator = tabs.iterator();
        while (true) {
            if (tabIterator.hasNext()) {
                AgentFragment next = (AgentFragment) tabIterator.next();
                if (next.index == tabIdx) {
                    found = next;
                    break;
                }
            } else {
                found = null;
                break;
            }
        }

        AgentFragment tabNavigable = found;
        // An unknown index logs the raw tab value and navigates nowhere.
        if (tabNavigable == null) {
            ErrorLogger.warn("[Web] navigateToTab invalid tab: " + object.opt("tab"));
            return;
        }

        // Branches on ordinal, not index. Ordinals 0, 1, 3 and 4 call popToMain with that same
        // number, and ordinal 2 runs the Works flow below.
        int ordinal = tabNavigable.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            // Thrown only if the enum has an entry whose ordinal is above 4.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        ActivityStack.popToMain(4);
                    } else {
                        ActivityStack.popToMain(3);
                    }
                } else {
                    // If the page URL contains generate/, the main activity switches to tab 3 and
                    // every activity other than MainActivity and WorksActivity is collected to be
                    // finished later. Otherwise nothing is finished.
                    String url = getFragment().getWebView().getUrl();
                    if (url == null || !kotlin.text.StringsKt.contains(url, "generate/", false)) {
                        toFinish = kotlin.collections.CollectionsKt.emptyList();
                    } else {
                        MainActivity mainActivity = ActivityStack.getMainActivity();
                        if (mainActivity != null) {
                            mainActivity.selectTab(3);
                        }
                        List<Activity> list = ActivityStack.activities;
                        ArrayList arrayList = new ArrayList();
                        for (Activity activity : list) {
                            if (!(activity instanceof MainActivity) && !(activity instanceof WorksActivity)) {
                                arrayList.add(activity);
                            }
                        }
                        toFinish = kotlin.collections.CollectionsKt.toList(arrayList);
                    }
                    WorksSubTab subTab = null;
                    // subTab is optional: if it is absent or JSON null, it stays null and
                    // navigation proceeds. A present value matching no WorksSubTab index returns
                    // with a warning before any activity is finished, though selectTab(3) above
                    // has already run.
                    if (object.has("subTab") && !object.isNull("subTab")) {
                        int optInt = object.optInt("subTab", -1);
                        kotlin.enums.EnumEntries subTabs = WorksSubTab.entries;
                        subTabs.getClass();

                        java.util.Iterator subTabIterator = subTabs.iterator();
                        while (true) {
                            if (subTabIterator.hasNext()) {
                                WorksSubTab next = (WorksSubTab) subTabIterator.next();
                                if (next.index == optInt) {
                                    subTab = next;
                                    break;
                                }
                            } else {
                                subTab = null;
                                break;
                            }
                        }
                    }
                    if (object.has("subTab") && !object.isNull("subTab") && subTab == null) {
                        ErrorLogger.warn("[Web] navigateToTab invalid Works subTab: " + object.opt("subTab"));
                        return;
                    }
                    List<Activity> list2 = ActivityStack.activities;
                    ArrayList arrayList2 = new ArrayList();
                    for (Activity activity2 : list2) {
                        if (activity2 instanceof WorksActivity) {
                            arrayList2.add(activity2);
                        }
                    }
                    Object worksActivity;
                    // Reuses the last WorksActivity in ActivityStack.activities if there is one.
                    // Otherwise a new one is launched.
                    if (!arrayList2.isEmpty()) {
                        worksActivity = kotlin.collections.CollectionsKt.last(arrayList2);
                    } else {
                        worksActivity = null;
                    }
                    WorksActivity activity3 = (WorksActivity) worksActivity;
                    if (activity3 != null) {
                        if (subTab != null) {
                            int subTabIndex = subTab.index;
                            // Only indices 0 to 2 are applied to the existing screen. The pager
                            // moves without animation, and currentTabIndex is kept in step with
                            // it.
                            if (subTabIndex >= 0 && subTabIndex < 3) {
                                activity3.currentTabIndex = subTabIndex;
                                ((ActivityWorksBinding) activity3.getBinding()).viewPager.setCurrentItem(subTabIndex, false);
                            }
                        }
                    } else {
                        AppRouter appRouter = AppRouter.instance;
                        Bundle bundle = new Bundle();
                        if (subTab != null) {
                            // A new WorksActivity receives the sub-tab as initial_tab. Without a
                            // subTab the bundle stays empty.
                            bundle.putInt("initial_tab", subTab.index);
                        }
                        AppRouter.launchActivity(appRouter, WorksActivity.class, bundle, 0, 0, null, 28);
                    }
                    // The collected activities are finished only after the Works screen has been
                    // shown or launched, and the dialog closes last.
                    Iterator<Activity> it = toFinish.iterator();
                    while (it.hasNext()) {
                        it.next().finish();
                    }
                    this.fragment.closeDialog();
                }
            } else {
                ActivityStack.popToMain(1);
            }
        } else {
            ActivityStack.popToMain(0);
        }
    }

    /**
     * Display the sharing dialog.
     */
    public final void showShareDialog(AgentShareDialogModel agentShareDialogModel) {
        String title;
        // The listener routes share events back to this bridge's fragment.
        ShareEventForwarder shareActionBinder = new ShareEventForwarder(this);
        WorksSharePresenter sharePresenter = new WorksSharePresenter(shareActionBinder);
        title = agentShareDialogModel.getTitle();
        // A missing title falls back to the localized share string.
        if (title == null) {
            title = this.getFragment().getString(R.string.share);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        }
        // The copy returned by withTitle is the one shared, not the argument.
        AgentShareDialogModel shareModel = agentShareDialogModel.withTitle(title);
        FragmentManager parentFragmentManager = this.getFragment().getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        // The share dialog is shown on the fragment's parent FragmentManager.
        sharePresenter.shareDesign(shareModel, parentFragmentManager, false);
    }

    /**
     * Entry point for commands sent by the web page; the command is handled on the
     * UI thread.
     *
     * @param command the raw payload string sent from the web client
     */
    @JavascriptInterface
    public final void do_command(String command) {
        // A null command fails Kotlin's parameter check before anything is logged.
        Intrinsics.checkNotNullParameter(command, "param");
        ErrorLogger.info("[Web] bridge doCommand:".concat(command));
        MemberWebFragment memberWebFragment = this.fragment;
        // JavascriptInterface methods are invoked off the UI thread, so the work is posted to the
        // host activity. BridgeTask receives the raw command, the fragment and this bridge.
        memberWebFragment.getHostActivity().runOnUiThread(new BridgeTask(command, memberWebFragment, this, 11));
    }
}
