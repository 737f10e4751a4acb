package app.epoxy;

import intrinsics.Intrinsics;

import android.view.View;

import com.airbnb.epoxy.v;
import com.qualeria.aippt.modules.generate.epoxy.controller.GenerateV3Controller;

/**
 * Keeps the binder with the type it was built for, so a rebind of the same type reuses it.
 */
public final class ItemHolder extends v {
   public final GenerateV3Controller controller;
   public ItemBinder binder;
   public Integer boundType;
   public View root;

   public ItemHolder(GenerateV3Controller delegate) {
      Intrinsics.f(delegate, "delegate");
      super();
      this.controller = delegate;
   }

   @Override
   public final void a(View itemView) {
      Intrinsics.f(itemView, "itemView");
      // Bind reads root, so binding before this call throws.
      this.root = itemView;
   }
}
