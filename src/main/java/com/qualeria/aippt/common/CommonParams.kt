/*
 * Builds URLs by appending query parameters through Uri.Builder. appendQueryParameter encodes each
 * value and appends it without replacing existing keys, so a key that is already present ends up
 * twice. The addParams overloads take their parameters from the shared map, from a single
 * key/value pair, or from a caller's map. addAllParams adds the fixed device, auth and tracking
 * parameters used for web pages.
 */
package com.qualeria.aippt.common

import android.net.Uri
import android.text.TextUtils
import com.qualeria.aippt.anew.modules.web.WebUtils
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.utils.DevicesInfo
import com.qualeria.basemodule.tools.Utils

class CommonParams {

    companion object {
        /**
         * Shared map, empty at start. The single-argument addParams copies all of its entries into
         * each URL.
         */
        var map: Map<String,String> = mutableMapOf()

        fun addParams(url: String): String {
            var uriBuilder: Uri.Builder = Uri.parse(url).buildUpon()
            for (e in map) {
                uriBuilder.appendQueryParameter(e.key, e.value.toString())
            }
            return uriBuilder.build().toString()
        }

        fun addParams(url: String, key: String, value: String): String {
            var uriBuilder: Uri.Builder = Uri.parse(url).buildUpon()
            uriBuilder.appendQueryParameter(key, value)
            return uriBuilder.build().toString()
        }

        /**
         * 添加Params
         */
        fun addParams(url: String, map: Map<String, Any?>?): String {
            var uriBuilder: Uri.Builder = Uri.parse(url).buildUpon()
            map?.apply {
                for (e in this) {
                    // A null value is appended as the text "null", because toString on Any?
                    // returns that.
                    uriBuilder.appendQueryParameter(e.key, e.value.toString())
                }
            }
            return uriBuilder.build().toString()
        }

        fun addAllParams(url: String?, statusHeight: Int = 0): String? {
            // A null or empty URL is returned unchanged, without parsing.
            if (TextUtils.isEmpty(url)) {
                return url
            }

            var uriBuilder: Uri.Builder = Uri.parse(url).buildUpon()
            uriBuilder.appendQueryParameter("Device", "Android")
            uriBuilder.appendQueryParameter("rsa", "1")
            // Only URLs that WebUtils.isAppUrl accepts get the Bearer token. Other URLs get an
            // empty Authorization value, and AuthControl.instance is not read for them.
            uriBuilder.appendQueryParameter("Authorization", if (WebUtils.isAppUrl(Uri.parse(url))) "Bearer ${AuthControl.instance!!.getAccessToken()}" else "")
            uriBuilder.appendQueryParameter("version", "125")
            uriBuilder.appendQueryParameter("User-Agent", Utils.userAgent)
            uriBuilder.appendQueryParameter("oaid", DevicesInfo.OAID.toByteArray(Charsets.UTF_8).toString(Charsets.UTF_8))
            uriBuilder.appendQueryParameter("bd_vid", DevicesInfo.BDVID)
            uriBuilder.appendQueryParameter("model", "${DevicesInfo.deviceBrand} ${DevicesInfo.systemModel}")
            // With the default of 0, or any value that is not positive, statusHeight is left out.
            if (statusHeight > 0) {
                uriBuilder.appendQueryParameter("statusHeight", "$statusHeight")
            }

            return uriBuilder.build().toString()
        }
    }

}
