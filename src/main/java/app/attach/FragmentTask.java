/*
 * Runnable posted by the bottom-sheet base. Kind 0 dismisses the sheet's loading dialog; any other
 * kind calls dismissLater, which posts a kind-0 task, so the dismissal happens one main-loop turn
 * later.
 */
package app.attach;

import app.ui.dialog.TextTipFragment;

public final class FragmentTask implements Runnable {
   public final BaseBottomSheetDialog owner;
   public final int kind;

   public FragmentTask(BaseBottomSheetDialog owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            // Hide the loading dialog owned by the sheet.
            ((TextTipFragment) this.owner.loadingDialog$delegate.getValue()).dismissDialog();
            break;
         default:
            this.owner.dismissLater();
      }

   }
}
