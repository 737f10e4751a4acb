package com.qualeria.aippt.listener

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * For a horizontal list inside a vertically scrolling page: while the row is dragged sideways the
 * parents are asked not to intercept the touch, so the page does not steal it. Intercepts nothing itself.
 */
class ClashRecyclerTouchListener : RecyclerView.OnItemTouchListener {

    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                rv.parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - downX)
                val dy = abs(e.y - downY)
                rv.parent?.requestDisallowInterceptTouchEvent(dx >= dy)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> rv.parent?.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
