/*
 * An Epoxy model for one selectable image-model tile, showing an icon, a name, two optional tags,
 * a selection mark and a click listener. createBinding finds five child views in a fixed order and
 * wraps them in a binding. bindView then fills that binding from model and selected. The
 * generated-model hooks check that the model did not change after it was added to a controller.
 * model must be assigned before binding, because getModel throws when it is null.
 */
package app.epoxy;

import com.airbnb.epoxy.EpoxyViewHolder;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import app.epoxy.item.ItemClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import app.databinding.ItemSmartImageModelBinding;
import app.view.ViewExtensionsKt;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.model.AppImageModel;
import com.qualeria.aippt.model.AppImageModelType;

import com.qualeria.aippt.R;


public final class SmartImageModelItem extends BaseViewBindingItem implements GeneratedModel {
   /**
    * The model has to be set before binding; getModel throws an uninitialized-property exception
    * while it is null.
    */
   public AppImageModel model;
   public boolean selected;
   /**
    * Only whether a listener is set counts in equals and hashCode, not which listener it is.
    */
   public ItemClickListener clickListener;

   @Override
   public final ViewBinding createBinding(View itemView) {
      // missingId always holds the ID being looked up at that moment, so the error names the first
      // view that is absent. For example, if the icon is missing, the message names
      // R.id.iv_icon_021b.
      int missingId = R.id.selected_view;
      ImageView selectedView = (ImageView)ViewBindings.findChildViewById(itemView, R.id.selected_view);
      if (selectedView != null) {
         missingId = R.id.iv_icon_021b;
         ImageView iconView = (ImageView)ViewBindings.findChildViewById(itemView, R.id.iv_icon_021b);
         if (iconView != null) {
            missingId = R.id.badge_view;
            ImageView badgeView = (ImageView)ViewBindings.findChildViewById(itemView, R.id.badge_view);
            if (badgeView != null) {
               missingId = R.id.iv_vip_tag_0250;
               ImageView vipView = (ImageView)ViewBindings.findChildViewById(itemView, R.id.iv_vip_tag_0250);
               if (vipView != null) {
                  missingId = R.id.tv_name_04cd;
                  TextView nameView = (TextView)ViewBindings.findChildViewById(itemView, R.id.tv_name_04cd);
                  if (nameView != null) {
                     // The root view must be a ConstraintLayout, or this cast throws
                     // ClassCastException.
                     return new ItemSmartImageModelBinding((ConstraintLayout)itemView, selectedView, iconView, badgeView, vipView, nameView);
                  }
               }
            }
         }
      }

      String resourceName = itemView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final AppImageModel getModel() {
      AppImageModel model = this.model;
      if (model != null) {
         return model;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("model");
         throw null;
      }
   }

   @Override
   public final void handlePostBind(Object holder, int position) {
      // Runs after binding and fails if the model's state changed during the bind call.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
      // Runs before binding and fails if the model changed between being added to the controller
      // and being bound.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Registers the model with Epoxy's debug validation, which gives handlePreBind and
      // handlePostBind a saved state to compare against.
      addWithDebugValidation(controller);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof SmartImageModelItem)) {
         return false;
      } else {
         if (super.equals(other)) {
            SmartImageModelItem item = (SmartImageModelItem)other;
            // Null-safe comparison: two null models match, and a null model never matches a
            // non-null one.
            if (this.model == null ? item.model != null : !this.model.equals(item.model)) {
               return false;
            }

            if (this.selected != item.selected) {
               return false;
            }

            // Listeners match when both are null or both are set, so swapping one listener for
            // another does not make the models differ.
            return (this.clickListener == null) == (item.clickListener == null);
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash mixes the base hash, the model hash (0 when null), the selected flag and whether
      // a listener is set. These are the same fields equals checks, so equal items hash the same.
      int result = super.hashCode() * 28629151;
      AppImageModel model = this.model;
      int modelHash;
      if (model != null) {
         modelHash = model.hashCode();
      } else {
         modelHash = 0;
      }

      // selected adds 1 before the final multiply by 31; a set listener then adds 1 after it.
      result = ((result + modelHash) * 31 + (this.selected ? 1 : 0)) * 31;
      return result + (this.clickListener != null ? 1 : 0);
   }

   @Override
   public final EpoxyModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public final void unbind(Object holder) {
      // The holder must be an EmptyItemHolder; this delegates to the base class's unbind handling.
      super.unbindHolder((EmptyItemHolder)holder);
   }

   @Override
   public final void bindView(ViewBinding viewBinding) {
      ItemSmartImageModelBinding binding = (ItemSmartImageModelBinding)viewBinding;
      Intrinsics.checkNotNullParameter(binding, "binding");
      ViewExtensionsKt.loadImage(binding.iconImageView, this.getModel().getIcon());
      String name = this.getModel().getName();
      TextView nameView = binding.nameTextView;
      nameView.setText(name);
      View root = binding.root;
      // A selected tile gets the highlight text color, and any other tile gets the secondary
      // color.
      nameView.setTextColor(ContextCompat.getColor(root.getContext(), this.selected ? R.color.text_highlight : R.color.text_secondary));
      boolean vipRequired = this.getModel().getVipRequired();
      ImageView badgeView = binding.badgeImageView;
      // The badge shows only for a model of type SEEDREAM_4_0 that does not need VIP. The VIP tag
      // shows exactly when VIP is required, so the two are never visible together.
      if (!vipRequired && this.getModel().getType() == AppImageModelType.SEEDREAM_4_0) {
         ViewExtensionsKt.setVisible(badgeView);
      } else {
         ViewExtensionsKt.setGone(badgeView);
      }

      ImageView vipView = binding.vipImageView;
      if (this.getModel().getVipRequired()) {
         ViewExtensionsKt.setVisible(vipView);
      } else {
         ViewExtensionsKt.setGone(vipView);
      }

      ImageView selectedView = binding.selectedImageView;
      // The selection mark follows selected on every bind, so a recycled view never keeps a stale
      // mark.
      if (this.selected) {
         ViewExtensionsKt.setVisible(selectedView);
      } else {
         ViewExtensionsKt.setGone(selectedView);
      }

      // The listener is reassigned on every bind; a null clickListener removes any listener left
      // from earlier.
      root.setOnClickListener(this.clickListener);
   }

   @Override
   public final int getLayoutRes() {
      return R.layout.smart_image_model_item;
   }

   @Override
   public final String toString() {
      // Lists the three fields and then appends the base class's string.
      return "SmartImageModelItem_{model=" + this.model + ", selected=" + this.selected + ", clickListener=" + this.clickListener + "}" + super.toString();
   }
}
