/*
 * Epoxy model for the tile that starts creating a skill. It carries no visible data, only a Kotlin
 * no-argument function as listener, and bindView just attaches a click dispatcher to the root
 * layout. Equality depends on the parent state and on whether listener is set, so Epoxy rebinds
 * the tile only when those change. onUnbind removes the click handler.
 */
package app.composer.items;
import com.airbnb.epoxy.EpoxyViewHolder;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;

import app.databinding.ItemSkillCreateBinding;

import app.action.ClickDispatcher;
import com.qualeria.aippt.R;

public final class SkillCreateItem extends BaseViewBindingItem implements GeneratedModel {

  /**
   * Equality sees only whether it is null, so swapping one function for another does not count as
   * a change.
   */
  public kotlin.jvm.functions.Function0 listener;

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
      if (!(obj instanceof SkillCreateItem)) {
          return false;
      }
      if (!super.equals(obj)) {
          return false;
      }
      SkillCreateItem other = (SkillCreateItem) obj;
      // the listener only counts by whether it is set
      return (this.listener == null) == (other.listener == null);
  }

  @Override
  public final int hashCode() {
      // Example: a parent hash of 5 and a listener set give 5*28629151+1 = 143145756; larger
      // parent hashes wrap in int arithmetic.
      return super.hashCode() * 28629151 + (this.listener != null ? 1 : 0);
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
      ItemSkillCreateBinding binding = (ItemSkillCreateBinding) viewBinding;
      Intrinsics.checkNotNullParameter(binding, "binding");
      // A new dispatcher holding this model is attached per bind and cleared in onUnbind.
      binding.root.setOnClickListener(new ClickDispatcher(11, this));
  }

  @Override
  public final String toString() {
      StringBuilder sb = new StringBuilder("SkillCreateItem_{}");
      sb.append(super.toString());
      return sb.toString();
  }

  @Override
  public final ViewBinding createBinding(View view) {
      // The root itself is the only view in the binding, so no child lookup can fail here.
      return new ItemSkillCreateBinding((LinearLayout) view);
  }

  @Override
  public final int getLayoutRes() {
      return R.layout.skill_create_item;
  }

  @Override
  public final void onUnbind(ViewBinding binding) {
      ItemSkillCreateBinding binding1 = (ItemSkillCreateBinding) binding;
      binding1.root.setOnClickListener(null);
  }
}
