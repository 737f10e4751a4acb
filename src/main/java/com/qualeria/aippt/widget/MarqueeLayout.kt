/*
 * Hosts exactly two TextViews, assigned in onFinishInflate, for a scrolling text display.
 * startMarquee shows the second view only when the first wraps onto several lines. It then
 * registers a LayoutListener on the view tree. stopMarquee undoes all of that: it sets `stopped`,
 * clears the handler's queue, removes the listener and cancels both views' animations.
 */
package com.qualeria.aippt.widget

import app.animation.TaskHandler
import bridge.LayoutListener
import app.view.setVisibleFlag
import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

class MarqueeLayout : FrameLayout {
    @JvmField val handler = TaskHandler(this, Looper.getMainLooper(), 0)
    @JvmField var stopped = false
    lateinit var view1: TextView
    lateinit var view2: TextView

    var layoutListener: LayoutListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    fun startMarquee() {
        // Stopping first means repeated starts never leave more than one layout listener
        // registered.
        stopMarquee()
        stopped = false

        // 检查 firstText 是否在一行内显示
        view2.setVisibleFlag(view1.lineCount > 1)
        val listener = LayoutListener(1, this).also {
            layoutListener = it
        }

        viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    fun stopMarquee() {
        stopped = true
        handler.removeCallbacksAndMessages(null)
        layoutListener?.let {
            // Removing from a dead observer would throw, so the reference is cleared without
            // removal.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnGlobalLayoutListener(it)
            }
            layoutListener = null
        }
        view1.animate().cancel()
        view2.animate().cancel()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (childCount != 2) {
            throw IllegalArgumentException("MarqueeLayout must have exactly 2 children!")
        }

        view1 = getChildAt(0) as TextView
        view2 = getChildAt(1) as TextView
    }
}
