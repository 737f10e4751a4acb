package app.card;

/**
 * One entry of the exchange list built by ExchangeCardController: a VipCard, PointsCard or CouponCard.
 */
public abstract class ExchangeItem {
}
