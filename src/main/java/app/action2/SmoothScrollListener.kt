/*
 * Each animation frame re-anchors one adapter position at the animated float pixel offset,
 * truncated to Int, producing a smooth scroll.
 */
package app.action2

import android.animation.ValueAnimator
import androidx.recyclerview.widget.LinearLayoutManager

class SmoothScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val position: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        layoutManager.scrollToPositionWithOffset(position, value.toInt())
    }
}
