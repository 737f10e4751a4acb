/*
 * Concrete works-create row that adds the Epoxy GeneratedModel contract on top of
 * BaseWorksCreateItem, which keeps the layout, binding and click handling. It checks before and
 * after each bind that the item was not changed after being added to a controller. Its equality
 * and hash are built from the parent's state plus the WorksCreateModel, so the controller can tell
 * whether the row changed.
 */
package app.works;

import app.attach.EmptyItemHolder;
import app.ui.dialog.ShareMethodSheet;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public final class WorksCreateItem extends BaseWorksCreateItem implements GeneratedModel {
    public WorksCreateItem(ShareMethodSheet shareMethodSheet) {
        super(shareMethodSheet);
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) object;
        // Fails if the item changed during the bind call at this position.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) object;
        // Fails if the item changed between being added to a controller and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The debug validation is registered only after the parent has added the item.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WorksCreateItem)) {
            return false;
        }
        // The models are compared only after the parent's state matches, and two null models count
        // as equal.
        if (!super.equals(obj)) {
            return false;
        }
        WorksCreateItem worksCreateItem = (WorksCreateItem) obj;
        worksCreateItem.getClass();
        WorksCreateModel worksCreateModel = this.model;
        WorksCreateModel worksCreateModel2 = worksCreateItem.model;
        if (worksCreateModel != null ? worksCreateModel.equals(worksCreateModel2) : worksCreateModel2 == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The parent's hash times a fixed multiplier, plus the model's hash, or 0 when model is
        // null.
        int iHashCode = super.hashCode() * 28629151;
        WorksCreateModel worksCreateModel = this.model;
        return iHashCode + (worksCreateModel != null ? worksCreateModel.hashCode() : 0);
    }

    @Override
    public final EpoxyModel id(long j10) {
        // Returns this, so chained calls keep working on the same item.
        super.id(j10);
        return this;
    }

    @Override
    public final void unbind(Object obj) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) obj;
        super.unbindHolder(emptyItemHolder);
    }

    @Override
    public final String toString() {
        return "WorksCreateItem_{model=" + this.model + "}" + super.toString();
    }
}
