/*
 * Renders one ToolsModel as a clickable Epoxy row in the image_text layout, showing only the
 * model's icon and title. createBinding finds the icon and title views, onBindingReady attaches
 * the throttled click handler, and bindView fills the two views from the model. The model field
 * must be set before binding, since getModel throws while it is null. equals and hashCode include
 * the model so that a changed model makes Epoxy rebind the row.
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

import app.databinding.ImageTextBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.ThrottledClickListener;

import com.qualeria.aippt.modules.tools.ToolsFragment.ToolsModel;

public final class ToolsConvertItem extends BaseViewBindingItem implements GeneratedModel {
  public ToolsModel model;

  /**
   * Returns the model or throws the Kotlin uninitialized-property exception naming "model"; the
   * throw null after that call is never reached.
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
   * Both bind hooks fail with their message if the item's state changed after it was added to the
   * controller.
   */
  public final void handlePostBind(Object holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * addWithDebugValidation records the added state that the bind hooks compare against.
   */
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Equal only when the superclass fields match and both models are equal or both null.
   */
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ToolsConvertItem)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    ToolsConvertItem toolsConvertItem = (ToolsConvertItem) obj;
    toolsConvertItem.getClass();
    ToolsModel toolsModel = this.model;
    ToolsModel toolsModel2 = toolsConvertItem.model;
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
    // Combines the scaled superclass hash with the model's hash, using 0 for a null model.
    int hashCode = super.hashCode() * 28629151;
    ToolsModel toolsModel = this.model;
    return hashCode + (toolsModel != null ? toolsModel.hashCode() : 0);
  }

  /**
   * Sets the Epoxy id and returns this item for chaining.
   */
  public final EpoxyModel j(long j) {
    super.id(j);
    return this;
  }

  /**
   * Casts the holder to EmptyItemHolder before the superclass releases it.
   */
  public final void unbind(Object obj) {
    super.unbindHolder((EmptyItemHolder) obj);
  }

  /**
   * Unlike the assistant row, no background or label is set here, only the icon and the title
   * text.
   */
  public final void bindView(ViewBinding viewBinding) {
    ImageTextBinding imageTextBinding = (ImageTextBinding) viewBinding;
    Intrinsics.checkNotNullParameter(imageTextBinding, "binding");
    imageTextBinding.icon.setBackgroundResource(getModel().getIcon());
    imageTextBinding.text.setText(getModel().getTitle());
  }

  public final String toString() {
    return "ToolsConvertItem_{model=" + this.model + "}" + super.toString();
  }

  public final int getLayoutRes() {
    return R.layout.image_text;
  }

  public final void onBindingReady(ViewBinding viewBinding) {
    ImageTextBinding imageTextBinding = (ImageTextBinding) viewBinding;
    Intrinsics.checkNotNullParameter(imageTextBinding, "binding");
    ConstraintLayout constraintLayout = imageTextBinding.rootView;
    // Clicks go through ThrottledClickListener and ClickHandler to an ActionLambda that holds this
    // item and its binding.
    ActionLambda actionLambda = new ActionLambda(this, 8, imageTextBinding);
    constraintLayout.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, actionLambda)));
  }

  public final ViewBinding createBinding(View view) {
    // i tracks the id being checked so the exception names the first missing child, checking the
    // icon first and then the title.
    int i = R.id.icon;
    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon);
    if (appCompatImageView != null) {
      i = R.id.title;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
      if (textView != null) {
        return new ImageTextBinding((ConstraintLayout) view, appCompatImageView, textView);
      }
    }
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
