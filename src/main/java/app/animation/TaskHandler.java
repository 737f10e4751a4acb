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

import app.coroutine.job.CoroutineUtils;
import app.dispatch.ServiceLocator;
import app.network.NetworkState;
import app.generate.flow.HideLoadingAfterDelay;
import app.ui.dialog.DraftFragment;
import app.databinding.ConstraintImageTextBinding;
import app.databinding.GenerateBinding;
import app.view.ViewExtensionsKt;
import app.ppt.actions.ConfigRepository;
import app.log.AppLogger;
import app.util.LogUtils;
import app.watcher.ActivityWatcher;
import app.watcher.WatcherTask;
import app.session.GenerateSession;
import app.netconfig.ConfigSource;
import app.netconfig.ConfigSourceListener;
import kotlin.jvm.internal.Intrinsics;

import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.modules.generate.activity.GenerateActivity;
import com.qualeria.aippt.widget.MarqueeLayout;

import java.lang.ref.Reference;

/**
 * Behaviour depends on type, and target is cast to a different class for each: 0 MarqueeLayout, 1
 * ConfigRepository, 2 GenerateActivity, 3 ConfigSourceListener, 4 ActivityWatcher, 5
 * DraftFragment. A target of the wrong class throws ClassCastException on its first message.
 */
public final class TaskHandler extends Handler {
   public final int type;
   public final Object target;

   public TaskHandler(Object target, Looper looper, int type) {
      super(looper);
      this.type = type;
      this.target = target;
   }

   @Override
   public void dispatchMessage(Message msg) {
      // Type 4 replaces dispatch entirely, so every message, posted Runnables included, skips
      // handleMessage and only queues a WatcherTask on the activity's UI thread. Nothing happens
      // while the activity is null.
      if (this.type == 4) {
         final ActivityWatcher watcher = (ActivityWatcher)this.target;
         Activity activity = watcher.activity;
         if (activity != null) {
            activity.runOnUiThread(new WatcherTask(watcher, 1));
         }
      } else {
         // Other types keep normal dispatch: a posted Runnable runs itself, anything else reaches
         // handleMessage.
         super.dispatchMessage(msg);
      }
   }

   @Override
   public void handleMessage(Message msg) {
      switch (this.type) {
         case 0:
            Intrinsics.checkNotNullParameter(msg, "msg");
            super.handleMessage(msg);
            MarqueeLayout layout = (MarqueeLayout)this.target;
            // A stopped marquee starts no animation, so no listener sends the next message 0 and
            // the loop ends here.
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

               ViewPropertyAnimatorCompat animator = ViewCompat.animate(textView);
               textView = layout.view1;
               if (textView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("view1");
                  throw null;
               }

               // The value grows with the line count: 3 lines give (3 - 1) * 2000 = 4000.
               animator.setDuration((textView.getLineCount() - 1) * 2000L);
               LinearInterpolator interpolator = new LinearInterpolator();
               // The view is held weakly; if it has been collected, the interpolator and start
               // calls are skipped without error.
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

               // Passes minus the view's height, for example -120 for a view 120 px tall.
               animator.translationY(-(float)textView.getHeight());
               // Clearing the listener keeps one left from an earlier round from firing on this
               // view.
               animator.setListener(null);
               animatedView = (View)viewRef.get();
               if (animatedView != null) {
                  animatedView.animate().start();
               }

               // The second view is driven by its own line count, not the first view's.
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

               animator.setDuration((textView.getLineCount() - 1) * 2000L);
               LinearInterpolator nextInterpolator = new LinearInterpolator();
               viewRef = new java.lang.ref.WeakReference<View>(textView);
               animatedView = (View)viewRef.get();
               if (animatedView != null) {
                  animatedView.animate().setInterpolator(nextInterpolator);
               }

               animator.translationY(0.0F);
               // Only this animation carries a listener, so the end of view2's animation alone
               // starts the next round.
               animator.setListener(new MarqueeSwapListener(layout));
               animatedView = (View)viewRef.get();
               if (animatedView != null) {
                  animatedView.animate().start();
               }
            }

            break;
         case 1:
            Intrinsics.checkNotNullParameter(msg, "msg");
            super.handleMessage(msg);
            ConfigRepository repository = (ConfigRepository)this.target;
            // Messages with any other what value are ignored.
            if (msg.what == repository.messageWhat) {
               repository.handleScheduledMessage();
            }

            break;
         case 2:
            Intrinsics.checkNotNullParameter(msg, "msg");
            super.handleMessage(msg);
            GenerateActivity activity = (GenerateActivity)this.target;
            // Once the activity is finishing, both the timeout and the delay message are dropped.
            if (!activity.isFinishing()) {
               int what = msg.what;
               if (what == activity.timeoutMessageWhat) {
                  Object session = GenerateSession.INSTANCE;
                  ServiceLocator.getInstance().dismiss();
                  activity.resetGenerationState();
                  // Offline shows a network toast, otherwise the error layout; both paths then
                  // launch the delayed loading hide.
                  if (NetworkState.getInstance().isDisconnected()) {
                     String text = activity.getString(R.string.wechat_pay_error_network);
                     Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                     BaseActivity.showToast(activity, text, null, 0, 6);
                  } else {
                     ((GenerateBinding)activity.getBinding()).include.root.setVisibility(View.VISIBLE);
                  }

                  CoroutineUtils.launch(activity.getScope(), null, new HideLoadingAfterDelay(activity, null), 3);
               } else if (what == activity.delayMessageWhat) {
                  GenerateActivity.showLoadingState(activity, Boolean.TRUE);
               }
            }

            break;
         case 3:
            // Only what 10000 is handled. A nonzero arg1 means success, and arg2 selects the
            // source.
            if (msg.what == 10000) {
               boolean success;
               if (msg.arg1 != 0) {
                  success = true;
               } else {
                  success = false;
               }

               ConfigSource source;
               int code = msg.arg2;
               ConfigSourceListener listener = (ConfigSourceListener)this.target;
               switch(code) {
                  case -2:
                     source = ConfigSource.TTRESUME;
                     break;
                  case -1:
                     source = ConfigSource.TTHardCode;
                     break;
                  case 0:
                     source = ConfigSource.TTCACHE;
                     break;
                  case 1:
                  case 5:
                  case 6:
                  case 8:
                  case 9:
                  case 11:
                  case 12:
                  case 13:
                  case 14:
                  case 15:
                  case 16:
                  case 17:
                  case 18:
                  case 19:
                  case 21:
                  case 22:
                  // Unlisted codes, including anything below -2, report TTSERVER.
                  default:
                     source = ConfigSource.TTSERVER;
                     break;
                  case 2:
                     source = ConfigSource.TTERROR;
                     break;
                  case 3:
                     source = ConfigSource.TTPOLL;
                     break;
                  case 4:
                     source = ConfigSource.TTTNC;
                     break;
                  case 7:
                     source = ConfigSource.PORTRETRY;
                     break;
                  case 10:
                     source = ConfigSource.TTREGION;
                     break;
                  case 20:
                     source = ConfigSource.TTCRONET;
               }
               listener.onConfigUpdated(source, success);
            }

            break;
         case 5:
            Intrinsics.checkNotNullParameter(msg, "msg");
            super.handleMessage(msg);
            DraftFragment fragment = (DraftFragment)this.target;
            // Runs only while the fragment is attached and not being removed. A failure is logged
            // with its message and not rethrown.
            if (msg.what == fragment.loadingWhat && fragment.isAdded() && !fragment.isDetached() && !fragment.isRemoving()) {
               try {
                  ViewExtensionsKt.setVisible(((ConstraintImageTextBinding)fragment.getViewBinding()).image);
                  ViewExtensionsKt.trackButtonClick(((ConstraintImageTextBinding)fragment.getViewBinding()).image, "LoadingCloseShow", null, 6);
               } catch (Exception e) {
                  AppLogger logger = (AppLogger)fragment.logger.getValue();
                  LogUtils.logError("Failed to show close button: ", e.getMessage(), logger);
               }
            }

            break;
         // Unknown types fall back to plain Handler handling.
         default:
            super.handleMessage(msg);
      }
   }
}
