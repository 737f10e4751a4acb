package progress

import android.content.Context
import android.widget.Toast

/**
 * Posted by a screen's updateProgress(resId): shows the string resource as a short toast.
 */
class ProgressTask(private val resId: Int, private val kind: Int, private val context: Context) : Runnable {
    override fun run() {
        Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT).show()
    }
}
