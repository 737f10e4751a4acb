/*
 * Runs one UI action on an activity, chosen by an integer code, so one Runnable class can be
 * posted or chained. Code 1 grows the permission tip into view and chains a code 2 instance as the
 * animation's end action.
 */
package app.attach

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import app.ui.dialog.TextTipFragment
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseActivity

class ActivityRunnable(
    val activity: BaseActivity<*, *>,
    val actionType: Int
) : Runnable {

    override fun run() {
        when (actionType) {
            0 -> activity.dismissDialog()
            1 -> {
                // The root's parent must be a FrameLayout, or the cast throws ClassCastException.
                val parent = activity.binding.root.parent as FrameLayout
                var tipView: View? = null
                val tip = activity.permissionTip
                if (tip != null) {
                    // Scaling starts at 0 so the 300 ms accelerating animation grows the tip to
                    // full size.
                    tip.scaleX = 0f
                    tip.scaleY = 0f
                    val anim = tip.animate()
                    anim.setDuration(300)
                    anim.setInterpolator(AccelerateInterpolator())
                    anim.withEndAction(ActivityRunnable(activity, 2))
                    anim.scaleX(1f).scaleY(1f).start()
                    tipView = tip
                }
                if (tipView != null) parent.addView(tipView)
            }
            2 -> {
                val tip = activity.permissionTip
                // needsPermission becomes true only when the tip exists and is VISIBLE; a null tip
                // sets it to false.
                activity.needsPermission = tip != null && tip.visibility == View.VISIBLE
            }
            3 -> (activity.otherHolder.value as TextTipFragment).dismissDialog()
            else -> activity.showToast(activity.getString(R.string.common_get_permission_failed))
        }
    }

}
