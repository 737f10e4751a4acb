package errors

import android.util.Log
import android.widget.Toast
import com.google.gson.Gson
import com.qualeria.aippt.App
import com.qualeria.aippt.model.base.BaseModel

/**
 * Where a screen reports a failed request: the message is shown to the user and written to the log
 * with the tag the caller gave (the request or presenter it came from).
 */
object ErrorReporter {
    @JvmStatic
    fun report(tag: Any?, message: String) {
        Log.e("AiPPT", "${tag ?: "error"}: $message")
        // A refused request hands on the server's reply envelope: the user sees its "msg".
        val shown = runCatching { Gson().fromJson(message, BaseModel::class.java)?.msg }.getOrNull() ?: message
        Toast.makeText(App.context, shown, Toast.LENGTH_SHORT).show()
    }
}
