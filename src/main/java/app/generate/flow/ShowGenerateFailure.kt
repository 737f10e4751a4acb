package app.generate.flow

import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.modules.generate.activity.GenerateActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun GenerateActivity.showGenerateFailure() {
    showMessage(null)
    // The 500 ms pause separates clearing the message from dismissing.
    delay(500)
    dismissDialog()
    showToast(getString(R.string.app_12))
}

/**
 * showGenerateFailure as a coroutine body that GenerateActivity launches in its scope. The
 * completion argument is unused.
 */
class ShowGenerateFailure(
    private val activity: GenerateActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showGenerateFailure()
    }
}
