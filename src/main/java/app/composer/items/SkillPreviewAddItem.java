/*
 * Epoxy model for the add tile in a skill preview row. It can force the inner content view to a
 * square of itemSizePx, and it attaches a click dispatcher to the root, which is cleared on
 * unbind. equals and hashCode cover the size and whether extra is set, so a size change makes
 * Epoxy rebind the tile.
 */
package app.composer.items;
import com.airbnb.epoxy.EpoxyViewHolder;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ActionDispatcher;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;

import app.databinding.ItemSkillPreviewAddBinding;

import app.action.ClickDispatcher;
import com.qualeria.aippt.R;

public final class SkillPreviewAddItem extends BaseViewBindingItem implements GeneratedModel {

  /**
   * Only whether it is null counts for equality and the hash, and toString omits it.
   */
  public ActionDispatcher extra;

  /**
   * Side length in pixels used for both width and height of the content view; 0 or below leaves
   * the layout's own size.
   */
  public int itemSizePx;

  @Override
  public final void handlePostBind(Object obj, int i10) {
      EmptyItemHolder holder = (EmptyItemHolder) obj;
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i10);
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i10) {
      EmptyItemHolder holder = (EmptyItemHolder) obj;
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i10);
  }

  @Override
  public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object obj) {
      if (obj == this) {
          return true;
      }
      if (!(obj instanceof SkillPreviewAddItem)) {
          return false;
      }
      if (!super.equals(obj)) {
          return false;
      }
      SkillPreviewAddItem other = (SkillPreviewAddItem) obj;
      if (this.itemSizePx != other.itemSizePx) {
          return false;
      }
      // the extra field only counts by whether it is set
      return (this.extra == null) == (other.extra == null);
  }

  @Override
  public final int hashCode() {
      // Example with parent hash 0, itemSizePx 120 and extra set: (0*28629151+120)*31+1 = 3721.
      return (super.hashCode() * 28629151 + this.itemSizePx) * 31 + (this.extra != null ? 1 : 0);
  }

  @Override
  public final EpoxyModel id(long id) {
      super.id(id);
      return this;
  }

  @Override
  public final void unbind(Object obj) {
      super.unbindHolder((EmptyItemHolder) obj);
  }

  @Override
  public final void bindView(ViewBinding viewBinding) {
      ItemSkillPreviewAddBinding binding = (ItemSkillPreviewAddBinding) viewBinding;
      Intrinsics.checkNotNullParameter(binding, "binding");
      int size = this.itemSizePx;
      // When the size is 0 or less the params are left untouched, so a reused view keeps whatever
      // size it had before.
      if (size > 0) {
          View contentView = binding.contentView;
          ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
          layoutParams.height = size;
          layoutParams.width = size;
          // Setting the params back is what makes the view request a new layout with the changed
          // width and height.
          contentView.setLayoutParams(layoutParams);
      }

      binding.root.setOnClickListener(new ClickDispatcher(12, this));
  }

  @Override
  public final String toString() {
      StringBuilder sb = new StringBuilder("SkillPreviewAddItem_{itemSizePx=");
      sb.append(this.itemSizePx);
      sb.append("}");
      sb.append(super.toString());
      return sb.toString();
  }

  @Override
  public final ViewBinding createBinding(View view) {
      // content_view_0555 is the only required child; if it is absent, the exception names it.
      View contentView = ViewBindings.findChildViewById(view, R.id.content_view_0555);
      if (contentView == null) {
          String resourceName = view.getResources().getResourceName(R.id.content_view_0555);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      return new ItemSkillPreviewAddBinding((ConstraintLayout) view, contentView);
  }

  @Override
  public final int getLayoutRes() {
      return R.layout.skill_preview_add_item;
  }

  @Override
  public final void onUnbind(ViewBinding binding) {
      ItemSkillPreviewAddBinding binding1 = (ItemSkillPreviewAddBinding) binding;
      // Removes the handler set in bindView so a recycled view no longer dispatches clicks against
      // this model.
      binding1.root.setOnClickListener(null);
  }
}
