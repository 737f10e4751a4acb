/*
 * Defers a view action to a Runnable, picked by the function code. Codes 0 and 1 show the soft
 * keyboard for the view. Code 2 and any other code fully expand the bottom sheet that is the
 * view's parent. Every branch uses view!!, so a null view throws when run.
 */
package app.keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ViewTask(val function: Int, val view: View?) : Runnable {

  override fun run() {
    when (function) {
      FUNCTION_EXTERNAL_VIEW -> {
        val imn = ContextCompat.getSystemService(
          view!!.context,
          InputMethodManager::class.java
        )
        imn!!.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
      }
      FUNCTION_INTERNAL_VIEW -> {
        val imn = view!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imn.showSoftInput(view, 0)
      }
      FUNCTION_HANDLING_FULL-> {
        val bottomSheetView = view!!.getParent() as View
        val behavior =
          BottomSheetBehavior.from(bottomSheetView)
        behavior.skipCollapsed = true
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        // Only code 2 also locks the sheet against dragging.
        behavior.isDraggable = false
      }
      else-> {
        val bottomSheetView = view!!.getParent() as View
        val behavior =
          BottomSheetBehavior.from(bottomSheetView)
        behavior.skipCollapsed = true
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
      }
    }
  }

  companion object {
    const val FUNCTION_EXTERNAL_VIEW: Int = 0
    const val FUNCTION_INTERNAL_VIEW: Int = 1
    const val FUNCTION_HANDLING_FULL: Int = 2
  }
}
