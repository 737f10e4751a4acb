package app.exchange;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.z_2;

import app.attach.EmptyItemHolder;

/**
 * List model for the coupon card. Equality and hash cover the fields that affect what is shown.
 */
public final class ExchangeCouponCardItem extends BaseExchangeCouponCard implements F_2 {

    @Override
    public final void a(int position, Object object) {
        EmptyItemHolder holder = (EmptyItemHolder) object;
        // Reports a model changed while it was being bound, with its position.
        r(position, "The model was changed during the bind call.");
    }

    @Override
    public final void b(int position, Object object) {
        EmptyItemHolder holder = (EmptyItemHolder) object;
        r(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void c(s_2 controller) {
        // Registers with the controller before d runs on it.
        controller.addInternal(this);
        d(controller);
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
        // Coupons are compared with equals, and null equals only null.
        if (coupon != null ? !coupon.equals(other.coupon) : other.coupon != null) {
            return false;
        }
        if (expanded != other.expanded) {
            return false;
        }
        // Listeners are compared only by being set or not, so swapping one listener for another
        // counts as no change.
        return (listener == null) == (other.listener == null);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, listener only as 0 or 1, so equal items hash alike.
        int result = super.hashCode() * 28629151;
        return ((result + (coupon != null ? coupon.hashCode() : 0)) * 31 + (expanded ? 1 : 0)) * 31
                + (listener != null ? 1 : 0);
    }

    @Override
    public final z_2 j(long id) {
        // Returns this so chained calls keep the concrete type.
        super.j(id);
        return this;
    }

    @Override
    public final void q(Object object) {
        super.y((EmptyItemHolder) object);
    }

    @Override
    public final String toString() {
        return "ExchangeCouponCardItem_{coupon=" + coupon + ", expanded=" + expanded + "}" + super.toString();
    }
}
