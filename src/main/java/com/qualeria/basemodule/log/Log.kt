package com.qualeria.basemodule.log

import com.qualeria.aippt.BuildConfig
import org.json.JSONArray
import org.json.JSONObject

/**
 * A tagged log over Android's log. Lines are written only while DEBUG is set (debug builds);
 * errors are always written.
 */
class Log(private val tag: String) {

    constructor(cls: Class<*>) : this(cls.simpleName)

    fun d(msg: String?) {
        if (DEBUG) android.util.Log.d(tag, msg ?: "null")
    }

    fun i(msg: String?) {
        if (DEBUG) android.util.Log.i(tag, msg ?: "null")
    }

    fun w(msg: String?) {
        if (DEBUG) android.util.Log.w(tag, msg ?: "null")
    }

    fun e(msg: String?) {
        android.util.Log.e(tag, msg ?: "null")
    }

    fun e(t: Throwable?) {
        android.util.Log.e(tag, t?.message ?: "null", t)
    }

    /** A request/response line of the network log, under the request's own tag. */
    fun api(apiTag: String, msg: String?) {
        if (DEBUG) android.util.Log.d("$tag-$apiTag", msg ?: "null")
    }

    /** A JSON body, indented when it parses. */
    fun json(apiTag: String, json: String?) {
        if (!DEBUG) return
        val text = json?.trim() ?: "null"
        val pretty = try {
            when {
                text.startsWith("{") -> JSONObject(text).toString(2)
                text.startsWith("[") -> JSONArray(text).toString(2)
                else -> text
            }
        } catch (e: Exception) {
            text
        }
        android.util.Log.d("$tag-$apiTag", pretty)
    }

    companion object {
        @JvmField
        var DEBUG: Boolean = BuildConfig.DEBUG
    }
}
