/*
 * Handles one layout pass to detect the soft keyboard. It sets the layout's bottom margin to
 * status bar height plus keyboard height, or to zero when no keyboard is shown. It then removes
 * itself and posts a LayoutRunnable 100 ms later, with 0 for shown and 1 for hidden.
 */
package app.attach

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.ImmersionBar

class KeyboardLayoutListener(
    val rootView: View,
    val layout: ConstraintLayout,
    val fragment: BaseFragment<*, *>
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val height = rootView.height
        val heightDiff = height - rect.bottom
        // A visible area more than 15% shorter than the root means the soft keyboard is shown
        if (heightDiff > height * 0.15) {
            // Example: root height 2000 and visible bottom 1200 give a difference of 800, which is
            // more than 300. The margin becomes the status bar height plus 800.
            val marginLp = layout.layoutParams as ViewGroup.MarginLayoutParams
            marginLp.bottomMargin = ImmersionBar.getStatusBarHeight(fragment.requireActivity()) + heightDiff
            layout.layoutParams = marginLp
            // After removal this listener fires only once; it must be added again to react to
            // later layout changes.
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            layout.postDelayed(LayoutRunnable(fragment, layout, 0), 100)
        } else {
            val marginLp = layout.layoutParams as ViewGroup.MarginLayoutParams
            marginLp.bottomMargin = 0
            layout.layoutParams = marginLp
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            layout.postDelayed(LayoutRunnable(fragment, layout, 1), 100)
        }
    }

}
