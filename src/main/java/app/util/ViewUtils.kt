package app.util

import android.content.Context
import android.view.View

/** Small view helpers of the new screens. */
object ViewUtils {

    /** dp to px, rounded to the nearest pixel. */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun gone(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun visible(view: View?) {
        view?.visibility = View.VISIBLE
    }
}
