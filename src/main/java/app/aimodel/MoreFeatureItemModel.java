package app.aimodel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import app.attach.BaseViewBindingItem;
import attach.BindingHolder;
import app.ui3.ClickHandler;
import app.controller.UiActionSupplier;
import app.databinding.TextLabelBinding;
import app.di.ActionDispatcher;
import ui.ThrottledClickListener;
import com.qualeria.aippt.model.MoreFeatureModel;

/**
 * Epoxy row for one feature label. model must be set before binding, and selection shows as both
 * the selected state and a bold face.
 */
public final class MoreFeatureItemModel extends BaseViewBindingItem implements GeneratedModel {
    public MoreFeatureModel model;
    public boolean selected;
    public UiActionSupplier clickListener;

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
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MoreFeatureItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MoreFeatureItemModel other = (MoreFeatureItemModel) o;
        MoreFeatureModel model = this.model;
        // model and selected must both match. clickListener counts only by whether it is null.
        if (model != null ? !model.equals(other.model) : other.model != null) {
            return false;
        }
        if (this.selected != other.selected) {
            return false;
        }
        // only the presence of the listener takes part in equality
        return (this.clickListener == null) == (other.clickListener == null);
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        MoreFeatureModel model = this.model;
        // Must stay in step with equals. clickListener adds only 0 or 1.
        return ((result + (model != null ? model.hashCode() : 0)) * 31 + (this.selected ? 1 : 0)) * 31 + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object holder) {
        super.unbindHolder((BindingHolder) holder);
    }

    @Override
    public final void onBindingReady(ViewBinding binding) {
        TextLabelBinding viewBinding = (TextLabelBinding) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        View label = viewBinding.label;
        ActionDispatcher dispatcher = new ActionDispatcher(6, this);
        label.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, dispatcher)));
    }

    @Override
    public final void bindView(ViewBinding binding) {
        TextLabelBinding viewBinding = (TextLabelBinding) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        MoreFeatureModel moreFeatureModel = this.model;
        if (moreFeatureModel != null) {
            final TextView textView = viewBinding.label;
            textView.setText(moreFeatureModel.getName());
            // Style 1 is bold and style 0 is normal, so the typeface follows selected on every
            // bind.
            textView.setSelected(this.selected);
            if (this.selected) {
                textView.setTypeface(null, 1);
            } else {
                textView.setTypeface(null, 0);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }

    }

    @Override
    public final ViewBinding createBinding(View view) {
        // The root view itself is the label, so the layout must be a single TextView or the cast
        // fails.
        return new TextLabelBinding((TextView) view);
    }

    @Override
    public final int getLayoutRes() {
        return 2131493063;
    }

    @Override
    public final String toString() {
        // clickListener is left out of the text.
        return "MoreFeatureItem_{model=" + this.model + ", selected=" + this.selected + "}" + super.toString();
    }
}
