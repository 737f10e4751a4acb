/*
 * Relays each ValueAnimator frame to one of several targets. The integer i picks the branch, and
 * that branch decides how the untyped j is cast. In that branch the animated Float becomes a
 * rotation or angle, or an alpha, or the frame only triggers a redraw or a no-argument call.
 */
package app.animation

import Q0.v
import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.app.L_2
import app.drawable.AnimatedDrawable
import com.google.android.material.textfield.d_2
import e0.g0_2

class AnimatorUpdateDispatcher : ValueAnimator.AnimatorUpdateListener {
  /**
   * Codes outside 0 to 3 fall to the else branch, which expects j to be an AnimatedDrawable.
   */
  val i: Int

  val j: Any?

  constructor(i: Int, j: Any?) {
    this.i = i
    this.j = j
  }

  constructor(dashArray: g0_2?, dashOffset: View?) {
    // This constructor fixes the selector to branch 3 whatever is passed.
    i = 3
    j = dashArray
  }

  override fun onAnimationUpdate(animator: ValueAnimator) {
    when(i){
    1 ->{
      val lineChart = j as v
      // A null b1 counts as AUTOMATIC, so only ENABLED redraws the drawable itself; every other
      // value goes to the else path.
      val highlighter = lineChart.b1 ?: Q0.a_2.AUTOMATIC
      if (highlighter === Q0.a_2.ENABLED) {
        lineChart.invalidateSelf()
      } else {
        val pieChart = lineChart.o
        pieChart?.q(lineChart.b.a())
      }
    }
    2 -> {
      val view = j as d_2
      val value = animator.getAnimatedValue() as Float
      view.d.setAlpha(value)
    }
    3 -> {
      (j as L_2).b()
    }
      0->{
        val lineChart = j as RotatingDrawable
        val value = animator.getAnimatedValue() as Float
        lineChart.angle = value
        lineChart.invalidateSelf()
      }
      else->{
        val lineChart = j as AnimatedDrawable
        val value = animator.getAnimatedValue() as Float
        lineChart.rotation = value
        lineChart.invalidateSelf()
      }
    }
  }
}
