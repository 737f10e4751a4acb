/*
 * Runs one of several small UI or account steps, picked by an int selector and applied to an
 * untyped target. The constructor stores both, and run switches on the selector, casts the target
 * to the type that case expects, checks it and acts. Steps include ticking a logout agreement box,
 * resetting a pager, attaching a scan view, showing a warning dialog, toggling refresh spinners,
 * forwarding item clicks and logging out. Each selector must come with a target of the matching
 * type or the cast throws ClassCastException.
 */
package app.action;

import kotlin.jvm.internal.Intrinsics;



import app.home.MySkillsFragment;
import app.home.RecommendedSkillsFragment;

import app.epoxy.item.InputAdvConfigItem;
import app.epoxy.item.InputSettingsItemModel;

import app.action2.TemplateFragment;


import androidx.core.provider.FontsContractCompat;

import app.databinding.ScanCodeBinding;
import app.databinding.AccountLogoutBinding;
import app.databinding.FrameSwipeRecyclerBinding;
import app.databinding.TemplateBinding;


import app.view.ViewExtensionsKt;

import app.login2.AccountManager;

import app.activity2.ActivityStack;

import app.ui.dialog.ImportOptionsFragment;
import app.ui.dialog.WarningDialog;

import app.ui.home.HomeFragment;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.huawei.hms.hmsscankit.RemoteView;
import com.qualeria.aippt.model.AdvancedConfigModel;
import com.qualeria.aippt.modules.account.activity.logout.AccountLogoutActivity;
import com.qualeria.aippt.modules.scancode.ScanCodeActivity;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;
import com.qualeria.aippt.widget.CommonTipView;


import java.io.ByteArrayInputStream;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;
import java.util.concurrent.Semaphore;


import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;


import app.device.DeviceIdStore;
import androidx.core.graphics.TypefaceCompatUtil;
import app.config.ConfigBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import app.text.StringUtils;
import app.di.ActionDispatcher;
import app.controller.ControllerClickAction;

public final class DeferredAction implements Runnable {

    /**
     * Selects the branch in run. Any value without its own case, such as 5 or 7, runs the default
     * logout branch.
     */
    public final int kind;

    /**
     * The input for the selected branch, whose type depends on kind: a ViewPager2 for 1, an
     * Integer warning code for 4, a ByteArrayInputStream for 6, and a Function0 or null for the
     * default.
     */
    public final Object target;

    public DeferredAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Nothing follows the switch, so break and return both end the method. Every case except 3, 6
     * and the default checks its target with Intrinsics, which throws when the target is null.
     */
    @Override // java.lang.Runnable
    public final void run() {
        ConfigBuilder metadataRepo;
        FragmentActivity hostActivity;
        switch (this.kind) {
            case 0:
                Object logoutActivity = this.target;
                Intrinsics.checkNotNullParameter((AccountLogoutActivity) logoutActivity, "this$0");
                ((AccountLogoutBinding) ((AccountLogoutActivity) logoutActivity).getBinding()).agreeCheckbox.setChecked(true);
                return;
            case 1:
                Object pagerTarget = this.target;
                Intrinsics.checkNotNullParameter((ViewPager2) pagerTarget, "$this_interceptSkillsPageWithoutLogin");
                ViewPager2 viewPager = (ViewPager2) pagerTarget;
                // Acts only while the pager is attached, so a run that arrives after the view is
                // detached does nothing. Otherwise it jumps to page 0 without animation before the
                // refresh call.
                if (viewPager.isAttachedToWindow()) {
                    viewPager.setCurrentItem(0, false);
                    DeviceIdStore.refresh((ViewPager2) pagerTarget);
                }
                break;
            case 2:
                Object scanActivity = this.target;
                int scanState = ScanCodeActivity.SCAN_STATE_IDLE;
                Intrinsics.checkNotNullParameter((ScanCodeActivity) scanActivity, "this$0");
                // Both -1 values are MATCH_PARENT, so the scan view fills the whole container.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                FrameLayout frameLayout = ((ScanCodeBinding) ((ScanCodeActivity) scanActivity).getBinding()).container;
                RemoteView remoteView = ((ScanCodeActivity) scanActivity).remoteView;
                // The scan view must be set before this runs, or this throws
                // UninitializedPropertyAccessException; the following throw null is never reached.
                if (remoteView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("remoteView");
                    throw null;
                }
                frameLayout.addView(remoteView, layoutParams);
                return;
            case 3:
                CommonTipView.updateTipContent((CommonTipView) this.target);
                return;
            case 4:
                Object dialogCode = this.target;
                Stack stack = ActivityStack.activities;
                Activity topActivity = ActivityStack.getTopActivity();
                // A dialog needs a fragment manager, so if the top activity is not a
                // FragmentActivity, or there is none, nothing is shown.
                hostActivity = topActivity instanceof FragmentActivity ? (FragmentActivity) topActivity : null;
                if (hostActivity != null) {
                    // Unboxing needs a non-null Integer target here, or it throws
                    // NullPointerException.
                    int code = (Integer) dialogCode;
                    WarningDialog warningDialog = new WarningDialog();
                    warningDialog.warningType = code;
                    FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    warningDialog.showDialog(supportFragmentManager, "warning_dialog");
                }
                break;
            case 6:
                // Closes the stream and ignores any IOException it reports.
                try { ((ByteArrayInputStream) this.target).close(); } catch (java.io.IOException ignored) { }
                return;
            case 13:
                Object mySkills = this.target;
                Intrinsics.checkNotNullParameter((MySkillsFragment) mySkills, "this$0");
                // The spinner is turned on only if the load is still pending and the fragment is
                // added with a live binding. A load that finished before this ran therefore leaves
                // the spinner off.
                if (((MySkillsFragment) mySkills).pendingLoad && ((MySkillsFragment) mySkills).isAdded() && ((MySkillsFragment) mySkills).hasBinding()) {
                    ((FrameSwipeRecyclerBinding) ((MySkillsFragment) mySkills).getBinding()).swipeRefresh.setRefreshing(true);
                    return;
                }
                break;
            case 14:
                Object recommended = this.target;
                Intrinsics.checkNotNullParameter((RecommendedSkillsFragment) recommended, "this$0");
                // Same guard as case 13, but keyed on the load-more flag, so a finished or
                // detached page shows no spinner.
                if (((RecommendedSkillsFragment) recommended).pendingLoadingMore && ((RecommendedSkillsFragment) recommended).isAdded() && ((RecommendedSkillsFragment) recommended).hasBinding()) {
                    ((FrameSwipeRecyclerBinding) ((RecommendedSkillsFragment) recommended).getBinding()).swipeRefresh.setRefreshing(true);
                    return;
                }
                break;
            case 15:
                Object advConfigItem = this.target;
                Intrinsics.checkNotNullParameter((InputAdvConfigItem) advConfigItem, "this$0");
                // Both the listener and the config must be set, or this throws
                // UninitializedPropertyAccessException. The click is then forwarded as the
                // config's id.
                ActionDispatcher actionDispatcher = ((InputAdvConfigItem) advConfigItem).clickListener;
                if (actionDispatcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
                AdvancedConfigModel advancedConfigModel = ((InputAdvConfigItem) advConfigItem).advancedConfig;
                if (advancedConfigModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("advancedConfig");
                    throw null;
                }
                actionDispatcher.invoke(advancedConfigModel.getId());
                return;
            case 16:
                Object settingsItem = this.target;
                Intrinsics.checkNotNullParameter((InputSettingsItemModel) settingsItem, "this$0");
                ControllerClickAction controllerClickAction = ((InputSettingsItemModel) settingsItem).secondaryController;
                // The secondary controller is optional; when it is null the click is dropped.
                if (controllerClickAction != null) {
                    controllerClickAction.invoke(-1);
                    return;
                }
                return;
            case 17:
                Object templateFragment = this.target;
                Intrinsics.checkNotNullParameter((TemplateFragment) templateFragment, "this$0");
                ((TemplateBinding) ((TemplateFragment) templateFragment).getBinding()).refreshLayout.setRefreshing(false);
                return;
            case 21:
                Object seekCancelRef = this.target;
                Intrinsics.checkNotNullParameter((Ref.ObjectRef) seekCancelRef, "$seekCancelLambda");
                // Reads the ref's element when run executes, not when the action was built, so a
                // lambda stored after posting is still called. A null element does nothing.
                Function0 provider = (Function0) ((Ref.ObjectRef) seekCancelRef).element;
                if (provider != null) {
                    provider.invoke();
                    return;
                }
                break;
            case 28:
                Object importOptions = this.target;
                Intrinsics.checkNotNullParameter((ImportOptionsFragment) importOptions, "$this_apply");
                ((ImportOptionsFragment) importOptions).dismissLater();
                return;
            default:
                // Logs out, then calls the optional callback, and clears the forced-offline flag
                // last, so the flag stays set while both run.
                AccountManager.accountStore.getClass();
                AccountManager.instance.logout();
                Function0 cancelProvider = (Function0) this.target;
                if (cancelProvider != null) {
                    cancelProvider.invoke();
                }
                ViewExtensionsKt.forcedOfflineShowing.set(false);
                return;
        }
    }
}
