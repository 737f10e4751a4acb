package app.view;

import functions.Provider;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.I_2;

/**
 * Runnable whose path is chosen by kind; host and both providers go unchanged to whichever path
 * runs.
 */
public final class ActionRunnable implements Runnable {
   public final int kind;
   public final I_2 host;
   public final Provider first;
   public final Provider second;

   public ActionRunnable(I_2 host, Provider first, Provider second, int kind) {
      this.kind = kind;
      this.host = host;
      this.first = first;
      this.second = second;
   }

   // kind 0 shows the forced offline dialog, any other kind goes through the shared helper
   @Override
   public final void run() {
      int kind = this.kind;
      // Only kind 0 is special-cased; every other value shares the default helper call.
      switch (kind) {
         case 0: {
            I_2 host = this.host;
            Intrinsics.checkNotNullParameter(host, "$this_setOffline");
            ViewExtensionsKt.showForcedOfflineDialog(host, this.first, this.second);
            return;
         }
         default:
            com.bumptech.glide.d_2.h(this.host, this.first, this.second, null, null, 12);
      }
   }
}
