/*
 * Concrete list model for the coupon card, adding the hooks the Epoxy library calls around adding
 * and binding. Both bind hooks check that the model was not changed after it was added to a
 * controller, and addTo runs debug validation after the normal add. Equality and hash cover
 * coupon, expanded and whether a listener is set, so a change in any of them makes the model
 * unequal to its earlier copy.
 */
package app.exchange;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import app.attach.EmptyItemHolder;

public final class ExchangeCouponCardItem extends BaseExchangeCouponCard implements GeneratedModel {

    @Override
    public final void handlePostBind(Object object, int position) {
        EmptyItemHolder holder = (EmptyItemHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        EmptyItemHolder holder = (EmptyItemHolder) object;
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
        if (!(o instanceof ExchangeCouponCardItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ExchangeCouponCardItem other = (ExchangeCouponCardItem) o;
        if (coupon != null ? !coupon.equals(other.coupon) : other.coupon != null) {
            return false;
        }
        if (expanded != other.expanded) {
            return false;
        }
        // Listeners count only by presence, so replacing one listener with another does not make
        // two models unequal.
        return (listener == null) == (other.listener == null);
    }

    @Override
    public final int hashCode() {
        // Combines the same three inputs as equals, with the listener reduced to 1 or 0, so equal
        // models hash equally.
        int result = super.hashCode() * 28629151;
        return ((result + (coupon != null ? coupon.hashCode() : 0)) * 31 + (expanded ? 1 : 0)) * 31
                + (listener != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object object) {
        super.unbindHolder((EmptyItemHolder) object);
    }

    @Override
    public final String toString() {
        return "ExchangeCouponCardItem_{coupon=" + coupon + ", expanded=" + expanded + "}" + super.toString();
    }
}
