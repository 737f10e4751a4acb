/*
 * Drives a view from a ValueAnimator: mode 0 reads each animated value as a Float alpha, and any
 * other mode reads it as an Int height and fades the view out as the animation progresses.
 */
package animation

import android.animation.ValueAnimator
import android.view.View

// View 动画更新监听器：模式 0 更新透明度，其他模式更新高度并随进度淡出
internal class ViewAnimationListener(
    private val mode: Int,
    private val view: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(anim: ValueAnimator) {
        when (mode) {
            0 -> {
                val alpha = anim.animatedValue as Float
                view.alpha = alpha
            }
            else -> {
                val height = anim.animatedValue as Int
                val layoutParams = view.layoutParams
                layoutParams.height = height
                // Reassigning layoutParams makes the view lay out again with the new height.
                view.layoutParams = layoutParams
                view.alpha = 1 - anim.animatedFraction
            }
        }
    }
}
