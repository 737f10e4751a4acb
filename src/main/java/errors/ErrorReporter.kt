package errors

import android.util.Log
import android.widget.Toast
import com.qualeria.aippt.App

/**
 * Where a screen reports a failed request: the message is shown to the user and written to the log
 * with the tag the caller gave (the request or presenter it came from).
 */
object ErrorReporter {
    @JvmStatic
    fun report(tag: Any?, message: String) {
        Log.e("AiPPT", "${tag ?: "error"}: $message")
        Toast.makeText(App.context, message, Toast.LENGTH_SHORT).show()
    }
}
