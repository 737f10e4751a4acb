package errors

import android.util.Log

/**
 * Where a screen reports a failed request: the message is written to the log with the tag the
 * caller gave (the request or presenter it came from).
 */
object ErrorReporter {
    @JvmStatic
    fun report(tag: Any?, message: String) {
        Log.e("AiPPT", "${tag ?: "error"}: $message")
    }
}
