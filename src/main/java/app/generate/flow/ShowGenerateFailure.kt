package app.generate.flow

import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.modules.generate.activity.GenerateActivity
import kotlinx.coroutines.delay

suspend fun GenerateActivity.showGenerateFailure() {
    showMessage(null)
    // The 500 ms pause separates clearing the message from dismissing.
    delay(500)
    dismissDialog()
    BaseActivity.showToast(this, getString(R.string.app_12), null, 0, 6)
}
