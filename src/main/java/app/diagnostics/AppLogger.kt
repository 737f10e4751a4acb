package app.diagnostics

import android.util.Log

/**
 * The application's start-up diagnostics log: lines go to the Android log under the app's tag.
 */
class AppLogger {
    fun log(message: String) {
        Log.i("AiPPT", message)
    }
}
