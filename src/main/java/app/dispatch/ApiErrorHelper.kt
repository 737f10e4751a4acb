package app.dispatch

import app.logging.ErrorLogger
import org.json.JSONObject

/**
 * Reads the error body of a failed agent request: {"code": ..., "message": ...}, either at the top level or inside an
 * "error" object.
 */
object ApiErrorHelper {

    @JvmStatic
    fun logAgentError(errorBody: String?) {
        ErrorLogger.error("agent request failed: " + (errorBody ?: "<empty body>"))
    }

    /** The server's error code (for example "UNAUTHORIZED"), or null when the body holds none. */
    @JvmStatic
    fun extractErrorCode(errorBody: String?): String? = readField(errorBody, "code")

    /** The server's "message" of an error body, or null when the body is absent, not JSON or holds none. */
    @JvmStatic
    fun extractErrorMessage(errorBody: String?): String? = readField(errorBody, "message")

    private fun readField(errorBody: String?, name: String): String? {
        if (errorBody.isNullOrBlank()) return null
        return try {
            val json = JSONObject(errorBody)
            val nested = json.optJSONObject("error")
            val value = if (json.has(name)) json.optString(name) else nested?.optString(name)
            value?.takeIf { it.isNotBlank() && it != "null" }
        } catch (e: Exception) {
            null
        }
    }
}
