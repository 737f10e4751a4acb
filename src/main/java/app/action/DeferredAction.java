package app.action;

import kotlin.jvm.internal.Intrinsics;
import app.payment.QueuedCall;

import app.listener.FragmentClickListener;

import app.payment.PayChannel;

import app.home.MySkillsFragment;
import app.home.RecommendedSkillsFragment;

import app.epoxy.item.InputAdvConfigItem;
import app.epoxy.item.InputSettingsItemModel;

import app.action2.TemplateFragment;

import app.trace.Tracing;

import androidx.core.provider.FontsContractCompat;

import app.databinding.ScanCodeBinding;
import app.databinding.AccountLogoutBinding;
import app.databinding.FrameSwipeRecyclerBinding;
import app.databinding.TemplateBinding;

import app.sheet.SheetSettleTask;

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

import app.metadata.MetadataReader;

import java.io.ByteArrayInputStream;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;
import java.util.concurrent.Semaphore;

import app.drag.DragHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.activity.k_2;
import androidx.activity.o_2;
import androidx.core.app.ActivityCompat;
import androidx.emoji2.text.p_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.m0_2;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.common.wschannel.utils.a_2;

import app.device.DeviceIdStore;
import androidx.core.graphics.TypefaceCompatUtil;
import app.typeface.TypefaceFactory;
import app.report.ReportScheduler;
import app.config.ConfigBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import app.logging.EpoxyLogger;
import app.text.StringUtils;
import app.di.ActionDispatcher;
import app.controller.ControllerClickAction;

/**
 * Runs one of many unrelated deferred actions chosen by kind. The target must have the type its
 * case casts to, or run throws ClassCastException.
 */
public final class DeferredAction implements Runnable {

    public final int kind;

    public final Object target;

    /**
     * Kinds 0–28 select a case. Any other value takes the logout branch, which accepts a null
     * target.
     */
    public DeferredAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConfigBuilder metadataRepo;
        FragmentActivity hostActivity;
        switch (this.kind) {
            case 0:
                Object logoutActivity = this.target;
                int noFlags = AccountLogoutActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter((AccountLogoutActivity) logoutActivity, "this$0");
                ((AccountLogoutBinding) ((AccountLogoutActivity) logoutActivity).getBinding()).agreeCheckbox.setChecked(true);
                return;
            case 1:
                Object pagerTarget = this.target;
                Intrinsics.checkNotNullParameter((ViewPager2) pagerTarget, "$this_interceptSkillsPageWithoutLogin");
                ViewPager2 viewPager = (ViewPager2) pagerTarget;
                // Skip if the pager was detached before this ran; otherwise jump to page 0 without
                // animation.
                if (viewPager.isAttachedToWindow()) {
                    viewPager.setCurrentItem(0, false);
                    DeviceIdStore.refresh((ViewPager2) pagerTarget);
                }
                break;
            case 2:
                Object scanActivity = this.target;
                int scanState = ScanCodeActivity.SCAN_STATE_IDLE;
                Intrinsics.checkNotNullParameter((ScanCodeActivity) scanActivity, "this$0");
                // -1 is MATCH_PARENT for both sides, so the scanner view fills the container.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                FrameLayout frameLayout = ((ScanCodeBinding) ((ScanCodeActivity) scanActivity).getBinding()).container;
                RemoteView remoteView = ((ScanCodeActivity) scanActivity).remoteView;
                // remoteView must be assigned before this runs; otherwise an
                // uninitialized-property error is thrown.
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
                // Only a FragmentActivity on top can show the dialog; otherwise nothing happens.
                hostActivity = topActivity instanceof FragmentActivity ? (FragmentActivity) topActivity : null;
                if (hostActivity != null) {
                    // The target must be a non-null Integer code here.
                    int code = (Integer) dialogCode;
                    WarningDialog warningDialog = new WarningDialog();
                    warningDialog.code = code;
                    FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    warningDialog.showDialog(supportFragmentManager, "warning_dialog");
                }
                break;
            case 5:
                SheetSettleTask sheetSettleTask = (SheetSettleTask) this.target;
                // Cleared before settling, even when neither branch below runs.
                sheetSettleTask.pending = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetSettleTask.behavior;
                DragHelper viewDragHelper = sideSheetBehavior.i;
                // While the drag helper is still settling, settle toward targetState again.
                if (viewDragHelper != null && viewDragHelper.isSettling()) {
                    sheetSettleTask.settle(sheetSettleTask.targetState);
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.x(sheetSettleTask.targetState);
                }
                return;
            case 6:
                HomeFragment.closeQuietly((ByteArrayInputStream) this.target);
                return;
            case 7:
                Object channel = this.target;
                Semaphore semaphore = ((PayChannel) channel).semaphore;
                FragmentClickListener fragmentClickListener = ((PayChannel) channel).listener;
                // With no listener, return without touching the semaphore.
                if (fragmentClickListener == null) {
                    return;
                }
                try {
                    // Delivery happens while holding a permit. An interrupt while waiting skips
                    // delivery silently.
                    semaphore.acquire();
                    fragmentClickListener.onResult(((PayChannel) channel).payload.get());
                } catch (InterruptedException ignored) {
                } finally {
                    semaphore.release();
                }
                return;
            case 8:
                ((QueuedCall) this.target).execute();
                break;
            case 9:
                ActivityCompat.a((Activity) this.target);
                break;
            case 10:
                ((com.google.android.material.textfield.b_2) this.target).t(true);
                return;
            case 11:
                Object textFieldHelper = this.target;
                boolean popupShowing = ((com.google.android.material.textfield.d_2) textFieldHelper).h.isPopupShowing();
                ((com.google.android.material.textfield.d_2) textFieldHelper).t(popupShowing);
                ((com.google.android.material.textfield.d_2) textFieldHelper).m = popupShowing;
                return;
            case 12:
                ((TextInputLayout) this.target).d.requestLayout();
                return;
            case 13:
                Object mySkills = this.target;
                Intrinsics.checkNotNullParameter((MySkillsFragment) mySkills, "this$0");
                // Show the spinner only if a load is still pending and the fragment is added with
                // a live binding.
                if (((MySkillsFragment) mySkills).pendingLoad && ((MySkillsFragment) mySkills).isAdded() && ((MySkillsFragment) mySkills).hasBinding()) {
                    ((FrameSwipeRecyclerBinding) ((MySkillsFragment) mySkills).getBinding()).swipeRefresh.setRefreshing(true);
                    return;
                }
                break;
            case 14:
                Object recommended = this.target;
                Intrinsics.checkNotNullParameter((RecommendedSkillsFragment) recommended, "this$0");
                // Same guard, applied to loading more.
                if (((RecommendedSkillsFragment) recommended).pendingLoadingMore && ((RecommendedSkillsFragment) recommended).isAdded() && ((RecommendedSkillsFragment) recommended).hasBinding()) {
                    ((FrameSwipeRecyclerBinding) ((RecommendedSkillsFragment) recommended).getBinding()).swipeRefresh.setRefreshing(true);
                    return;
                }
                break;
            case 15:
                Object advConfigItem = this.target;
                Intrinsics.checkNotNullParameter((InputAdvConfigItem) advConfigItem, "this$0");
                ActionDispatcher actionDispatcher = ((InputAdvConfigItem) advConfigItem).clickListener;
                // Both fields must be set before a click; otherwise an uninitialized-property
                // error is thrown.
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
                // With no controller nothing happens; otherwise the controller gets -1.
                if (controllerClickAction != null) {
                    controllerClickAction.invoke(-1);
                    return;
                }
                return;
            case 17:
                Object templateFragment = this.target;
                Intrinsics.checkNotNullParameter((TemplateFragment) templateFragment, "this$0");
                ((TemplateBinding) ((TemplateFragment) templateFragment).getBinding()).swipeRefresh.setRefreshing(false);
                return;
            case 18:
                Object runnableHolder = this.target;
                Intrinsics.checkNotNullParameter((k_2) runnableHolder, "this$0");
                // Runs the stored runnable, then clears it. A repeat run does nothing, unless the
                // first run threw.
                Runnable runnable = ((k_2) runnableHolder).b;
                if (runnable != null) {
                    runnable.run();
                    ((k_2) runnableHolder).b = null;
                    return;
                }
                return;
            case 19:
                o_2.a((o_2) this.target);
                return;
            case 20:
                Object metadataLoader = this.target;
                // Stop if there is no store to notify; this is checked under the same lock used
                // for notifying.
                Object lock = ((p_2) metadataLoader).d;
                synchronized (lock) {
                    if (((p_2) metadataLoader).h == null) {
                        return;
                    }
                }
                try {
                    FontsContractCompat.FontInfo fontInfo = ((p_2) metadataLoader).c();
                    int resultCode = fontInfo.getResultCode();
                    if (resultCode == 2) {
                        synchronized (((p_2) metadataLoader).d) {
                        }
                    }
                    // Any nonzero result code fails the load through the outer catch, which
                    // reports onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    try {
                        int tracingState = Tracing.state;
                        // Every beginSection is matched by an endSection on both success and
                        // failure. The inner create section closes before the outer build section.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        ReportScheduler fontHelper = ((p_2) metadataLoader).c;
                        Context context = ((p_2) metadataLoader).a;
                        fontHelper.getClass();
                        Typeface typeface = TypefaceFactory.impl.createFromFontInfo(context, new FontsContractCompat.FontInfo[]{fontInfo}, 0);
                        MappedByteBuffer fontMappedByteBufferByFileDescriptor = (MappedByteBuffer) TypefaceCompatUtil.mmap(((p_2) metadataLoader).a, null, fontInfo.getUri());
                        // Both a typeface and a mapped font file are required.
                        if (fontMappedByteBufferByFileDescriptor == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new ConfigBuilder(typeface, MetadataReader.read(fontMappedByteBufferByFileDescriptor));
                        } catch (Throwable createError) {
                            int tracingStateOnCreate = Tracing.state;
                            Trace.endSection();
                            throw createError;
                        }
                        Trace.endSection();
                    } catch (Throwable buildError) {
                        int tracingStateOnBuild = Tracing.state;
                        Trace.endSection();
                        throw buildError;
                    }
                    Trace.endSection();
                    // Notify under the lock if a store is still set. b is then called on success
                    // and on failure alike.
                    synchronized (((p_2) metadataLoader).d) {
                        DeviceIdStore deviceIdStore = ((p_2) metadataLoader).h;
                        if (deviceIdStore != null) {
                            deviceIdStore.onLoaded(metadataRepo);
                        }
                    }
                    ((p_2) metadataLoader).b();
                } catch (Throwable loadError) {
                    // Failures from any step above are reported here.
                    synchronized (((p_2) metadataLoader).d) {
                        DeviceIdStore failedStore = ((p_2) metadataLoader).h;
                        if (failedStore != null) {
                            failedStore.onFailed(loadError);
                        }
                    }
                    ((p_2) metadataLoader).b();
                }
                break;
            case 21:
                Object seekCancelRef = this.target;
                Intrinsics.checkNotNullParameter((Ref.ObjectRef) seekCancelRef, "$seekCancelLambda");
                Function0 provider = (Function0) ((Ref.ObjectRef) seekCancelRef).element;
                // Cancel only if a provider was stored in the ref.
                if (provider != null) {
                    provider.invoke();
                    return;
                }
                break;
            case 22:
                m0_2.a(4, (ArrayList) this.target);
                break;
            case 23:
                Object effectsController = this.target;
                Intrinsics.checkNotNullParameter((androidx.fragment.app.o_2) effectsController, "this$0");
                // Log level 2 is VERBOSE, so this logs only when verbose logging is enabled for
                // the FragmentManager tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }
                Iterator iterator = ((androidx.fragment.app.o_2) effectsController).c.iterator();
                while (iterator.hasNext()) {
                    ((androidx.fragment.app.p_2) iterator.next()).a.c((androidx.fragment.app.o_2) effectsController);
                }
                return;
            case 24:
                Fragment.a((Fragment) this.target);
                return;
            case 25:
                Iterator pendingIterator = ((d0_2) this.target).n.iterator();
                // Throws if any element remains; an empty collection returns normally.
                if (pendingIterator.hasNext()) {
                    throw StringUtils.createNotEmptyException(pendingIterator);
                }
                return;
            case 26:
                Object processOwner = this.target;
                Intrinsics.checkNotNullParameter((ProcessLifecycleOwner) processOwner, "this$0");
                // When this count is zero, set c and dispatch ON_PAUSE first.
                if (((ProcessLifecycleOwner) processOwner).b == 0) {
                    ((ProcessLifecycleOwner) processOwner).c = true;
                    ((ProcessLifecycleOwner) processOwner).f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs the other count at zero and c set; d marks that the stop was sent.
                if (((ProcessLifecycleOwner) processOwner).a == 0 && ((ProcessLifecycleOwner) processOwner).c) {
                    ((ProcessLifecycleOwner) processOwner).f.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    ((ProcessLifecycleOwner) processOwner).d = true;
                    return;
                }
                break;
            case 27:
                Object recyclerView = this.target;
                EpoxyLogger epoxyLogger = EpoxyRecyclerView.j;
                // The flag is cleared first, so this detach runs once per request.
                if (((BaseEpoxyRecyclerView) recyclerView).pendingAdapterDetach) {
                    ((BaseEpoxyRecyclerView) recyclerView).pendingAdapterDetach = false;
                    RecyclerView.Adapter adapter = ((BaseEpoxyRecyclerView) recyclerView).getAdapter();
                    // Detach with swapAdapter(null, true), which recycles existing views, but keep
                    // the adapter in savedAdapter.
                    if (adapter != null) {
                        ((BaseEpoxyRecyclerView) recyclerView).swapAdapter(null, true);
                        ((BaseEpoxyRecyclerView) recyclerView).savedAdapter = adapter;
                    }
                    // The recycled pool is cleared only when a_2.o accepts the context.
                    if (a_2.o(((BaseEpoxyRecyclerView) recyclerView).getContext())) {
                        ((BaseEpoxyRecyclerView) recyclerView).getRecycledViewPool().a();
                        return;
                    }
                    return;
                }
                return;
            case 28:
                Object importOptions = this.target;
                Intrinsics.checkNotNullParameter((ImportOptionsFragment) importOptions, "$this_apply");
                ((ImportOptionsFragment) importOptions).dismissLater();
                return;
            default:
                // For any other kind: log out, cancel the target provider if one is given, then
                // clear the forced-offline flag.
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
