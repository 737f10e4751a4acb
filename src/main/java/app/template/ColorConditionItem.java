/*
 * Concrete Epoxy model for the color swatch cell, adding the equality, hashing and mutation checks
 * Epoxy relies on to the base item's binding. addTo registers the model and records its state.
 * After that, handlePreBind and handlePostBind verify that nothing changed before or during
 * binding. equals and hashCode decide when Epoxy treats the swatch as changed and rebinds it.
 */
package app.template;

import app.attach.EmptyItemHolder;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.model.TemplateElementModel;

public final class ColorConditionItem
extends ColorConditionBaseItem
implements GeneratedModel {
    @Override
    public final void handlePostBind(Object object, int position) {
        // Throws if the model's state now differs from what was recorded when it was added, so
        // bindView must not change any field.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state for the pre- and post-bind checks, after the normal
        // registration with the controller.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ColorConditionItem)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        ColorConditionBaseItem other = (ColorConditionItem) object;
        TemplateElementModel.ColorModel colorModel = this.model;
        // The listener is compared only by whether it is null. Replacing one non-null listener
        // with another therefore does not make the models unequal and does not by itself cause a
        // rebind.
        if (colorModel != null ? !colorModel.equals(other.model) : other.model != null) {
            return false;
        }
        if (this.selected != other.selected) {
            return false;
        }
        return (this.listener == null) == (other.listener == null);
    }

    @Override
    public final int hashCode() {
        int n = super.hashCode() * 28629151;
        TemplateElementModel.ColorModel colorModel = this.model;
        // Mirrors equals: model hash (0 when null), selected as 0 or 1, and listener presence as 0
        // or 1, so equal models hash alike.
        return ((n + (colorModel != null ? colorModel.hashCode() : 0)) * 31 + (this.selected ? 1 : 0)) * 31 + (this.listener != null ? 1 : 0);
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
        // The listener is left out of the text.
        StringBuilder stringBuilder = new StringBuilder("TemplateColorConditionItem_{model=");
        stringBuilder.append(this.model);
        stringBuilder.append(", selected=");
        stringBuilder.append(this.selected);
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }
}
