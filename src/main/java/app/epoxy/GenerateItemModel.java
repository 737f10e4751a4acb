/*
 * Renders one GenerateItem with a layout chosen by the item's type, and leaves filling the view to
 * an ItemBinder that the controller creates. createNewHolder gives each holder the controller.
 * Epoxy then records the root view through ItemHolder.bindView before bind runs. bind creates a
 * binder or reuses the cached one, passes it the item's data and calls onAttach. unbind calls
 * onDetach and keeps the binder for the next bind.
 */
package app.epoxy;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyHolder;
import com.qualeria.aippt.model.base.GenerateItem;
import com.qualeria.aippt.modules.generate.epoxy.controller.GenerateV3Controller;

import com.qualeria.aippt.R;

public final class GenerateItemModel extends EpoxyModelWithHolder {
   public final GenerateV3Controller controller;
   public final GenerateItem item;
   /**
    * Holds the signature passed to the constructor; equals and hashCode both use it.
    */
   public final long id;

   public GenerateItemModel(GenerateV3Controller controller, GenerateItem item, int type, long signature) {
      super();
      Intrinsics.checkNotNullParameter(item, "item");
      this.controller = controller;
      this.item = item;
      this.id = signature;
   }

   @Override
   public final void bind(Object holder) {
      ItemHolder itemHolder = (ItemHolder)holder;
      Intrinsics.checkNotNullParameter(itemHolder, "holder");
      GenerateItem item = this.item;
      int type = item.getType();
      Object data = item.getData();
      // A new binder is created only when none exists yet or the item type changed
      reuseBinder: {
         if (itemHolder.binder != null) {
            Integer boundType = itemHolder.boundType;
            if (boundType != null && type == boundType) {
               break reuseBinder;
            }
         }

         // The root is set only by ItemHolder.bindView, so reaching this point before Epoxy binds
         // the view throws.
         View root = itemHolder.root;
         if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
         }

         // The type is stored next to the new binder so the next bind can reuse it. For example, a
         // holder that showed type 1003 and is recycled for type 1005 gets a new binder here.
         itemHolder.binder = itemHolder.controller.createItemBinder(root, type);
         itemHolder.boundType = type;
      }

      // Both the bind and onAttach calls run on every bind, including when the binder was reused.
      ItemBinder binder = itemHolder.binder;
      if (binder != null) {
         binder.bind(data);
      }

      binder = itemHolder.binder;
      if (binder != null) {
         binder.onAttach();
      }

   }

   @Override
   public final boolean equals(Object other) {
      // The item is compared by reference, not with equals, so an equal but separate GenerateItem
      // makes the models differ.
      if (super.equals(other) && other instanceof GenerateItemModel) {
         GenerateItemModel model = (GenerateItemModel)other;
         if (this.item == model.item && this.id == model.id) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int getDefaultLayout() {
      // Types 1001 to 1010 each map to their own layout; any other type, such as 1011, throws
      // IllegalStateException.
      GenerateItem item = this.item;
      switch (item.getType()) {
         case 1001:
            return R.layout.generate_item_1001;
         case 1002:
            return R.layout.generate_item_1002;
         case 1003:
            return R.layout.generate_item_1003;
         case 1004:
            return R.layout.generate_item_1004;
         case 1005:
            return R.layout.generate_item_1005;
         case 1006:
            return R.layout.generate_item_1006;
         case 1007:
            return R.layout.generate_item_1007;
         case 1008:
            return R.layout.generate_item_1008;
         case 1009:
            return R.layout.generate_item_1009;
         case 1010:
            return R.layout.generate_item_1010;
         default:
            throw new IllegalStateException(("Unsupported generate item type: " + item.getType()).toString());
      }
   }

   @Override
   public final int hashCode() {
      // The item is left out of the hash, which stays consistent with equals because equal models
      // share the same id.
      return super.hashCode() * 31 + Long.hashCode(this.id);
   }

   @Override
   public final void unbind(Object holder) {
      ItemHolder itemHolder = (ItemHolder)holder;
      Intrinsics.checkNotNullParameter(itemHolder, "holder");
      // Only detaches; the binder and its type stay on the holder so a later bind of the same type
      // can reuse them.
      ItemBinder binder = itemHolder.binder;
      if (binder != null) {
         binder.onDetach();
      }

   }

   @Override
   public final EpoxyHolder createNewHolder(ViewParent parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The holder keeps the controller so bind can ask it for binders later.
      return new ItemHolder(this.controller);
   }
}
