/*
 * Applies the keyboard-aware bottom margin to a view for one of two hosts, chosen by type. Type 0
 * treats listener as a BaseActivity and measures its binding root. Any other type treats listener
 * as a BaseBottomSheetDialog and measures its binding root instead. In both cases the listener
 * removes itself after one pass. It then posts a follow-up runnable 100 ms later, with 0 when the
 * keyboard is shown and 1 when it is hidden.
 */
package app.attach

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.gyf.immersionbar.ImmersionBar
import com.qualeria.aippt.base.BaseActivity

class KeyboardMarginListener(
    val view: View,
    val type: Int,
    val listener: Any
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (type) {
            0 -> {
                val rect = Rect()
                // For type 0, listener must be a BaseActivity, or the cast throws
                // ClassCastException.
                val baseActivity = listener as BaseActivity<*, *>
                baseActivity.binding.root.getWindowVisibleDisplayFrame(rect)
                val height = baseActivity.binding.root.height
                // Example: root height 1800 and visible bottom 1800 give a difference of 0. The
                // hidden branch runs and the margin is reset to 0.
                val heightDiff = height - rect.bottom
                val target = view
                val layoutParams = target.layoutParams
                // A visible area more than 15% shorter than the root means the soft keyboard is shown
                if (heightDiff > height * 0.15) {
                    val marginLp = layoutParams as ViewGroup.MarginLayoutParams
                    marginLp.bottomMargin = ImmersionBar.getStatusBarHeight(baseActivity) + heightDiff
                    target.layoutParams = marginLp
                    // The listener is removed through the target view's observer before the
                    // follow-up is posted.
                    target.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // InputAdaptionRunnable receives the activity, the target and 0 to mark the
                    // keyboard as shown.
                    target.postDelayed(InputAdaptionRunnable(baseActivity, target, 0), 100)
                } else {
                    val marginLp = layoutParams as ViewGroup.MarginLayoutParams
                    marginLp.bottomMargin = 0
                    target.layoutParams = marginLp
                    target.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    target.postDelayed(InputAdaptionRunnable(baseActivity, target, 1), 100)
                }
            }
            else -> {
                val rect = Rect()
                (listener as BaseBottomSheetDialog<*, *>).getBinding().root.getWindowVisibleDisplayFrame(rect)
                val height = listener.getBinding().root.height
                val heightDiff = height - rect.bottom
                // In this branch the view must be a ViewGroup, or the cast throws.
                val target = view as ViewGroup
                val layoutParams = target.layoutParams
                // Uses the same 15% height threshold as the type 0 branch.
                if (heightDiff > height * 0.15) {
                    val marginLp = layoutParams as ViewGroup.MarginLayoutParams
                    marginLp.bottomMargin = ImmersionBar.getStatusBarHeight(listener) + heightDiff
                    target.layoutParams = marginLp
                    target.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // ViewLayoutTask gets the dialog, the target and 0 for the keyboard-shown
                    // case.
                    target.postDelayed(ViewLayoutTask(listener, target, 0), 100)
                } else {
                    val marginLp = layoutParams as ViewGroup.MarginLayoutParams
                    marginLp.bottomMargin = 0
                    target.layoutParams = marginLp
                    target.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The hidden case posts ViewLayoutTask with 1 after the margin has been reset
                    // to 0.
                    target.postDelayed(ViewLayoutTask(listener, target, 1), 100)
                }
            }
        }
    }

}
