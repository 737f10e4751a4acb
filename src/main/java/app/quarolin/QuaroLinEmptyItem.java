/*
 * Epoxy model for the empty-state row, inflated from quaro_lin_empty_item and bound through a
 * ConstraintRootBinding over the layout's root. It holds no data of its own, so equality and
 * hashing rest entirely on the superclass. Binding only attaches an ItemClickListener to the root
 * view.
 */
package app.quarolin;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.attach.BaseViewBindingItem;
import app.databinding.ConstraintRootBinding;
import app.epoxy.item.ItemClickListener;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.internal.Intrinsics;

import com.qualeria.aippt.R;

public final class QuaroLinEmptyItem extends BaseViewBindingItem implements GeneratedModel {

    public QuaroLinEmptyItem() {
    }

    /**
     * Both bind hooks stop the bind with their message when the item changed after it was added to
     * the controller.
     */
    @Override
    public final void handlePostBind(Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs only after the superclass has added the item to the same controller.
        addWithDebugValidation(controller);
    }

    @Override
    public final void bindView(androidx.viewbinding.ViewBinding viewBinding) {
        ConstraintRootBinding binding = (ConstraintRootBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The click is handed to ItemClickListener together with this item, the code 8 and the
        // binding; the row reacts to no other view.
        ItemClickListener clickListener = new ItemClickListener(this, 8, binding);
        binding.root.setOnClickListener(clickListener);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object holder) {
        // Throws ClassCastException for any holder that is not an EmptyItemHolder.
        super.unbindHolder((app.attach.EmptyItemHolder) holder);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuaroLinEmptyItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 923521;
    }

    @Override
    public final String toString() {
        return "QuaroLinEmptyItem_{" +
                "}" + super.toString();
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(View view) {
        return new ConstraintRootBinding((ConstraintLayout) view);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.quaro_lin_empty_item;
    }
}
