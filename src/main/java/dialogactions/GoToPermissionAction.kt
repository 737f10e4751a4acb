package dialogactions

import com.qualeria.aippt.base.BaseActivity

/**
 * Confirm action of the permission hint dialog: requests the permissions, then runs okAction when
 * they are granted or noAction when they are refused.
 */
class GoToPermissionAction(
    private val activity: BaseActivity<*, *>,
    private val permissions: ArrayList<String>,
    private val okAction: Runnable,
    private val noAction: Runnable,
    private val kind: Int
) : Runnable {
    override fun run() {
        activity.checkPermissionsWithTip(permissions, okAction, noAction)
    }
}
