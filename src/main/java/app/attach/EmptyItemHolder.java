/*
 * Epoxy holder that only keeps the item view it is given, so BaseViewBindingItem can build and
 * cache a binding on it.
 */
package app.attach;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyItemHolder extends EpoxyHolder {
   public View itemView;

   @Override
   public final void bindView(View itemView) {
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      this.itemView = itemView;
   }
}
