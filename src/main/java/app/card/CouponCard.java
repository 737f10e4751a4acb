/*
 * Wraps one coupon item from the exchange group model as an ExchangeItem, with equality, hashing
 * and the string form all taken from that coupon.
 */
package app.card;

import com.qualeria.aippt.model.ExchangeGroupModel;

import kotlin.jvm.internal.Intrinsics;

public final class CouponCard extends ExchangeItem {

    public final ExchangeGroupModel.CouponItem coupon;

    public CouponCard(ExchangeGroupModel.CouponItem coupon) {
        // A null coupon is rejected here, so equals and hashCode can use the field without their
        // own null checks.
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        this.coupon = coupon;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponCard)) {
            return false;
        }
        return Intrinsics.areEqual(this.coupon, ((CouponCard) other).coupon);
    }

    public int hashCode() {
        return this.coupon.hashCode();
    }

    public String toString() {
        return "CouponCard(coupon=" + this.coupon + ')';
    }
}
