/*
 * Carries a host activity and two no-argument callbacks so one of two activity actions can run
 * later as a Runnable, chosen by kind.
 */
package app.view;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

public final class ActionRunnable implements Runnable {
   public final int kind;
   public final FragmentActivity host;
   public final Function0 first;
   public final Function0 second;

   public ActionRunnable(FragmentActivity host, Function0 first, Function0 second, int kind) {
      this.kind = kind;
      this.host = host;
      this.first = first;
      this.second = second;
   }

   // kind 0 shows the forced offline dialog, any other kind goes through the shared helper
   @Override
   public final void run() {
      int kind = this.kind;
      switch (kind) {
         case 0: {
            FragmentActivity host = this.host;
            Intrinsics.checkNotNullParameter(host, "$this_setOffline");
            ViewExtensionsKt.setOffline(host, this.first, this.second);
            return;
         }
         default:
            // Any nonzero kind calls toLogin with the same host and callbacks, with empty strings
            // as its last two arguments.
            com.qualeria.aippt.ExtensionChinaKt.toLogin(this.host, this.first, this.second, "", "");
      }
   }
}
