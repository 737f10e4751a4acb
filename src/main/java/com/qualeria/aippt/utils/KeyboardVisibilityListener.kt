/*
 * Detects the soft keyboard on each global layout pass of rootView's tree by measuring how much of
 * the window lies below the visible frame. startListening and stopListening add and remove the
 * same listener instance.
 */
package com.qualeria.aippt.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.qualeria.aippt.dip2px

/** 监听软键盘显示或隐藏 */
class KeyboardVisibilityListener(
    private val rootView: View,
    private val onKeyboardHidden: () -> Unit,
    private val onKeyboardShown: ((Int) -> Unit)? = null
) {
    /*判断软键盘显示的高度阈值 100dp*/
    private val KEYBOARD_HEIGHT_THRESHOLD = 100.dip2px(rootView.context)

    // 软件键盘显示逻辑处理
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = rootView.rootView.height
        // For example, a 2400 px root with the visible bottom at 1500 gives 900 px, which is above
        // the 100dp threshold, so shown(900) fires. Small gaps such as a navigation bar fall below
        // the threshold.
        val keypadHeight = screenHeight - rect.bottom
        if (keypadHeight > KEYBOARD_HEIGHT_THRESHOLD) {
            onKeyboardShown?.invoke(keypadHeight) // 软件盘显示
        } else {
            // This fires on every layout pass under the threshold, not only on changes, so callers
            // can get repeated calls.
            onKeyboardHidden()  // 软件键盘隐藏
        }
    }

    fun startListening() {
        val viewTreeObserver = rootView.viewTreeObserver
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    fun stopListening() {
        val viewTreeObserver = rootView.viewTreeObserver
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
    }

}
