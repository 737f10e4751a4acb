package app.template;

import app.attach.EmptyItemHolder;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.z_2;
import com.qualeria.aippt.model.TemplateElementModel;

/**
 * Concrete purpose option item. Equality and hash cover the model, the selection and whether a
 * listener is set.
 */
public final class PurposeConditionItem
extends PurposeConditionBaseItem
implements F_2 {
    @Override
    public final void a(int n, Object object) {
        r(n, "The model was changed during the bind call.");
    }

    @Override
    public final void b(int n, Object object) {
        r(n, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void c(s_2 controller) {
        controller.addInternal(this);
        d(controller);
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
        if (purposeModel != null ? !purposeModel.equals(other.model) : other.model != null) {
            return false;
        }
        if (this.selected != other.selected) {
            return false;
        }
        // Listeners are compared only by presence, so swapping one for another keeps two items
        // equal.
        return (this.listener == null) == (other.listener == null);
    }

    @Override
    public final int hashCode() {
        int n = super.hashCode() * 28629151;
        TemplateElementModel.PurposeModel purposeModel = this.model;
        // This mirrors equals: the listener adds 1 or 0. Int arithmetic wraps on overflow.
        return ((n + (purposeModel != null ? purposeModel.hashCode() : 0)) * 31 + (this.selected ? 1 : 0)) * 31 + (this.listener != null ? 1 : 0);
    }

    @Override
    public final z_2 j(long l) {
        super.j(l);
        return this;
    }

    @Override
    public final void q(Object object) {
        // Throws ClassCastException for any holder type other than EmptyItemHolder.
        super.unbindHolder((EmptyItemHolder) object);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TemplatePurposeConditionItem_{model=");
        stringBuilder.append(this.model);
        stringBuilder.append(", selected=");
        stringBuilder.append(this.selected);
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }
}
