package com.qualeria.basemodule.tools

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * JSON through one shared Gson (the one AppInit sets with setGsonDelegate). fromJson gives null
 * for empty or malformed text.
 */
object GsonUtils {

    private var gson: Gson = Gson()

    @JvmStatic
    fun setGsonDelegate(delegate: Gson) {
        gson = delegate
    }

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return try {
            gson.fromJson(json, cls)
        } catch (e: Exception) {
            null as T
        }
    }

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T {
        @Suppress("UNCHECKED_CAST")
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            null as T
        }
    }
}
