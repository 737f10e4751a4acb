package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import android.widget.EditText;

/**
 * Scrolls the edit text of a {@link ThinkFeature} to its end, or records whether it sits at the end.
 */
public final class ScrollRunnable implements Runnable {
   public final int kind;
   public final ThinkFeature owner;
   public final EditText editText;

   public ScrollRunnable(ThinkFeature feature, EditText text, int kind) {
      this.kind = kind;
      this.owner = feature;
      this.editText = text;
   }

   @Override
   public final void run() {
      // Kind 0 scrolls and queues a second pass, kind 1 only scrolls, and any other kind only
      // records whether the text is at the bottom.
      switch(this.kind) {
      case 0:
         ThinkFeature me = owner;
         Intrinsics.checkNotNullParameter(me, "this$0");
         EditText et = editText;
         Intrinsics.checkNotNullParameter(et, "$et");
         me.scrollPending = false;
         int target = ThinkFeature.maxScrollY(et);
         // Only a positive target scrolls. The 16 ms delay below is about one frame at 60 Hz.
         if (target > 0)
           et.scrollTo(0, target);
         // scroll once more on the next frame
         et.postDelayed((Runnable)(new ScrollRunnable(me, et, 1)), 16L);
         return;
      case 1:
         Intrinsics.checkNotNullParameter(owner, "this$0");
         EditText et2 = editText;
         Intrinsics.checkNotNullParameter(et2, "$et");
         int target2 = ThinkFeature.maxScrollY(et2);
         if (target2 > 0)
           et2.scrollTo(0, target2);
         return;
      default:
         ThinkFeature me2 = owner;
         EditText et3 = editText;
         Intrinsics.checkNotNullParameter(et3, "$et");
         // Example: with a target of 500, scrollY 492 counts as at the bottom and 491 does not.
         int target3 = ThinkFeature.maxScrollY(et3);
         // within 8 px of the end counts as at the bottom
         me2.atBottom = et3.getScrollY() >= target3 - 8;
      }

   }
}
