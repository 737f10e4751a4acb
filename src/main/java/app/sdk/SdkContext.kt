package app.sdk

import android.content.Context

/**
 * Holds the application context the payment SDK works with (App sets it at start-up).
 */
class SdkContext {
    var context: Context? = null

    companion object {
        private val instance = SdkContext()

        @JvmStatic
        fun getInstance(): SdkContext = instance
    }
}
