/*
 * Epoxy model for an empty-state row: it binds the tv_empty_hint TextView and shows the string
 * resource named by its EmptyModel. emptyModel takes part in equals and hashCode, so Epoxy's
 * diffing rebinds the row when it changes. The pre-bind and post-bind hooks check that the model
 * was not mutated after it was added.
 */
package app.attach;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import app.databinding.FrameTextOverlayBinding;
import app.model.EmptyModel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.qualeria.aippt.App;

import kotlin.jvm.internal.Intrinsics;
import com.qualeria.aippt.R;

public final class EmptyItemModel extends BaseViewBindingItem implements GeneratedModel {
   /**
    * Holds the message resource; when it is null, bindView leaves the text untouched.
    */
   public EmptyModel emptyModel;

   @Override
   public final void handlePostBind(Object holder, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   /**
    * Equal only when the superclass state and emptyModel both match; two null emptyModels count as
    * equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof EmptyItemModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         EmptyItemModel that = (EmptyItemModel) other;
         that.getClass();
         EmptyModel model = this.emptyModel;
         if (model != null ? !model.equals(that.emptyModel) : that.emptyModel != null) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      int result = super.hashCode() * 28629151;
      EmptyModel model = this.emptyModel;
      return result + (model != null ? model.hashCode() : 0);
   }

   @Override
   public final EpoxyModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public final void unbind(Object holder) {
      super.unbindHolder((EmptyItemHolder) holder);
   }

   @Override
   public final void bindView(ViewBinding binding) {
      FrameTextOverlayBinding overlayBinding = (FrameTextOverlayBinding) binding;
      Intrinsics.checkNotNullParameter(overlayBinding, "binding");
      EmptyModel model = this.emptyModel;
      if (model != null) {
         App app = App.instance;
         // The text is resolved through the application instance, not the view's context.
         String text = com.qualeria.aippt.App.instance.getString(model.messageRes);
         overlayBinding.text.setText(text);
      }

   }

   @Override
   public final String toString() {
      return "BaseEmptyItem_{emptyModel=" + this.emptyModel + "}" + super.toString();
   }

   /**
    * Throws NullPointerException naming the missing id when the layout lacks tv_empty_hint; the
    * root must be a FrameLayout or the cast fails.
    */
   @Override
   public final ViewBinding createBinding(View view) {
      TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_empty_hint);
      if (textView == null) {
         String resourceName = view.getResources().getResourceName(R.id.tv_empty_hint);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      return new FrameTextOverlayBinding((FrameLayout) view, textView);
   }

   @Override
   public final int getLayoutRes() {
      return R.layout.empty_item_model;
   }
}
