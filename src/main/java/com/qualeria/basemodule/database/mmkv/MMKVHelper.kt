/*
 * Wraps the default MMKV instance in a singleton and forwards typed save, get, contains and remove
 * calls to it. Each call uses a safe call on the nullable mmkv, so if it were null, writes would
 * be skipped and most getters would return null. The one exception is getBool with a default,
 * which dereferences with !!. MMKV must be initialized before instance is first read, because
 * MMKV.defaultMMKV() runs when the singleton is built.
 */
package com.qualeria.basemodule.database.mmkv

import android.os.Parcelable
import com.tencent.mmkv.MMKV

class MMKVHelper private constructor() {
    private var mmkv: MMKV? = MMKV.defaultMMKV()

    /**
     * Each save overload picks the matching encode overload by the value's static type. Writing a
     * key again replaces its earlier value, whatever its type.
     */
    fun save(key: String, value: Parcelable) {
        mmkv?.encode(key, value)
    }

    fun save(key: String, value: Boolean) {
        mmkv?.encode(key, value)
    }

    fun save(
        key: String,
        value: ByteArray
    ) {
        mmkv?.encode(
            key,
            value
        )
    }

    fun save(key: String, value: Double) {
        mmkv?.encode(
            key,
            value
        )
    }

    fun save(key: String, value: Float) {
        mmkv?.encode(key, value)
    }

    fun save(key: String, value: Int) {
        mmkv?.encode(key, value)
    }

    fun save(key: String, value: Long) {
        mmkv?.encode(key, value)
    }

    fun save(key: String, value: String) {
        mmkv?.encode(key, value)
    }

    fun save(key: String, value: Set<String>) {
        mmkv?.encode(key, value)
    }

    fun getBytes(key: String): ByteArray? {
        return mmkv?.decodeBytes(key)
    }

    fun getFloat(key: String): Float? {
        return mmkv?.decodeFloat(key)
    }

    fun getInt(key: String): Int? {
        // Getters without a default fall back to MMKV's own defaults, such as 0 or false, when the
        // key is missing. A missing key therefore looks the same as a stored 0; use containsKey to
        // tell them apart.
        return mmkv?.decodeInt(key)
    }

    fun getBool(key: String): Boolean? {
        return mmkv?.decodeBool(key)
    }

    fun getLong(key: String): Long? {
        return mmkv?.decodeLong(key)
    }

    fun getBool(
        key: String,
        defaultValue: Boolean
    ): Boolean {
        // Throws NullPointerException if mmkv is null, unlike the other accessors.
        return mmkv!!.decodeBool(key, defaultValue)
    }

    fun getBytes(
        key: String,
        defaultValue: ByteArray
    ): ByteArray? {
        return mmkv?.decodeBytes(key, defaultValue)
    }
    fun getDouble(key: String): Double? {
        return mmkv?.decodeDouble(key)
    }
    fun getDouble(
        key: String,
        defaultValue: Double
    ): Double? {
        return mmkv?.decodeDouble(key, defaultValue)
    }

    fun getFloat(
        key: String,
        defaultValue: Float
    ): Float? {
        return mmkv?.decodeFloat(key, defaultValue)
    }
    fun getInt(key: String, defaultValue: Int): Int? {
        return mmkv?.decodeInt(key, defaultValue)
    }
    fun getLong(key: String, defaultValue: Long): Long? {
        return mmkv?.decodeLong(key, defaultValue)
    }

    fun <T : Parcelable?> decodeParcelable(
        key: String?,
        tClass: Class<T>?
    ): T? {
        return mmkv?.decodeParcelable(key, tClass)
    }

    fun <T : Parcelable?> decodeParcelable(
        key: String?,
        tClass: Class<T>?,
        defaultValue: T
    ): T? {
        return mmkv?.decodeParcelable(
            key,
            tClass,
            defaultValue
        )
    }

    fun getString(key: String): String? {
        return mmkv?.decodeString(key)
    }

    fun getString(
        key: String,
        defaultValue: String
    ): String {
        // This goes through the SharedPreferences-style getString, and the elvis returns
        // defaultValue if mmkv or the result is null, so the return type is non-null.
        return mmkv?.getString(key, defaultValue) ?: defaultValue
    }

    fun getStringSet(key: String): Set<String>? {
        return mmkv?.decodeStringSet(key)
    }

    fun getStringSet(
        key: String?,
        defaultValue: Set<String?>?,
        cls: Class<out MutableSet<String?>?>?
    ): Set<String>? {
        return mmkv?.decodeStringSet(key, defaultValue, cls)
    }

    fun getStringSet(
        key: String,
        defaultValue: Set<String>
    ): Set<String>? {
        return mmkv?.decodeStringSet(key, defaultValue)
    }

    fun containsKey(key: String): Boolean? {
        return mmkv?.containsKey(key)
    }

    /**
     * contains is the SharedPreferences method; containsKey is MMKV's own check for the same key.
     */
    fun contains(key: String): Boolean? {
        return mmkv?.contains(key)
    }

    /**
     * remove is the SharedPreferences.Editor form; its returned editor is ignored.
     */
    fun removeKey(key: String) {
        mmkv?.remove(key)
    }

    fun removeValueForKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    fun removeValuesForKeys(keys: Array<String>) {
        mmkv?.removeValuesForKeys(keys)
    }

    companion object {
        @JvmField
        val instance: MMKVHelper = Holder.INSTANCE

        @JvmStatic
        fun getInstance() = instance
    }

    // 持有单例
    private object Holder {
        /**
         * Holder is loaded when the companion reads Holder.INSTANCE, and that read runs
         * MMKV.defaultMMKV() once.
         */
        val INSTANCE = MMKVHelper()
    }
}
