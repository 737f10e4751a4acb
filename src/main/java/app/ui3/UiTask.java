/*
 * Runs one deferred UI or account action, chosen by an integer kind, on a target whose expected
 * type depends on that kind. As a Runnable it can be posted to a view or handler or run directly.
 * Most branches null-check the target first; kinds 2, 3, 4, 6, 17, 19, 20, 22 and 23 do not.
 * Several branches only toggle a pull-to-refresh spinner or invoke a stored action object.
 */
package app.ui3;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.attach.BaseBottomSheetDialog;
import app.attach.BaseDialogFragment;
import app.attach.BaseFragment;
import app.databinding.ChatBinding;
import app.databinding.ChatBindingAlt;
import app.databinding.ConstraintSwipeRecyclerBinding;
import databinding.ActivityLoginBinding;
import app.databinding.SessionBinding;
import app.databinding.SkillPreviewDialogBinding;
import app.decoration.GridSpacingDecoration;
import app.dispatch.CashierHelper;
import app.event.LoginByGuest;
import app.event.RefreshUserEvent;
import app.export.LoginGuardPresenter;
import app.login2.AccountManager;
import app.login2.AppRouter;
import app.login2.CacheStore;
import app.login2.PaymentScenes;
import app.login2.VersionPopupManager;
import app.message2.MessageCenterFragment;
import app.message2.MessageFragment;
import app.storage.KeyValueStore;
import app.ui.ActionDispatcher;
import app.ui.PermissionResultCallback;
import app.ui.LayoutChangeListener;
import app.ui.agentworks.WorksDeferredAction;
import app.ui.agentworks.WorksFragment;
import app.ui.agentworks.WorksFragment2;
import app.ui.agentworks.WorksPageAction;
import app.ui.dialog.HintDialog;
import app.ui.dialog.HistoryFragment;
import app.ui.dialog.ImagePreviewFragment;
import app.ui.dialog.SkillPreviewDialogFragment;
import app.ui.dialog.TitleInputSheet;
import app.ui.dialog.WorksDownloadDialogFragment;
import app.view.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import mirora.MiroRaFunction;

import app.logging.AppLogger;
import app.logging.ErrorLogger;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.qualeria.aippt.model.BenefitModel;
import com.qualeria.aippt.modules.SplashActivity;
import com.qualeria.aippt.modules.account.activity.LoginActivity;

import com.qualeria.aippt.R;

/**
 * Runs one of several UI actions on its target, chosen by {@code kind}.
 */
public final class UiTask implements Runnable {
   /**
    * Branch selector: 0 to 23 have their own cases, and any other value runs the login branch in
    * the default.
    */
   public final int kind;
   public final Object target;

    public UiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ThinkFeature feature = (ThinkFeature)this.target;
         Intrinsics.checkNotNullParameter(feature, "this$0");
         feature.refresh();
         return;
      case 1:
         BaseFragment fragment = (BaseFragment)this.target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");

         // Dismisses the presenter only while it is added or visible, and any exception is
         // swallowed, so a failed check simply does nothing.
         try {
            if (fragment.getPresenter().isAdded() || fragment.getPresenter().isVisible()) {
               fragment.getPresenter().dismiss();
            }
            break;
         } catch (Exception e) {
            break;
         }
      case 2:
         // Sets the calling thread to priority 10, the Android background level, and then runs the
         // wrapped task on that same thread; the thread keeps that priority after the task ends.
         android.os.Process.setThreadPriority(10);
         ((Runnable)this.target).run();
         return;
      case 3:
         BenefitModel model = (BenefitModel)this.target;
         // The payment dialog for the editor tip scene opens first, and the analytics calls run
         // only after it returns.
         AppRouter.showPaymentDialog(PaymentScenes.EDITOR_TIP_POPUP_VIP, 0, null, null, 62);
         AnalyticsTracker tracker = AppGlobals.analytics;
         String buttonText = model.getMessage().getButtonText();
         // A null button text throws here, after the dialog is shown but before either event is
         // sent.
         Intrinsics.checkNotNullParameter(buttonText, "buttonText");
         Pair sourcePair = new Pair("source_location", buttonText);
         Integer userLabel = 4;
         // The same click is reported twice: once as a named event with the source and user label
         // 4, and once through the common-event path with the event name inside the map.
         AnalyticsTracker.track("editor_tip_popup_btn_click_app", MapsKt.mapOf(new Pair[]{sourcePair, new Pair("user_label", userLabel)}));
         Integer eventUserLabel = 4;
         Pair[] eventPairs = new Pair[]{new Pair("event_name", "editor_tip_popup_btn_click_app"), new Pair("source_location", buttonText), new Pair("user_label", eventUserLabel)};
         AnalyticsTracker.sendCommonEvent(tracker, MapsKt.linkedMapOf(eventPairs), null, 6);
         return;
      // Kinds 4, 6 and 17 only invoke the stored action object held as target.
      case 4:
         ((WorksDeferredAction)this.target).invoke();
         return;
      case 5:
         // Kinds 5 and 7 stop the swipe-refresh spinner of their works fragment.
         WorksFragment worksFragment = (WorksFragment)this.target;
         Intrinsics.checkNotNullParameter(worksFragment, "this$0");
         ((ConstraintSwipeRecyclerBinding)worksFragment.getBinding()).swipeRefresh.setRefreshing(false);
         return;
      case 6:
         ((WorksPageAction)this.target).invoke();
         return;
      case 7:
         WorksFragment2 worksFragment2 = (WorksFragment2)this.target;
         Intrinsics.checkNotNullParameter(worksFragment2, "this$0");
         ((ConstraintSwipeRecyclerBinding)worksFragment2.getBinding()).swipeRefresh.setRefreshing(false);
         return;
      case 8:
         SkillPreviewDialogFragment skillDialog = (SkillPreviewDialogFragment)this.target;
         Intrinsics.checkNotNullParameter(skillDialog, "this$0");
         Context context = skillDialog.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
         // 16.56 dp converted to pixels for this device, used both as the decoration gap and in
         // the column-width formula.
         int spacing = ViewExtensionsKt.dpToPx(context, 16.56f);
         SkillPreviewDialogBinding skillBinding = (SkillPreviewDialogBinding)skillDialog.getViewBinding();
         GridSpacingDecoration decoration = new GridSpacingDecoration(spacing, 0);
         skillBinding.gridRecycler.addItemDecoration(decoration);
         // four columns separated by three gaps
         skillDialog.setupPreviewController((((SkillPreviewDialogBinding)skillDialog.getViewBinding()).gridRecycler.getWidth() - spacing * 3) / 4);
         return;
      case 9:
         TitleInputSheet titleSheet = (TitleInputSheet)this.target;
         Intrinsics.checkNotNullParameter(titleSheet, "this$0");
         PermissionResultCallback keyboardWatcher = titleSheet.keyboardListener;
         // keyboardListener is a late-initialised property, so reading it while unset throws
         // UninitializedPropertyAccessException.
         if (keyboardWatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyboardListener");
            throw null;
         }

         ViewTreeObserver viewTreeObserver = ((ConstraintLayout)keyboardWatcher.host).getViewTreeObserver();
         // A dead ViewTreeObserver throws when a listener is added, so the layout listener is
         // attached only while the observer is alive.
         if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener((LayoutChangeListener)keyboardWatcher.fragment);
         }
         return;
      case 10:
         BottomSheetBehavior behavior = (BottomSheetBehavior)this.target;
         Intrinsics.checkNotNullParameter(behavior, "$behavior");
         // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully.
         behavior.setState(3);
         return;
      case 11:
         // The spinner is shown before the reload starts, so the reload appears as in progress.
         HistoryFragment history = (HistoryFragment)this.target;
         Intrinsics.checkNotNullParameter(history, "this$0");
         ((SessionBinding)history.requireBinding()).swipeRefresh.setRefreshing(true);
         history.reloadSessions();
         return;
      case 12:
         BaseDialogFragment hintDialog = (HintDialog)this.target;
         Intrinsics.checkNotNullParameter(hintDialog, "this$0");
         hintDialog.dismiss();
         return;
      case 13:
         ImagePreviewFragment preview = (ImagePreviewFragment)this.target;
         Intrinsics.checkNotNullParameter(preview, "this$0");
         // Calls onRetry, then shows the download-failed string from resources through the
         // main-thread toast helper.
         preview.onRetry();
         String message = preview.getString(R.string.image_download_failed);
         Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
         BaseBottomSheetDialog.showToastInMain(preview, message);
         return;
      case 14:
         WorksDownloadDialogFragment downloadDialog = (WorksDownloadDialogFragment)this.target;
         Intrinsics.checkNotNullParameter(downloadDialog, "this$0");
         downloadDialog.dismissIfReady();
         return;
      case 15:
         // Kinds 15 and 16 stop the same refresh spinners that ClickHandler kinds 11 and 12 turn
         // on.
         BaseFragment messageFragment = (MessageFragment)this.target;
         Intrinsics.checkNotNullParameter(messageFragment, "this$0");
         ((ChatBinding)messageFragment.getBinding()).refreshLayout.setRefreshing(false);
         return;
      case 16:
         BaseFragment centerFragment = (MessageCenterFragment)this.target;
         Intrinsics.checkNotNullParameter(centerFragment, "this$0");
         ((ChatBindingAlt)centerFragment.getBinding()).refreshLayout.setRefreshing(false);
         return;
      case 17:
         ((ActionDispatcher)this.target).invoke();
         return;
      case 18:
         // The target is only null-checked; the work below uses static stores.
         Intrinsics.checkNotNullParameter((AccountManager)this.target, "this$0");
         AppLogger logger = ErrorLogger.logger;
         logger.getClass();
         // The saved guest account entry and the account store are cleared before LoginByGuest is
         // posted, so any handler of that event finds no earlier guest data.
         KeyValueStore.INSTANCE.mmkv.remove("guest_account_info");
         logger.getClass();
         CacheStore.write(AccountManager.accountStore, null);
         LoginByGuest guestEvent = new LoginByGuest(new MiroRaFunction(10));
         app.event.EventRouter.getRouter().handleAction(guestEvent);
         return;
      case 19:
         // The privacy-agreement flag is written first, then CashierHelper is notified and the
         // version popup shown, and only after that does the chained UiTask held as target run.
         KeyValueStore.INSTANCE.mmkv.putBoolean("is_agree_pro", true);
         CashierHelper.onPrivacyAgreed();
         VersionPopupManager.instance.showVersionPopup();
         ((UiTask)this.target).run();
         return;
      case 20:
         View button = (Button)this.target;
         // A null button is skipped quietly instead of failing a null check.
         if (button != null) {
            button.performClick();
            return;
         }
         return;
      case 21:
         LoginGuardPresenter guard = (LoginGuardPresenter)this.target;
         Intrinsics.checkNotNullParameter(guard, "this$0");
         // busy is cleared before the lifecycle check, so it resets even when the activity is
         // already destroyed and no retry happens.
         guard.busy = false;
         BaseBottomSheetDialog sheetDialog = guard.activity;
         if (sheetDialog.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            sheetDialog.onRetry();
            return;
         }
         return;
      case 22:
         // Does nothing.
         return;
      case 23:
         RefreshUserEvent refreshEvent = RefreshUserEvent.INSTANCE;
         // Posts the user-refresh event before opening login from the splash screen with the
         // source labels splash and FirstStartup.
         app.event.EventRouter.getRouter().handleAction(refreshEvent);
         com.qualeria.aippt.ExtensionChinaKt.toLogin((SplashActivity)this.target, null, null, "splash", "FirstStartup");
         return;
      default:
         LoginActivity loginActivity = (LoginActivity)this.target;
         Intrinsics.checkNotNullParameter(loginActivity, "this$0");
         ((ActivityLoginBinding)loginActivity.getBinding()).agreementCheckBox.setChecked(true);
         // The agreement checkbox is ticked just above, so submitLogin runs with the agreement
         // accepted.
         loginActivity.submitLogin();
         return;
      }
   }
}
