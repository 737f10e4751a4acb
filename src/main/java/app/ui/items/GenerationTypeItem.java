/*
 * Epoxy list model that shows one generation type as an image in the constraint_app_image layout.
 * bindView picks the selected or unselected icon from the model's selected flag and puts a
 * throttled click on the root, which onUnbind clears. Epoxy decides whether to rebind through
 * equals and hashCode, so a selection change redraws the icon only when the new model compares
 * unequal to the old one. The callback counts only by whether it is set.
 */
package app.ui.items;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeria.aippt.R;
import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import app.databinding.ConstraintAppImageBinding;
import app.di.ActionDispatcher;
import androidx.viewbinding.ViewBindings;
import app.works.GenerationType;
import app.ui3.ClickHandler;
import ui.ThrottledClickListener;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyModel;

public final class GenerationTypeItem extends BaseViewBindingItem implements GeneratedModel {

    public GenerationType model;
    public Function0 callback;

    @Override
    public final void handlePostBind(Object obj, int position) {
        EmptyItemHolder bindingHolder = (EmptyItemHolder) obj;
        // Runs Epoxy's check, after binding, that the state matches its state when the item was
        // added; handlePreBind runs the same check before binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int position) {
        EmptyItemHolder bindingHolder = (EmptyItemHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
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
        if (!(obj instanceof GenerationTypeItem)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        GenerationTypeItem that = (GenerationTypeItem) obj;
        GenerationType currentModel = this.model;
        if (currentModel == null ? that.model != null : !currentModel.equals(that.model)) {
            return false;
        }
        // Different non-null callbacks compare equal, so replacing only the callback is not seen
        // as a change.
        return (this.callback == null) == (that.callback == null);
    }

    @Override
    public final int hashCode() {
        // Follows equals: the model's hash plus 1 or 0 for whether a callback is set.
        int result = super.hashCode() * 28629151;
        GenerationType currentModel = this.model;
        return (result + (currentModel != null ? currentModel.hashCode() : 0)) * 31 + (this.callback != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object data) {
        EmptyItemHolder helper = (EmptyItemHolder) data;
        super.unbindHolder(helper);
    }

    @Override
    public final void bindView(ViewBinding binding) {
        ConstraintAppImageBinding castedBinding = (ConstraintAppImageBinding) binding;
        Intrinsics.checkNotNullParameter(castedBinding, "binding");
        GenerationType currentModel = this.model;
        // model must be set before binding, or Kotlin's UninitializedPropertyAccessException is
        // thrown.
        if (currentModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        int iconRes;
        // For example, a model with selected true shows selectedIconRes, and after it is flipped
        // to false the next bind shows unselectedIconRes.
        if (currentModel.selected) {
            if (currentModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            iconRes = currentModel.selectedIconRes;
        } else {
            if (currentModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            iconRes = currentModel.unselectedIconRes;
        }
        castedBinding.appImage.setImageResource(iconRes);
        View view = castedBinding.root;
        ActionDispatcher action = new ActionDispatcher(21, this);
        // The whole root is the tap target, with a ThrottledClickListener wrapped around an
        // ActionDispatcher that carries this item.
        view.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, action)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GenerationTypeItem_{model=");
        sb.append(this.model);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // Only app_image is required; if it is absent the exception names that id. The root must
        // be a ConstraintLayout.
        AppCompatImageView appImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.app_image);
        if (appImageView != null) {
            return new ConstraintAppImageBinding((ConstraintLayout) view, appImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.app_image)));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.constraint_app_image;
    }

    @Override
    public final void onUnbind(ViewBinding viewBinding) {
        ConstraintAppImageBinding bindingHolder = (ConstraintAppImageBinding) viewBinding;
        // Removing the listener stops a recycled root from keeping this item and firing its
        // action.
        bindingHolder.root.setOnClickListener(null);
    }
}
