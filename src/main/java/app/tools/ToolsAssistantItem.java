/*
 * Renders one ToolsModel as a clickable Epoxy row in the tools_assistant layout. createBinding
 * finds the child views, onBindingReady attaches the throttled click handler to the root, and
 * bindView copies the model's background, icon, title and label into the views. The model field
 * must be set before the item is bound, because getModel throws while it is null. equals and
 * hashCode include the model so that Epoxy's diffing rebinds the row when the model changes.
 */
package app.tools;

import com.airbnb.epoxy.EpoxyViewHolder;
import app.convert.ActionLambda;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import com.qualeria.aippt.R;

import app.ui3.ClickHandler;

import app.attach.EmptyItemHolder;
import app.attach.BaseViewBindingItem;

import app.databinding.ToolsAssistantBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.ThrottledClickListener;

import com.qualeria.aippt.modules.tools.ToolsFragment.ToolsModel;

public final class ToolsAssistantItem extends BaseViewBindingItem implements GeneratedModel {
  public ToolsModel model;

  /**
   * Returns the model or throws the Kotlin uninitialized-property exception naming "model"; the
   * trailing throw null only ends the method, since the call before it always throws.
   */
  public final ToolsModel getModel() {
    ToolsModel toolsModel = this.model;
    if (toolsModel != null) {
      return toolsModel;
    }
    Intrinsics.throwUninitializedPropertyAccessException("model");
    throw null;
  }

  /**
   * Epoxy calls these two hooks around binding; each fails with its message if the item's state
   * changed after it was added to the controller.
   */
  public final void handlePostBind(Object holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * After the normal add, addWithDebugValidation records the item's state so the bind hooks above
   * can detect later mutation.
   */
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Two items are equal only when the superclass fields match and both models are equal or both
   * null.
   */
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ToolsAssistantItem)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    ToolsAssistantItem toolsAssistantItem = (ToolsAssistantItem) obj;
    toolsAssistantItem.getClass();
    ToolsModel toolsModel = this.model;
    ToolsModel toolsModel2 = toolsAssistantItem.model;
    if (toolsModel != null) {
      if (!toolsModel.equals(toolsModel2)) {
        return false;
      }
    } else if (toolsModel2 != null) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // The superclass hash is scaled by a fixed multiplier and the model's hash added, with 0
    // standing in for a null model.
    int hashCode = super.hashCode() * 28629151;
    ToolsModel toolsModel = this.model;
    return hashCode + (toolsModel != null ? toolsModel.hashCode() : 0);
  }

  /**
   * Sets the Epoxy id and returns this item so calls can be chained.
   */
  public final EpoxyModel j(long j) {
    super.id(j);
    return this;
  }

  /**
   * The holder Epoxy passes back is cast to EmptyItemHolder before the superclass releases it.
   */
  public final void unbind(Object obj) {
    super.unbindHolder((EmptyItemHolder) obj);
  }

  public final void bindView(ViewBinding viewBinding) {
    ToolsAssistantBinding toolsAssistantBinding = (ToolsAssistantBinding) viewBinding;
    Intrinsics.checkNotNullParameter(toolsAssistantBinding, "binding");
    // The background is optional: when getBackground returns null the root keeps the background it
    // already has, which for a recycled view may be one set by an earlier bind.
    Number number = getModel().getBackground();
    if (number != null) {
      toolsAssistantBinding.root.setBackgroundResource(number.intValue());
    }
    toolsAssistantBinding.icon.setBackgroundResource(getModel().getIcon());
    toolsAssistantBinding.title.setText(getModel().getTitle());
    // label is a string resource id, so setText(int) looks the text up in resources; when null the
    // label text is cleared.
    Number number2 = getModel().getDetail();
    if (number2 != null) {
      toolsAssistantBinding.label.setText(number2.intValue());
    } else {
      toolsAssistantBinding.label.setText("");
    }
  }

  public final String toString() {
    return "ToolsAssistantItem_{model=" + this.model + "}" + super.toString();
  }

  public final int getLayoutRes() {
    return R.layout.tools_assistant;
  }

  /**
   * Clicks on the root pass through a ThrottledClickListener to a ClickHandler wrapping an
   * ActionLambda that holds this item and the binding.
   */
  public final void onBindingReady(ViewBinding viewBinding) {
    ToolsAssistantBinding toolsAssistantBinding = (ToolsAssistantBinding) viewBinding;
    Intrinsics.checkNotNullParameter(toolsAssistantBinding, "binding");
    ConstraintLayout constraintLayout = toolsAssistantBinding.root;
    ActionLambda actionLambda = new ActionLambda(this, 7, toolsAssistantBinding);
    constraintLayout.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, actionLambda)));
  }

  public final ViewBinding createBinding(View view) {
    // i always holds the id being looked up, so the exception names the first missing child; the
    // corner view must exist but is not kept in the binding.
    int i = R.id.corner;
    if (ViewBindings.findChildViewById(view, R.id.corner) != null) {
      i = R.id.icon;
      AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon);
      if (appCompatImageView != null) {
        i = R.id.label;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.label);
        if (textView != null) {
          i = R.id.title;
          TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
          if (textView2 != null) {
            return new ToolsAssistantBinding((ConstraintLayout) view, appCompatImageView, textView, textView2);
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
