/*
 * Underline span whose draw step turns underlining off for its text.
 */
package com.qualeria.aippt.widget

import android.text.TextPaint
import android.text.style.UnderlineSpan

class NoUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
