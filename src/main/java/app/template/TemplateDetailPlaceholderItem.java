/*
 * Epoxy model for an empty spacer of a given height. bindView rewrites the root's layout height on
 * every bind, using a default when none is set. equals and hashCode include height, so changing it
 * makes Epoxy rebind the spacer with the new value. The binding holds only the root view, and no
 * listeners are attached.
 */
package app.template;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import app.databinding.ConstraintBareBinding;
import app.view.ViewExtensionsKt;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import com.qualeria.aippt.R;

public final class TemplateDetailPlaceholderItem
extends BaseViewBindingItem
implements GeneratedModel {
    /**
     * Height in pixels, assigned straight to the layout params; zero or a negative value selects
     * the default.
     */
    public int height;

    @Override
    public final void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TemplateDetailPlaceholderItem)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        TemplateDetailPlaceholderItem other = (TemplateDetailPlaceholderItem) object;
        // Only height is compared beyond the base fields.
        return this.height == other.height;
    }

    @Override
    public final int hashCode() {
        // height is added directly to the scaled base hash, which matches equals.
        return super.hashCode() * 28629151 + this.height;
    }

    @Override
    public final EpoxyModel id(long l) {
        super.id(l);
        return this;
    }

    @Override
    public final void unbind(Object object) {
        super.unbindHolder((EmptyItemHolder) object);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        ConstraintBareBinding binding = (ConstraintBareBinding) viewBinding;
        View root = binding.root;
        // Reuses the params the view already has. setLayoutParams is called after editing them so
        // the view lays itself out again with the new height.
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // Falls back to 200dp when no positive height is set
        int n = this.height;
        // Example: height 480 is applied as 480 pixels, while 0 or -5 both fall back to
        // dpToPx(context, 200).
        if (n <= 0) {
            Context context = root.getContext();
            n = ViewExtensionsKt.dpToPx(context, 200.0F);
        }
        layoutParams.height = n;
        root.setLayoutParams(layoutParams);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TemplateDetailPlaceholderItem_{height=");
        // The text shows the raw height, before any fallback.
        stringBuilder.append(this.height);
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // The root is the only view in the binding, and no children are looked up.
        return new ConstraintBareBinding((ConstraintLayout) view);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.template_detail_placeholder_item;
    }
}
