package app.card;

/**
 * The companion object of ExchangeCardController; it holds no members.
 */
public final class ExchangeCardCompanion {
}
