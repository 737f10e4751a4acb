package com.qualeria.aippt.constant

import android.net.Uri

/**
 * Addresses of the app's server: the base URL is the server setting of the debug screen
 * (app.net.UrlConfig, saved under "evn_host"); H5 pages are served from the same host.
 */
object Url {
    @JvmField
    val baseUrl: String = app.net.UrlConfig.baseUrl

    @JvmField
    val API_HOST: String = baseUrl

    @JvmStatic
    fun getBaseUrl(): String = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"

    /** Full address of an H5 page from its path, e.g. "/web-view/vip/index.html". */
    @JvmStatic
    fun getH5Url(path: String): String = baseUrl.trimEnd('/') + "/" + path.trimStart('/')

    /** Full address of an H5 page with the given query parameters added. */
    @JvmStatic
    fun getUrl(path: String, params: Map<String, String>): String {
        val builder = Uri.parse(getH5Url(path)).buildUpon()
        for ((key, value) in params) {
            builder.appendQueryParameter(key, value)
        }
        return builder.build().toString()
    }
}
