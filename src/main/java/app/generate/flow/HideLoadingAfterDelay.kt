/*
 * Waits half a second, then calls GenerateActivity.showLoadingState with null for this activity.
 */
package app.generate.flow

import com.qualeria.aippt.modules.generate.activity.GenerateActivity
import kotlinx.coroutines.delay

suspend fun GenerateActivity.hideLoadingAfterDelay() {
    delay(500)
    GenerateActivity.showLoadingState(this, null)
}
