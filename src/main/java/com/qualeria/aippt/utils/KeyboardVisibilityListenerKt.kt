/*
 * After a delay, makes the edit text focusable, requests focus and asks InputMethodManager to show
 * the keyboard. The keyboard is requested only if requestFocus succeeds.
 */
@file:JvmName("KeyboardVisibilityListenerKt")

package com.qualeria.aippt.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

/*让edittext获取焦点并自动弹出软键盘*/
fun AppCompatEditText.requestFocusAndShowKeyboard(delay: Long = 200) {
    postDelayed({
        // requestFocus fails on a view that is not focusable, so these flags are set first.
        isFocusable = true
        isFocusableInTouchMode = true
        isClickable = true

        if (requestFocus()) {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }, delay)
}
