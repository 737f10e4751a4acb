/*
 * Bundles many small no-argument actions behind one Function0: the type given at construction
 * picks a branch of invoke, and target is what that branch works on. Each type must be paired with
 * a target of the class its branch casts to, or invoke throws ClassCastException; most branches
 * also throw on a null target. Branches either act on the UI and return Unit, build and return a
 * helper such as an uploader, logger, presenter or list controller, or compute a Boolean, a sorted
 * coupon list or a String. Unmatched types reach the default branch, which expects a
 * QuickLoginHelper.
 */
package app.ui;

import com.qualeria.aippt.R;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.qualeria.aippt.manager.PaymentSceneConfig;
import com.qualeria.aippt.model.ExchangeGroupModel;
import com.qualeria.aippt.model.MoreFeatureModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.modules.create.controller.RecommendTemplateController;
import com.qualeria.aippt.modules.create.epoxy.controller.InputPreviewController;
import com.qualeria.aippt.modules.create.epoxy.controller.SkillPreviewController;
import com.qualeria.aippt.modules.generate.activity.GenerateActivity;
import com.qualeria.aippt.modules.generate.epoxy.controller.SmartImageModelController;
import com.qualeria.aippt.modules.message.epoxy.controller.MessageController;
import com.qualeria.aippt.modules.talk.TalkActivity;
import com.qualeria.aippt.modules.talk.read.MiroRaActivity;
import com.qualeria.aippt.modules.web.WebActivity;
import com.qualeria.aippt.modules.works.activity.CollaboratorActivity;
import com.qualeria.aippt.modules.works.epoxy.controller.CollaboratorController;
import com.qualeria.aippt.modules.works.epoxy.controller.GenerationTypeController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.home.ActionLambda;
import app.agent.FileUploadPresenter;
import app.api.ApiService;
import app.attach.BaseBottomSheetDialog;
import app.attach.BaseDialogFragment;
import app.callback.ServiceCallback;
import app.convert3.ConvertPresenter;
import databinding.MessageBinding;
import databinding.MessageCenterBinding;
import app.ui.dialog.ContentSettings;
import app.ui.dialog.GenerationTypeDialog;
import app.ui.dialog.HintDialog;
import app.ui.dialog.ImageStyleDialog;
import app.ui.dialog.PayRetentionDialog;
import app.ui.dialog.RetentionCouponDialog;
import app.ui.dialog.SkillPreviewDialogFragment;
import app.ui.dialog.SpeechPopupDialog;
import app.ui.dialog.TitleInputSheet;
import mirora.MiroRaSceneCallback;
import mirora.MiroRaTask;
import mirora.MoreFeaturesDialog;
import app.generate.flow.GenerateActivityTask;
import com.qualeria.aippt.modules.web.AgentAttachmentBridge;
import app.livedata.BaseRequestLiveData;
import app.action2.LoadingToggleAction;
import app.logging.AppLogger;
import app.login2.AccountManager;
import app.login2.AppRouter;
import app.login2.PaymentScenes;
import app.login2.QuickLoginHelper;
import app.dialog2.MemberWebFragment;
import app.message2.MessageActionHandler;
import app.message2.MessageCenterFragment;
import app.message2.MessageDetailCallback;
import app.message2.MessageFragment;
import app.net.download.NetworkClients;
import ui.LoadMoreController;
import account.presenter.ViewPresenter;
import app.talk.read.MiroRaPresenter;
import app.dispatch.ServiceLocator;
import app.sheet.Dismissable;
import app.home.MainSkillsAction;
import app.stream2.GenerateStreamParser;
import app.ui3.UiTask;
import net.zallario.FileUploader;
import vip.VipTemplateIds;

public final class ActionDispatcher implements Function0 {
   /**
    * Branch selector, fixed for the object's life; values 0 to 28 have their own cases and every
    * other value falls to the default branch.
    */
   public final int type;
   /**
    * Receiver of the chosen action, stored untyped and cast inside each branch; for type 8 it is
    * itself a Function0 and for type 28 a tab name String.
    */
   public final Object target;

   public ActionDispatcher(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0: {
            ViewPager2 pager = (ViewPager2) this.target;
            // The page only moves while the pager is attached and the user is logged in; otherwise
            // nothing changes and Unit is still returned.
            if (pager.isAttachedToWindow()) {
               if (AccountManager.isLoggedIn()) {
                  pager.setCurrentItem(1);
               }
            }
            return Unit.INSTANCE;
         }
         case 1: {
            TalkActivity activity = (TalkActivity) this.target;
            // Throws NullPointerException on a null target before the activity is used; the same
            // check opens most branches below.
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // A workType of 0 opens the payment dialog for the copy-writing scene; any other value
            // uses the document-reading scene.
            AppRouter.showPaymentDialog(activity.workType == 0 ? PaymentScenes.COPY_WRITING : PaymentScenes.COPY_DOCUMENT_READING, 0, null, null, 62);
            return Unit.INSTANCE;
         }
         case 2: {
            ConvertPresenter presenter = (ConvertPresenter) this.target;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            // Each call builds a new FileUploader bound to the presenter's activity; nothing is
            // cached here.
            return new FileUploader(presenter.activity);
         }
         case 3: {
            MiroRaActivity activity = (MiroRaActivity) this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // With no features loaded yet, a loading message is shown and the list is requested;
            // once the list holds items, the same action opens the picker dialog instead.
            if (activity.messageList.isEmpty()) {
               activity.showMessage(activity.getString(R.string.loading_message));
               MiroRaPresenter presenter = (MiroRaPresenter) activity.presenter;
               // If the presenter is null only the loading message appears and no request is made.
               if (presenter != null) {
                  MiroRaTask task = new MiroRaTask(activity, 3);
                  BaseRequestLiveData<BaseModel<ArrayList<MoreFeatureModel>>> request = ((ApiService) ServiceLocator.createApi(ApiService.class)).getMoreFeatureList();
                  ServiceCallback callback = new ServiceCallback(presenter, 7, task);
                  // Observing with the presenter's activity as lifecycle owner ties the callback
                  // to that activity, so results arrive only while it is active and the observer
                  // is dropped when it is destroyed.
                  request.observe(presenter.activity, callback);
               }
            } else {
               List features = activity.messageList;
               // sourceId becomes the dialog's selected index.
               int selectedIndex = activity.sourceId;
               Intrinsics.checkNotNullParameter(features, "features");
               MoreFeaturesDialog dialog = new MoreFeaturesDialog();
               dialog.features = features;
               dialog.selectedIndex = selectedIndex;
               // Scene choices made in the dialog are routed back to the activity through this
               // listener.
               dialog.sceneListener = new MiroRaSceneCallback(activity, 0);
               FragmentManager fragmentManager = activity.getSupportFragmentManager();
               Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
               // The dialog is added under the tag more_features.
               dialog.show(fragmentManager, "more_features");
            }
            return Unit.INSTANCE;
         }
         // Types 4 to 6 delegate to static helpers of the named controllers; 4 and 5 return their
         // helpers' results, while 6 always returns Unit.
         case 4:
            return RecommendTemplateController.initView$lambda$3((RecommendTemplateController) this.target);
         case 5:
            return InputPreviewController.initView$lambda$7((InputPreviewController) this.target);
         case 6:
            SkillPreviewController.initView$lambda$0((SkillPreviewController) this.target); return Unit.INSTANCE;
         case 7: {
            MiroRaPresenter presenter = (MiroRaPresenter) this.target;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            // Same construction as type 2, but taking the activity from a MiroRaPresenter.
            return new FileUploader(presenter.activity);
         }
         case 8: {
            Function0 onAllowed = (Function0) this.target;
            Intrinsics.checkNotNullParameter(onAllowed, "$onAllowed");
            // The wrapped function's own result is discarded, so this branch returns Unit whatever
            // onAllowed returns.
            onAllowed.invoke();
            return Unit.INSTANCE;
         }
         case 9: {
            GenerateStreamParser parser = (GenerateStreamParser) this.target;
            Intrinsics.checkNotNullParameter(parser, "this$0");
            GenerateActivity activity = parser.generateAndCheckPptResultWeakReference;
            // A null activity skips the post; otherwise the task is queued on the activity's
            // uiHandler and runs later on that handler's thread, not inside this call.
            if (activity != null) {
               GenerateActivityTask task = new GenerateActivityTask(activity, 1);
               activity.uiHandler.post(task);
            }
            return Unit.INSTANCE;
         }
         // Types 10 to 12 only check that target is non-null and return a new AppLogger; the
         // target is not otherwise used.
         case 10:
            Intrinsics.checkNotNullParameter((SharedStateHolder) this.target, "this$0");
            return new AppLogger();
         case 11:
            Intrinsics.checkNotNullParameter((BaseBottomSheetDialog) this.target, "this$0");
            return new AppLogger();
         case 12:
            Intrinsics.checkNotNullParameter((BaseDialogFragment) this.target, "this$0");
            return new AppLogger();
         case 13: {
            AgentAttachmentBridge holder = (AgentAttachmentBridge) this.target;
            Intrinsics.checkNotNullParameter(holder, "this$0");
            // holder.host must be a MemberWebFragment or the cast throws ClassCastException.
            return new FileUploadPresenter((MemberWebFragment) holder.host);
         }
         case 14: {
            Activity activity = (WebActivity) this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            String title = null;
            Intent intent = activity.getIntent();
            if (intent != null) {
               title = intent.getStringExtra("title");
            }
            // Returns true only when the intent carries a non-empty title extra; a missing intent,
            // a missing extra and an empty string all give false.
            return !(title == null || title.length() == 0);
         }
         case 15: {
            CollaboratorActivity activity = (CollaboratorActivity) this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // The controller is given an app.di.ActionDispatcher of type 14 bound to this activity
            // as its callback.
            return new CollaboratorController(new app.di.ActionDispatcher(14, activity));
         }
         case 16: {
            SkillPreviewDialogFragment dialog = (SkillPreviewDialogFragment) this.target;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            MainSkillsAction callback = dialog.onAddCallback;
            // With no callback set the action does nothing.
            if (callback != null) {
               callback.invoke();
            }
            return Unit.INSTANCE;
         }
         case 17: {
            Dismissable sheet = (TitleInputSheet) this.target;
            Intrinsics.checkNotNullParameter(sheet, "this$0");
            sheet.dismiss();
            return Unit.INSTANCE;
         }
         case 18: {
            ContentSettings settings = (ContentSettings) this.target;
            Intrinsics.checkNotNullParameter(settings, "this$0");
            ExchangeGroupModel group = settings.exchangeGroup;
            boolean isTemplateVip = false;
            // Group-level type and level decide only when the group is flagged as a VIP code group
            // with a nonzero type. Example: type 6 with a level listed in VipTemplateIds.ids gives
            // true; type 6 with an unlisted level, or type 4, gives false.
            if (group.getIsGroupVipCode() == 1 && group.getVipType() != 0) {
               isTemplateVip = group.getVipType() == 6 && VipTemplateIds.ids.contains(group.getVipLevel());
            } else {
               // otherwise decide by the first role of the first coupon
               List coupons = group.getList();
               // Each missing step (no coupon list, no first coupon, no roles, no first role)
               // leaves the result false.
               if (coupons != null) {
                  ExchangeGroupModel.CouponItem coupon = (ExchangeGroupModel.CouponItem) CollectionsKt.firstOrNull(coupons);
                  if (coupon != null) {
                     List roles = coupon.getVipRole();
                     if (roles != null) {
                        ExchangeGroupModel.VipRole role = (ExchangeGroupModel.VipRole) CollectionsKt.firstOrNull(roles);
                        if (role != null) {
                           isTemplateVip = role.getVipType() == 6 && VipTemplateIds.ids.contains(role.getVipLevel());
                        }
                     }
                  }
               }
            }
            return isTemplateVip;
         }
         case 19: {
            GenerationTypeDialog dialog = (GenerationTypeDialog) this.target;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            // The controller reports each pick by calling the dialog's selectGenerationType
            // through this bound callback.
            return new GenerationTypeController((kotlin.jvm.functions.Function1) new ActionLambda(1, dialog, GenerationTypeDialog.class, "selectGenerationType",
                  "selectGenerationType(Lcom/qualeria/aippt/modules/works/model/GenerationTypeModel;)V", 7));
         }
         case 20: {
            HintDialog dialog = (HintDialog) this.target;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            UiHandler.postToMainDelayed(new UiTask(12, dialog), 100L);
            return Unit.INSTANCE;
         }
         case 21: {
            PayRetentionDialog dialog = (PayRetentionDialog) this.target;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            return new ViewPresenter(dialog);
         }
         case 22: {
            RetentionCouponDialog dialog = (RetentionCouponDialog) this.target;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            // couponList is read as an Iterable and must not be null.
            Iterable coupons = (Iterable) dialog.couponList;
            // keep coupons whose remaining time is between 1 and 14400
            ArrayList filtered = new ArrayList<>();
            // Example: expire seconds 300, 0, 20000 and 60 keep only 300 and 60, which the sort
            // below turns into 60 then 300.
            for (Object coupon : coupons) {
               int expireSeconds = ((ExchangeGroupModel.CouponItem) coupon).getExpireSeconds();
               if (1 <= expireSeconds && expireSeconds < 14401) {
                  filtered.add(coupon);
               }
            }
            // Orders coupons by expire seconds ascending, so the one closest to expiry comes
            // first.
            java.util.Comparator<Object> comparator = (first, second) -> Integer.compare(((ExchangeGroupModel.CouponItem) first).getExpireSeconds(), ((ExchangeGroupModel.CouponItem) second).getExpireSeconds());
            List sorted;
            // Lists of zero or one coupon are copied without sorting.
            if (filtered.size() <= 1) {
               sorted = CollectionsKt.toList(filtered);
            } else {
               Object[] array = filtered.toArray(new Object[0]);
               Intrinsics.checkNotNullParameter(array, "<this>");
               if (array.length > 1) {
                  // Arrays.sort on objects is stable, so coupons with equal expire seconds keep
                  // their original order.
                  Arrays.sort(array, comparator);
               }
               // The returned list is a view over the freshly sorted array.
               sorted = ArraysKt.asList(array);
            }
            return sorted;
         }
         case 23: {
            ImageStyleDialog dialog = (ImageStyleDialog) this.target;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            // The controller reports each pick by calling the dialog's selectModel through this
            // bound callback.
            return new SmartImageModelController(new ActionLambda(1, dialog, ImageStyleDialog.class, "selectModel",
                  "selectModel(Lcom/qualeria/aippt/model/AppImageModel;)V", 10));
         }
         case 24: {
            Fragment fragment = (SpeechPopupDialog) this.target;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // requireArguments throws IllegalStateException when the fragment has no arguments; a
            // missing generation_mode key gives an empty string instead of null.
            String mode = fragment.requireArguments().getString("generation_mode");
            return mode == null ? "" : mode;
         }
         case 25: {
            MessageFragment fragment = (MessageFragment) this.target;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Paging controller for the message list: the two LoadingToggleActions call the
            // controller's showLoadingMore and hideLoadingMore, the ActionLambda forwards a
            // Boolean to setNoMoreVisible, and a MessageActionHandler bound to this fragment
            // follows them.
            return new LoadMoreController(((MessageBinding) fragment.getBinding()).recyclerView,
                  new LoadingToggleAction(0, fragment.getController(), MessageController.class, "showLoadingMore", "showLoadingMore()V", 9),
                  new LoadingToggleAction(0, fragment.getController(), MessageController.class, "hideLoadingMore", "hideLoadingMore()V", 10),
                  new ActionLambda(1, fragment.getController(), MessageController.class, "setNoMoreVisible", "setNoMoreVisible(Z)V", 12),
                  new MessageActionHandler(fragment, 1), 32);
         }
         case 26: {
            MessageCenterFragment fragment = (MessageCenterFragment) this.target;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Same wiring as type 25 for the message center list, with MessageDetailCallback in
            // place of MessageActionHandler.
            return new LoadMoreController(((MessageCenterBinding) fragment.getBinding()).recyclerView,
                  new LoadingToggleAction(0, fragment.getController(), MessageController.class, "showLoadingMore", "showLoadingMore()V", 11),
                  new LoadingToggleAction(0, fragment.getController(), MessageController.class, "hideLoadingMore", "hideLoadingMore()V", 12),
                  new ActionLambda(1, fragment.getController(), MessageController.class, "setNoMoreVisible", "setNoMoreVisible(Z)V", 13),
                  new MessageDetailCallback(fragment, 0), 32);
         }
         case 27: {
            LoadMoreController controller = (LoadMoreController) this.target;
            Intrinsics.checkNotNullParameter(controller, "this$0");
            controller.postWithToken();
            return Unit.INSTANCE;
         }
         case 28: {
            Pair[] params = new Pair[2];
            String tabName = (String) this.target;
            PaymentSceneConfig scene = PaymentScenes.VIP_SUCCESSFUL_POPUP_ANDROID;
            // The payment dialog for the VIP success popup scene receives a map selecting the
            // given tab and index 0.
            params[0] = new Pair("select_tab", tabName);
            params[1] = new Pair("select_index", "0");
            AppRouter.showPaymentDialog(scene, 0, null, MapsKt.hashMapOf(params), 30);
            return Unit.INSTANCE;
         }
         default:
            // Types without their own case land here, so a wrong type paired with a target that is
            // not a QuickLoginHelper throws ClassCastException.
            Intrinsics.checkNotNullParameter((QuickLoginHelper) this.target, "this$0");
            return new AppLogger();
      }
   }
}
