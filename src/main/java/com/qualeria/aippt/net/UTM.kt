package com.qualeria.aippt.net

import android.text.TextUtils
import com.qualeria.aippt.BuildConfig

/**
 * The install channel's UTM parameters (BuildConfig.UTM, "utm_type=AppAds&utm_source=..."), split
 * into key/value pairs once at start-up; the log-in and report calls send them as form fields.
 */
object UTM {
    private val params = LinkedHashMap<String, String>()

    fun init() {
        params.clear()
        if (!TextUtils.isEmpty(BuildConfig.UTM)) {
            for (pair in BuildConfig.UTM.split("&")) {
                val keyValue = pair.split("=")
                if (keyValue.size == 2) {
                    params[keyValue[0]] = keyValue[1]
                }
            }
        }
    }

    fun getUTMParams(): Map<String, String> = params
}
