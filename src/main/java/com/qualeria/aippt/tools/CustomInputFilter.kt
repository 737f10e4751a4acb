/*
 * Keeps only CJK characters in the range U+4E00 to U+9FA5, ASCII letters and digits in text typed
 * or pasted into a field, and drops everything else.
 */
package com.qualeria.aippt.tools

import android.text.InputFilter
import android.text.Spanned

class CustomInputFilter : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val filteredSBR = StringBuilder()
        for (i in start until end) {
            val sourceChar = source[i]
            if (isAllowedChar(sourceChar)) {
                filteredSBR.append(sourceChar)
            }
        }
        // A string is always returned, never null, so even input that is already valid is replaced
        // by a copy. For example, "a-1中!" becomes "a1中", and input with no allowed characters
        // becomes an empty insertion.
        return filteredSBR.toString()
    }

    private fun isAllowedChar(c: Char): Boolean {
        // 检查是否为中文字符
        if (c in '\u4e00'..'\u9fa5') {
            return true
        }

        // 检查是否为英文
        if (c in 'a'..'z' || c in 'A'..'Z') {
            return true
        }

        // 检查是否为数字
        if (c in '0'..'9') {
            return true
        }
        return false
    }
}
