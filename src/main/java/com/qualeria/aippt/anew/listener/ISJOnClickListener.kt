package com.qualeria.aippt.anew.listener

import android.os.SystemClock
import android.view.View
import kotlin.math.abs

// Ignores clicks that follow the previous one within 600 ms.
open class ISJOnClickListener(private val listener: View.OnClickListener) : View.OnClickListener {

    private var clickTime = 0L

    override fun onClick(v: View?) {
        // elapsedRealtime is used so wall-clock changes cannot shorten or stretch the 600 ms
        // window.
        val current = SystemClock.elapsedRealtime()
        if (abs(current - clickTime) < 600L) return
        // Only accepted clicks restart the window; swallowed ones do not extend it.
        clickTime = current
        listener.onClick(v)
    }

    companion object {
        /** Sets a throttled click listener on view. */
        @JvmStatic
        fun setOnSingleClickListener(view: View, block: (View) -> Unit) {
            view.setOnClickListener(ISJOnClickListener { v -> block(v) })
        }

        /** The same, as an extension: view.setOnSingleClickListener { }. */
        @JvmStatic
        @JvmName("setOnSingleClickListenerOn")
        fun View.setOnSingleClickListener(block: (View) -> Unit) {
            setOnSingleClickListener(this, block)
        }
    }
}
