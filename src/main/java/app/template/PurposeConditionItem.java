/*
 * Concrete Epoxy model for the purpose chip, adding Epoxy's change detection to the base item's
 * binding. addTo registers the model with a controller and records its state. handlePreBind and
 * handlePostBind then throw if that state changed after adding or during bindView. equals and
 * hashCode decide when Epoxy considers the chip changed and rebinds it.
 */
package app.template;

import app.attach.EmptyItemHolder;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.model.TemplateElementModel;

public final class PurposeConditionItem
extends PurposeConditionBaseItem
implements GeneratedModel {
    @Override
    public final void handlePostBind(Object object, int position) {
        // A change made to a field inside bindView is caught here, after the bind finishes.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        // Changing the item between addTo and binding trips this check, so a changed chip needs a
        // new item rather than an edited one.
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
        if (!(object instanceof PurposeConditionItem)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        PurposeConditionBaseItem other = (PurposeConditionItem) object;
        TemplateElementModel.PurposeModel purposeModel = this.model;
        // Null-safe comparison: PurposeModel.equals decides, and two items without a model count
        // as equal.
        if (purposeModel != null ? !purposeModel.equals(other.model) : other.model != null) {
            return false;
        }
        if (this.selected != other.selected) {
            return false;
        }
        // Only listener presence counts, so creating a new listener on each build does not by
        // itself cause a rebind.
        return (this.listener == null) == (other.listener == null);
    }

    @Override
    public final int hashCode() {
        int n = super.hashCode() * 28629151;
        TemplateElementModel.PurposeModel purposeModel = this.model;
        // Combines the same three fields as equals, with selected and listener presence each
        // contributing 0 or 1.
        return ((n + (purposeModel != null ? purposeModel.hashCode() : 0)) * 31 + (this.selected ? 1 : 0)) * 31 + (this.listener != null ? 1 : 0);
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
    public final String toString() {
        // The listener is not printed.
        StringBuilder stringBuilder = new StringBuilder("TemplatePurposeConditionItem_{model=");
        stringBuilder.append(this.model);
        stringBuilder.append(", selected=");
        stringBuilder.append(this.selected);
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }
}
