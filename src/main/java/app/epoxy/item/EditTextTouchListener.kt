/*
 * Touch handler for an EditText inside scrolling parents: on press it records the point in the
 * shared Ref holders and stops every ancestor from intercepting, releasing them on up or cancel.
 * Once a move exceeds touchSlop it hides the cursor and collapses any selection, and every event
 * also reaches the gesture detector.
 */
package app.epoxy.item

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class EditTextTouchListener(
    private val downX: Ref.FloatRef,
    private val downY: Ref.FloatRef,
    private val owner: BaseInputItem,
    private val touchSlop: Int,
    private val gestureDetector: GestureDetector,
) : View.OnTouchListener {
    override fun onTouch(v: View?, ev: MotionEvent?): Boolean {
        // Throws ClassCastException when attached to a view that is not an EditText.
        v as EditText
        ev as MotionEvent

        val slopFloat = touchSlop.toFloat()
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX.element = ev.x
                downY.element = ev.y
                var parent = v.parent
                while (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    parent = parent.parent
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                var parent = v.parent
                while (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false)
                    parent = parent.parent
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Either axis counts: with touchSlop 8, a 9px horizontal drift triggers even with
                // no vertical movement.
                if (abs(ev.x - downX.element) > slopFloat || abs(ev.y - downY.element) > slopFloat) {
                    v.isCursorVisible = false
                    if (v.hasSelection()) {
                        v.setSelection(v.selectionStart)
                    }
                }
            }

            else -> {}
        }
        val superProcessed = gestureDetector.onTouchEvent(ev)
        if (ev.action == MotionEvent.ACTION_UP) {
            if (superProcessed) {
                return true
            }
        }
        // Returning false lets the EditText's own onTouchEvent run; only an up event the detector
        // consumed is swallowed.
        return false
    }
}
