/*
 * List model for a card that shows the model's VIP day count with a fixed unit label.
 * createBinding checks the inflated layout for four children and keeps the two text views in a
 * LabelPairBinding, and bindView writes the count and the label into them. The bind hooks and
 * addTo run the Epoxy checks that the model is not changed after being added. Equality and hash
 * depend only on the superclass and the model field.
 */
package app.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import app.attach.EmptyItemHolder;
import app.attach.BaseViewBindingItem;
import androidx.viewbinding.ViewBinding;
import app.databinding.LabelPairBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.model.ExchangeGroupModel;

import com.qualeria.aippt.R;

public final class ExchangePointsCardItem extends BaseViewBindingItem implements GeneratedModel {
    /**
     * Must be set before binding; bindView throws the uninitialized-property error while it is
     * null.
     */
    public ExchangeGroupModel model;

    /**
     * Runs after binding and fails when the model was changed during the bind call.
     */
    @Override
    public final void handlePostBind(Object object, int position) {
        EmptyItemHolder holder = (EmptyItemHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before binding and fails when the model was changed after it was added to the
     * controller.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        EmptyItemHolder holder = (EmptyItemHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The normal add comes first, then the debug validation of the added model.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExchangePointsCardItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ExchangePointsCardItem other = (ExchangePointsCardItem) o;
        // Models are compared with equals, and two null models count as equal.
        if (model != null ? !model.equals(other.model) : other.model != null) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same inputs as equals, so equal items hash equally.
     */
    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        return result + (model != null ? model.hashCode() : 0);
    }

    /**
     * Returns this after the superclass stores the id, so calls can be chained on this item.
     */
    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object object) {
        super.unbindHolder((EmptyItemHolder) object);
    }

    @Override // app.attach.BaseViewBindingItem
    public final void bindView(ViewBinding viewBinding) {
        LabelPairBinding labelPairBinding = (LabelPairBinding) viewBinding;
        ExchangeGroupModel model = this.model;
        if (model == null) {
            Intrinsics.throwUninitializedProperty("model");
            throw null;
        }
        // The day count is shown as a plain decimal, so 30 becomes "30"; text2 always gets the
        // same string resource.
        labelPairBinding.text1.setText(String.valueOf(model.getVipDays()));
        labelPairBinding.text2.setText(labelPairBinding.rootView.getContext().getString(R.string.points_02c0));
    }

    @Override
    public final String toString() {
        return "ExchangePointsCardItem_{model=" + model + "}" + super.toString();
    }

    /**
     * missingId follows each lookup, so the message names the first absent child. The guideline
     * and id_04e9 are checked only for presence and are not kept.
     */
    @Override // app.attach.BaseViewBindingItem
    public final ViewBinding createBinding(View view) {
        // The root is cast first, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any lookup.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int missingId = R.id.card_guideline;
        if (((Guideline) ViewBindings.findChildViewById(view, R.id.card_guideline)) != null) {
            missingId = R.id.tv_points_card_amount;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_points_card_amount);
            if (textView != null) {
                missingId = R.id.tv_points_card_unit;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_points_card_unit);
                if (textView2 != null) {
                    missingId = R.id.id_04e9;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.id_04e9)) != null) {
                        return new LabelPairBinding(constraintLayout, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    // Layout resource of the card.
    @Override
    public final int getLayoutRes() {
        return R.layout.exchange_points_card_item;
    }
}
