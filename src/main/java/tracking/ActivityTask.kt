package tracking

import app.attach.LoadingMessageTask
import com.qualeria.aippt.base.BaseActivity

/**
 * Posted by BaseActivity.setPageIndex(strId): shows the activity's loading dialog with the text of
 * the string resource (empty text when none is given).
 */
class ActivityTask(private val activity: BaseActivity<*, *>, private val kind: Int, private val strId: Int?) : Runnable {
    override fun run() {
        val text = if (strId != null) activity.getString(strId) else ""
        activity.supportFragmentManager.executePendingTransactions()
        LoadingMessageTask(activity, text).run()
    }
}
