package app.dispatch

import app.storage.KeyValueStore
import com.qualeria.aippt.app.AppInit

/**
 * Start-up of the SDKs that need the user's consent (crash report, push, share, attribution,
 * speech, analytics: AppInit.initSensitiveSDKs).
 */
object CashierHelper {
    /** At every start: the SDKs start only if the user agreed to the privacy terms before. */
    @JvmStatic
    fun initSdks() {
        if (KeyValueStore.INSTANCE.mmkv.getBoolean("is_agree_pro", false)) {
            AppInit.initSensitiveSDKs()
        }
    }

    /** Right after the user agreed to the privacy terms. */
    @JvmStatic
    fun onPrivacyAgreed() {
        AppInit.initSensitiveSDKs()
    }

    /** The export screens' error-body helpers (same as ApiErrorHelper). */
    @JvmStatic
    fun logAgentError(errorBody: String?) = ApiErrorHelper.logAgentError(errorBody)

    @JvmStatic
    fun extractErrorCode(errorBody: String?): String? = ApiErrorHelper.extractErrorCode(errorBody)

    @JvmStatic
    fun extractErrorMessage(errorBody: String?): String? = ApiErrorHelper.extractErrorMessage(errorBody)
}
