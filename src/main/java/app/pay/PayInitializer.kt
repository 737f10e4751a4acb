package app.pay

import app.config.PayConfig

/**
 * Prepares the payment SDK before App registers with the cashier: its settings exist from here on.
 */
object PayInitializer {
    @JvmStatic
    fun prepare() {
        PayConfig.getInstance()
    }
}
