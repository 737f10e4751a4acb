/*
 * Creates a Handler on a given looper whose messages are asynchronous, so they skip
 * synchronization barriers, and the companion's static init builds one for the main looper as a
 * coroutine dispatcher.
 */
package app.ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class MainHandlerFactory {

    companion object {
        init {
            // Builds the main-thread wrapper eagerly; a failure is ignored.
            runCatching {
                createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
            }.getOrNull()
        }

        fun createMainHandler(mainLooper: Looper?): Handler {
            // From API 28 Handler.createAsync exists and is called reflectively; older versions
            // use the hidden constructor whose trailing true requests asynchronous messages.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, mainLooper) as Handler
            } else {
                try {
                    val constructor =
                        Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                    constructor.newInstance(mainLooper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(mainLooper)
                }
            }
        }

        @Volatile
        private var choreographer: Choreographer? = null

    }
}
