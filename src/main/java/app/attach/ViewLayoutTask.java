/*
 * Runnable that calls addLayoutListener on the owning sheet with the given ViewGroup; every kind
 * value takes this same path.
 */
package app.attach;

import android.view.ViewGroup;

public final class ViewLayoutTask implements Runnable {
   public final BaseBottomSheetDialog owner;
   public final int kind;
   public final ViewGroup view;

   public ViewLayoutTask(BaseBottomSheetDialog owner, ViewGroup view, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.view = view;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.owner.addLayoutListener(this.view);
            break;
         default:
            this.owner.addLayoutListener(this.view);
      }

   }
}
