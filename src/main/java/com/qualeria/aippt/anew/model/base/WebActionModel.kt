package com.qualeria.aippt.anew.model.base

import com.qualeria.basemodule.tools.GsonUtils

class WebActionModel(var Action: String?, var Data: Any?, var Callback: String?) {
    /**
     * A null Data gives the text "null"; a String is returned as it is.
     */
    fun dataAsText(): String = (if (Data !is String && isJson(Data.toString())) GsonUtils.toJson(Data) else Data.toString())!!

    // Text wrapped in {} or [] is treated as JSON
    private fun isJson(str: String): Boolean {
        // Dot does not match newlines, so multi-line JSON fails this check.
        return Regex("^(\\{.*?\\}|\\[.*?])\$").matches(str)
    }
}
