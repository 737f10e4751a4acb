/*
 * Serves as one Handler class for several unrelated jobs. The type given at construction chooses
 * the branch in handleMessage and decides which class target is cast to. Type 0 runs one scroll
 * round of a MarqueeLayout: view1 moves up and out while view2 slides into place, and
 * MarqueeSwapListener then swaps the views and asks for the next round. Type 2 handles
 * GenerateActivity's timeout and delayed-loading messages. Type 5 shows and tracks the close
 * button of a DraftFragment. Any other type falls back to plain Handler behaviour.
 */
package app.animation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import kotlinx.coroutines.BuildersKt;
import app.dispatch.ServiceLocator;
import app.network.NetworkState;
import app.generate.flow.HideLoadingAfterDelayKt;
import app.ui.dialog.DraftFragment;
import app.databinding.ConstraintImageTextBinding;
import app.databinding.GenerateBinding;
import app.view.ViewExtensionsKt;
import com.qualeria.basemodule.log.LogUtils;
import kotlin.jvm.internal.Intrinsics;

import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.modules.generate.activity.GenerateActivity;
import com.qualeria.aippt.widget.MarqueeLayout;

import java.lang.ref.Reference;

public final class TaskHandler extends Handler {
   /**
    * This value selects the branch in handleMessage. It must agree with the class of target, or
    * that branch's cast throws ClassCastException.
    */
   public final int type;
   /**
    * Expected to be a MarqueeLayout for type 0, a GenerateActivity for type 2 and a DraftFragment
    * for type 5.
    */
   public final Object target;

   public TaskHandler(Object target, Looper looper, int type) {
      super(looper);
      this.type = type;
      this.target = target;
   }

   @Override
   public void dispatchMessage(Message msg) {
         // Types 1, 3 and 4 (library handlers R8 merged into this class; no caller of this app
         // builds them) are left out.
         // Other types keep normal dispatch: a posted Runnable runs itself, anything else reaches
         // handleMessage.
         super.dispatchMessage(msg);
   }

   @Override
   public void handleMessage(Message msg) {
      switch (this.type) {
         case 0:
            Intrinsics.checkNotNullParameter(msg, "msg");
            super.handleMessage(msg);
            MarqueeLayout layout = (MarqueeLayout)this.target;
            // A stopped marquee starts no animation, so the cycle ends here.
            if (layout.stopped) {
               break;
            }
            TextView textView = layout.view1;
            if (textView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("view1");
               throw null;
            }
            // Only text that spans more than one line scrolls
            if (textView.getLineCount() > 1) {
               textView = layout.view1;
               if (textView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("view1");
                  throw null;
               }

               // View.animate returns the same animator every time for a given view. This is why
               // the interpolator and the start call made through animatedView affect the animator
               // that this compat wrapper configures.
               ViewPropertyAnimatorCompat animator = ViewCompat.animate(textView);
               textView = layout.view1;
               if (textView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("view1");
                  throw null;
               }

               // The scroll takes 2000 ms for each line beyond the first. A 4-line text scrolls in
               // 6000 ms.
               animator.setDuration((textView.getLineCount() - 1) * 2000L);
               LinearInterpolator interpolator = new LinearInterpolator();
               Reference viewRef = new java.lang.ref.WeakReference<View>(textView);
               View animatedView = (View)viewRef.get();
               if (animatedView != null) {
                  animatedView.animate().setInterpolator(interpolator);
               }

               textView = layout.view1;
               if (textView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("view1");
                  throw null;
               }

               // Moves view1 up by its own full height, out of the visible area.
               animator.translationY(-(float)textView.getHeight());
               // Clearing the listener keeps the end of view1's animation from triggering a swap.
               // Only view2's animation triggers one.
               animator.setListener(null);
               animatedView = (View)viewRef.get();
               if (animatedView != null) {
                  animatedView.animate().start();
               }

               textView = layout.view2;
               if (textView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("view2");
                  throw null;
               }

               animator = ViewCompat.animate(textView);
               textView = layout.view2;
               if (textView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("view2");
                  throw null;
               }

               // view2's duration is based on view2's own line count, so the two animations can
               // differ in length.
               animator.setDuration((textView.getLineCount() - 1) * 2000L);
               LinearInterpolator nextInterpolator = new LinearInterpolator();
               viewRef = new java.lang.ref.WeakReference<View>(textView);
               animatedView = (View)viewRef.get();
               if (animatedView != null) {
                  animatedView.animate().setInterpolator(nextInterpolator);
               }

               // view2 slides from the offset it was parked at back to its laid-out position.
               animator.translationY(0.0F);
               // When view2 arrives, the listener parks view1 below it, swaps the references and
               // sends message 0 again. That message re-enters this branch.
               animator.setListener(new MarqueeSwapListener(layout));
               animatedView = (View)viewRef.get();
               if (animatedView != null) {
                  animatedView.animate().start();
               }
            }

            break;
         case 2:
            Intrinsics.checkNotNullParameter(msg, "msg");
            super.handleMessage(msg);
            GenerateActivity activity = (GenerateActivity)this.target;
            // Messages that arrive while the activity is finishing are dropped, so no UI is
            // touched during teardown.
            if (!activity.isFinishing()) {
               int what = msg.what;
               // On a timeout, generation state is reset. Then either a network-error toast or the
               // included layout is shown, depending on refreshNetworkType.
               if (what == activity.timeoutMessageWhat) {
                  ServiceLocator.getInstance().dismiss();
                  activity.resetGenerationState();
                  if (!NetworkState.getInstance().refreshNetworkType()) {
                     String text = activity.getString(R.string.wechat_pay_error_network);
                     Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                     activity.showToast(text, null, 0);
                  } else {
                     ((GenerateBinding)activity.getBinding()).include.root.setVisibility(View.VISIBLE);
                  }

                  // Starts a coroutine in the activity's scope that runs hideLoadingAfterDelay for
                  // this activity.
                  BuildersKt.launch(activity.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> HideLoadingAfterDelayKt.hideLoadingAfterDelay(activity, cont));
               } else if (what == activity.delayMessageWhat) {
                  // The delayed message turns the loading state on.
                  GenerateActivity.showLoadingState(activity, Boolean.TRUE);
               }
            }

            break;
         case 5:
            Intrinsics.checkNotNullParameter(msg, "msg");
            super.handleMessage(msg);
            DraftFragment fragment = (DraftFragment)this.target;
            // Acts only on the fragment's own loading message, and only while the fragment is
            // added and neither detached nor being removed.
            if (msg.what == fragment.loadingWhat && fragment.isAdded() && !fragment.isDetached() && !fragment.isRemoving()) {
               // A failure while reaching the binding or tracking is logged instead of crashing
               // the handler.
               try {
                  ViewExtensionsKt.setVisible(((ConstraintImageTextBinding)fragment.getViewBinding()).image);
                  // Records a LoadingCloseShow click event with an empty parameter map.
                  ViewExtensionsKt.trackButtonClick(((ConstraintImageTextBinding)fragment.getViewBinding()).image, "LoadingCloseShow", new java.util.HashMap());
               } catch (Exception e) {
                  LogUtils.e("Failed to show close button: " + e.getMessage());
               }
            }

            break;
         default:
            // Types without a branch get the base Handler's default handling.
            super.handleMessage(msg);
      }
   }
}
