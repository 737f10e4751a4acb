package app.config

/**
 * The payment SDK's switches: bindDisabled stops App from registering with the Alipay cashier
 * (null means not set, i.e. allowed); reportEnabled lets the SDK report its events.
 */
class PayConfig {
    @JvmField
    var bindDisabled: Boolean? = null

    @JvmField
    var reportEnabled: Boolean = false

    companion object {
        private val instance = PayConfig()

        @JvmStatic
        fun getInstance(): PayConfig = instance
    }
}
