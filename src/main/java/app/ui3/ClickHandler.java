/*
 * Routes a click to one of many screens, dialogs or callbacks, chosen by the kind given at
 * construction, and then records the click with the analytics auto-track helper. The target must
 * have the type its kind expects: a mismatch throws ClassCastException at the cast, and a null
 * target fails the null check. Every branch runs its action first and tracks afterwards, so the
 * click is tracked only if the action returns normally.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.presenter.Presenter;

import kotlinx.coroutines.BuildersKt;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.modules.account.activity.bind.AccountBindMailActivity;
import com.qualeria.aippt.modules.account.activity.bind.AccountBindVerifyActivity;
import com.qualeria.aippt.modules.message.activity.MessageActivity;
import com.qualeria.aippt.modules.mine.ExchangeMemberActivity;
import com.qualeria.aippt.modules.mine.activity.DorteRixActivity;
import com.qualeria.aippt.modules.web.LandscapeWebActivity;
import com.qualeria.aippt.modules.works.WorksActivity;
import com.qualeria.aippt.modules.works.activity.CollaboratorActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.attach.BaseBottomSheetDialog;
import app.callback.DataPresenter;
import app.controller.UiActionSupplier;
import app.databinding.ChatBinding;
import app.databinding.ChatBindingAlt;
import app.databinding.ConstraintImageTextBinding;
import app.databinding.ExchangeMemberBinding;
import app.databinding.ConstraintImageRecyclerBinding;
import app.export.CollaboratorPresenter;
import app.message2.MessageCenterFragment;
import app.message2.MessageFragment;
import app.dorterix.DorteRixCoroutine;
import app.ui.agentworks.WorksFragment2;
import app.ui.dialog.DraftFragment;
import app.ui.dialog.GuideWorkDialog;
import app.ui.dialog.MembershipListView;
import app.ui.dialog.ShareMethodSheet;
import app.ui.dialog.TwoButtonDialogFragment;
import app.ui.dialog.WorksDownloadDialogFragment;
import app.view.ViewExtensionsKt;

import widget.ActionPanel;

import app.presenter.MessagePresenter;

import app.keyboard.KeyboardUtils;

/**
 * Handles a click on one of several views, chosen by {@code kind}, and reports it to analytics.
 */
public final class ClickHandler implements View.OnClickListener {
   /**
    * Selects the branch: 0 to 18 each have their own case, and any other value falls to the
    * default.
    */
   public final int kind;
   /**
    * Receiver of the action, cast in each branch to the activity, fragment, dialog, panel or
    * callback that kind expects.
    */
   public final Object target;

   public ClickHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         ThinkFeature feature = (ThinkFeature)this.target;
         // The Kotlin null check throws NullPointerException naming the parameter when the target
         // is null; most branches repeat it.
         Intrinsics.checkNotNullParameter(feature, "this$0");
         // The toggled state is stored both as collapsed and as collapseLocked before the view
         // updates.
         boolean expanded = feature.collapsed ^ true;
         feature.collapsed = expanded;
         feature.collapseLocked = expanded;
         // Runs after both fields are set, so it sees the new state.
         feature.updateExpandState();
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         break;
      case 1:
         BaseActivity webActivity = (LandscapeWebActivity)this.target;
         Intrinsics.checkNotNullParameter(webActivity, "this$0");
         webActivity.finish();
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         break;
      case 2:
         MessageActivity messageActivity = (MessageActivity)this.target;
         Intrinsics.checkNotNullParameter(messageActivity, "this$0");
         messageActivity.resetFilterState();
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         break;
      case 3:
         FragmentActivity worksActivity = (WorksActivity)this.target;
         Intrinsics.checkNotNullParameter(worksActivity, "this$0");
         // A new sheet is created on every click and shown on the activity's fragment manager
         // under the tag create_works.
         BaseBottomSheetDialog<Presenter, ConstraintImageRecyclerBinding> createSheet = new ShareMethodSheet();
         FragmentManager fragmentManager = worksActivity.getSupportFragmentManager();
         Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
         createSheet.show(fragmentManager, "create_works");
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         break;
      case 4:
         WorksFragment2 worksFragment = (WorksFragment2)this.target;
         Intrinsics.checkNotNullParameter(worksFragment, "this$0");
         worksFragment.reloadFirstPage();
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         break;
      case 5:
         CollaboratorActivity collaboratorActivity = (CollaboratorActivity)this.target;
         Intrinsics.checkNotNullParameter(collaboratorActivity, "this$0");
         CollaboratorPresenter collaboratorPresenter = (CollaboratorPresenter)collaboratorActivity.presenter;
         // With no presenter nothing loads, but the click is still tracked.
         if (collaboratorPresenter != null) {
            collaboratorPresenter.loadCollaborators(collaboratorActivity.worksId);
         }
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         break;
      case 6:
         BaseBottomSheetDialog membershipView = (MembershipListView)this.target;
         Intrinsics.checkNotNullParameter(membershipView, "this$0");
         // Kinds 6, 7 and 9 dismiss the target sheet itself.
         membershipView.dismiss();
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         break;
      case 7:
         BaseBottomSheetDialog shareSheet = (ShareMethodSheet)this.target;
         Intrinsics.checkNotNullParameter(shareSheet, "this$0");
         shareSheet.dismiss();
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         break;
      case 8:
         DraftFragment draft = (DraftFragment)this.target;
         Intrinsics.checkNotNullParameter(draft, "this$0");
         // The close callback is optional; the LoadingCloseClick button event is logged on the
         // binding's image view whether or not the callback ran.
         Function0 closeAction = draft.dismissCallback2;
         if (closeAction != null) {
            closeAction.invoke();
         }

         ViewExtensionsKt.trackButtonClick(((ConstraintImageTextBinding)draft.requireBinding()).image, "LoadingCloseClick", null);
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         break;
      case 9:
         BaseBottomSheetDialog guideDialog = (GuideWorkDialog)this.target;
         Intrinsics.checkNotNullParameter(guideDialog, "this$0");
         guideDialog.dismiss();
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         break;
      case 10:
         Fragment retentionHost = (WorksDownloadDialogFragment)this.target;
         Intrinsics.checkNotNullParameter(retentionHost, "this$0");
         // Each click builds a new two-button dialog. Its cancel listener is a UiActionSupplier of
         // kind 19, bound to the host and to this dialog, and the dialog is shown through the
         // parent fragment manager.
         TwoButtonDialogFragment retentionDialog = new TwoButtonDialogFragment();
         retentionDialog.onCancelListener = new UiActionSupplier(retentionHost, 19, retentionDialog);
         FragmentManager parentFragmentManager = retentionHost.getParentFragmentManager();
         Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
         retentionDialog.show(parentFragmentManager, "works_download_retention_dialog");
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         break;
      case 11:
         // Turns the refresh spinner on before asking a new DataPresenter for page 1 of this
         // fragment's message type.
         MessageFragment messageFragment = (MessageFragment)this.target;
         Intrinsics.checkNotNullParameter(messageFragment, "this$0");
         ((ChatBinding)messageFragment.getBinding()).refreshLayout.setRefreshing(true);
         (new DataPresenter((app.ui.callback.LayoutCallbacks) messageFragment)).loadWorks(1, messageFragment.messageType);
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         break;
      case 12:
         MessageCenterFragment centerFragment = (MessageCenterFragment)this.target;
         Intrinsics.checkNotNullParameter(centerFragment, "this$0");
         ((ChatBindingAlt)centerFragment.getBinding()).refreshLayout.setRefreshing(true);
         // Same pattern as kind 11: the spinner goes on first, then a new MessagePresenter loads
         // the current filter type.
         MessagePresenter.load(new MessagePresenter(centerFragment), centerFragment.filterType);
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         break;
      case 13:
         ActionPanel panel = (ActionPanel)this.target;
         Intrinsics.checkNotNullParameter(panel, "this$0");
         UiActionSupplier panelAction = panel.action;
         // The panel action is optional; with none, the branch only tracks the click.
         if (panelAction != null) {
            panelAction.invoke();
         }
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         break;
      case 14:
         // Here the target is a plain callback, and it receives the clicked view itself.
         Function1 callback = (Function1)this.target;
         Intrinsics.checkNotNullParameter(callback, "$tmp0");
         callback.invoke(view);
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         break;
      case 15:
         BaseActivity exchangeActivity = (ExchangeMemberActivity)this.target;
         Intrinsics.checkNotNullParameter(exchangeActivity, "this$0");
         ((ExchangeMemberBinding)exchangeActivity.getBinding()).codeInput.requestFocus();
         // Focus is requested first, so the soft keyboard opens on the code input field.
         KeyboardUtils.showKeyboard(exchangeActivity, ((ExchangeMemberBinding)exchangeActivity.getBinding()).codeInput);
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         break;
      case 16:
         Dialog dialog = (Dialog)this.target;
         Intrinsics.checkNotNullParameter(dialog, "$dialog");
         dialog.dismiss();
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         break;
      case 17:
         DorteRixActivity helpActivity = (DorteRixActivity)this.target;
         Intrinsics.checkNotNullParameter(helpActivity, "this$0");
         // Launches a coroutine in the activity's scope with an empty context and default start,
         // so it is scheduled at once and the click handler returns without waiting for it.
         BuildersKt.launch(helpActivity.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DorteRixCoroutine(helpActivity, null));
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         break;
      case 18:
         BaseActivity bindMailActivity = (AccountBindMailActivity)this.target;
         Intrinsics.checkNotNullParameter(bindMailActivity, "this$0");
         bindMailActivity.finish();
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         break;
      default:
         // Reached for every kind outside 0 to 18, including negative values.
         BaseActivity bindVerifyActivity = (AccountBindVerifyActivity)this.target;
         Intrinsics.checkNotNullParameter(bindVerifyActivity, "this$0");
         bindVerifyActivity.finish();
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }

   }
}
