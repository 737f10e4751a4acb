/*
 * Epoxy model for a title row inflated from quaro_lin_title_item. Its binding requires two text
 * views but keeps only title_view_053a. Clicks on that view go to an ItemClickListener built with
 * this item, the code 9 and the binding. Having no fields, it leaves equality and hashing to the
 * superclass.
 */
package app.quarolin;

import kotlin.jvm.internal.Intrinsics;

import app.attach.BaseViewBindingItem;
import app.databinding.ConstraintTitleBinding;
import app.epoxy.item.ItemClickListener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import com.qualeria.aippt.R;

public final class QuaroLinTitleItem extends BaseViewBindingItem implements GeneratedModel {

    /**
     * Like the other rows' hooks, these stop the bind with their message when the item changed
     * after it was added to the controller.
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
        // The superclass adds the item first; addWithDebugValidation then runs on the same
        // controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuaroLinTitleItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With no fields of its own, the hash is the superclass hash times a fixed constant,
        // matching equals, which also defers to super.
        return super.hashCode() * 923521;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object holder) {
        // Throws ClassCastException for any holder other than an EmptyItemHolder.
        super.unbindHolder((app.attach.EmptyItemHolder) holder);
    }

    @Override
    public final String toString() {
        return "QuaroLinTitleItem_{" +
                "}" + super.toString();
    }

    @Override
    public final void bindView(androidx.viewbinding.ViewBinding viewBinding) {
        ConstraintTitleBinding constraintTitleBinding = (ConstraintTitleBinding) viewBinding;
        Intrinsics.checkNotNullParameter(constraintTitleBinding, "binding");
        ItemClickListener clickListener = new ItemClickListener(this, 9, constraintTitleBinding);
        constraintTitleBinding.titleView.setOnClickListener(clickListener);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(View view) {
        // id always names the view being looked up, so a missing view is reported by its own
        // resource name. For example, if title_view_053a exists but title_view_053e does not, the
        // message names title_view_053e.
        int id = R.id.title_view_053a;
        AppCompatTextView titleView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_view_053a);
        if (titleView != null) {
            id = R.id.title_view_053e;
            // title_view_053e only has to be present; the binding does not keep it.
            if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_view_053e) != null) {
                return new ConstraintTitleBinding((ConstraintLayout) view, titleView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.quaro_lin_title_item;
    }
}
