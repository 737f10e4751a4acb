package app.dorterix

import androidx.core.content.ContextCompat
import com.qualeria.aippt.R
import com.qualeria.aippt.modules.mine.activity.DorteRixActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows a notice on the activity, runs DorteRixImageCoroutine on the IO dispatcher and casts its
 * result to Boolean. It then closes the dialog and shows a toast: true gives the upload-success
 * text with a check icon, and false gives the save-failure text with no icon.
 */
suspend fun DorteRixCoroutine(activity:DorteRixActivity)
{
    activity.showMessage(activity.getString(R.string.message_service_limit_works))
    val success = withContext(Dispatchers.IO)
    {
        DorteRixImageCoroutine(activity, null).invokeSuspend(Unit)
    } as Boolean

    activity.dismissDialog()

    val message = activity.getString(if(success) R.string.message_service_upload_pay_success else R.string.image_save_fail)

    activity.showToast(message, if(success) ContextCompat.getDrawable(activity, R.drawable.icon_check_circle) else null)
}
