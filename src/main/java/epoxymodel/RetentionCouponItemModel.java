package epoxymodel;

import app.exchange.BaseExchangeCouponCard;

/**
 * One coupon row of the retention dialog (RetentionCouponController): the same coupon card the
 * exchange list shows (BaseExchangeCouponCard binds it from {@code coupon}), collapsed and with no
 * listener, so its expand button does nothing here.
 */
public final class RetentionCouponItemModel extends BaseExchangeCouponCard {
}
