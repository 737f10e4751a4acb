package app.bridge

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import com.qualeria.aippt.modules.scancode.ScanCodeActivity

/**
 * Loops the scan line of ScanCodeActivity: when one pass of the set ends it starts again, as long
 * as the activity still holds this set and the set was not cancelled (onDestroy cancels it).
 */
class ScanLineAnimatorListener(private val activity: ScanCodeActivity, private val set: AnimatorSet) :
    AnimatorListenerAdapter() {
    private var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled && activity.animatorSet === set && !activity.isFinishing) {
            set.start()
        }
    }
}
