/*
 * Keeps the root view that Epoxy binds, plus the binder and item type that GenerateItemModel
 * caches between binds of this holder.
 */
package app.epoxy;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.qualeria.aippt.modules.generate.epoxy.controller.GenerateV3Controller;

public final class ItemHolder extends EpoxyHolder {
   public final GenerateV3Controller controller;
   /**
    * The binder and boundType start null and are always assigned together in
    * GenerateItemModel.bind.
    */
   public ItemBinder binder;
   public Integer boundType;
   public View root;

   public ItemHolder(GenerateV3Controller delegate) {
      super();
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      this.controller = delegate;
   }

   @Override
   public final void bindView(View itemView) {
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      this.root = itemView;
   }
}
