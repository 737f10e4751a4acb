/*
 * Epoxy model for a divider row with no fields: createBinding wraps the inflated root in a
 * FrameBinding without looking up any children, and bindView sets nothing. With no state of its
 * own, its equality, hash and toString reflect only the base class. The validation hooks still
 * run, though with no fields there is nothing here that can change between add and bind.
 */
package app.composer.items;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import app.databinding.FrameBinding;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.R;

public final class InputPreviewDividerItemModel extends BaseViewBindingItem implements GeneratedModel {

    @Override
    public final void bindView(ViewBinding viewBinding) {
        // Nothing to bind.
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_input_preview_divider;
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // No child lookups happen, so a missing-view error cannot arise; only a root that is not a
        // FrameLayout fails the cast.
        return new FrameBinding((FrameLayout) view);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(Object holder) {
        // A holder of any type other than EmptyItemHolder fails this cast.
        super.unbindHolder((EmptyItemHolder) holder);
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final String toString() {
        return "InputPreviewDividerItem_{" +
                "}" +
                super.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InputPreviewDividerItemModel)) return false;
        if (!super.equals(o)) return false;
        // With no fields of its own, equality rests entirely on super.equals.
        return true;
    }

    @Override
    public final int hashCode() {
        // 923521 == 31^4
        int result = super.hashCode() * 923521;
        // The base hash scaled by 31^4 is the whole result, as there are no fields to fold in.
        return result;
    }
}
