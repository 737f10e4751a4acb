/*
 * Epoxy list model for a static end-of-list row inflated from no_more_item. It has no fields and
 * binds nothing, so bindView only checks that the binding is not null. Its equality, hashing,
 * debug validation on add and bind-time state checks follow the same pattern as LoadingItem.
 */
package app.attach;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.databinding.ConstraintSimpleBinding;

import kotlin.jvm.internal.Intrinsics;
import com.qualeria.aippt.R;

public final class NoMoreItem extends BaseViewBindingItem implements com.airbnb.epoxy.GeneratedModel {
    @Override
    public final void handlePostBind(Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NoMoreItem)) {
            return false;
        }
        // Equality depends only on the exact class and on what the superclass compares.
        if (super.equals(obj)) {
            return ((NoMoreItem) obj).getClass() == getClass();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses only the superclass hash, which keeps it consistent with equals.
        return super.hashCode() * 923521;
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object obj) {
        // The holder must be an EmptyItemHolder, or the cast fails.
        super.unbind((EmptyItemHolder) obj);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter((ConstraintSimpleBinding) viewBinding, "binding");
    }

    @Override
    public final String toString() {
        return "BaseNoMoreItem_{}" + super.toString();
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // Wraps the root without looking up any children; a root that is not a ConstraintLayout
        // fails the cast.
        return new ConstraintSimpleBinding((ConstraintLayout) view);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.no_more_item;
    }
}
