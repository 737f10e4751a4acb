/*
 * Holds an action message with a name, a payload and a callback, and turns the payload or a
 * JSONObject into simple forms.
 */
package com.qualeria.aippt.model.base

import app.json.GsonUtils
import org.json.JSONObject

class WebActionModel(
    var Action: String?,
    var Data: Any?,
    var Callback: String?,
) {
    val data_2: String
        get() {
            // A non-String payload whose text is wrapped in braces or brackets is reserialized
            // with Gson; a null payload yields the text null.
            if(Data !is String && isJson(Data.toString())){
                return GsonUtils.toJson(Data)
            }
            return Data.toString()
        }

    fun toMap(`object`: JSONObject?): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        if (`object` != null) {
            val keysItr = `object`.keys()
            if (keysItr != null) {
                while (keysItr.hasNext()) {
                    val key = keysItr.next()
                    map[key] = `object`.get(key)
                }
            }
        }
        return map
    }

    private fun isJson(input: String?): Boolean {
        // Since the dot does not match line breaks, multi-line text fails this check.
        val regexPattern = "^(\\{.*?\\}|\\[.*?])$".toRegex()
        return input?.matches(regexPattern) == true
    }
}
