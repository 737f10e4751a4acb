package com.qualeria.aippt.auth

import com.qualeria.aippt.utils.DevicesInfo
import com.qualeria.basemodule.network.httpprocessor.HttpHelper
import com.qualeria.basemodule.tools.Utils

/**
 * The headers every legacy request carries (the same values CommonParams.addAllParams puts on web
 * pages). initHeader() is called again whenever the login changes, so the Authorization header
 * always holds the current token (empty when logged out).
 */
object NetHeader {

    @JvmStatic
    fun initHeader() {
        val headers = HashMap<String, String>()
        headers["Device"] = "Android"
        headers["rsa"] = "1"
        headers["Authorization"] = "Bearer ${AuthControl.getInstance().getAccessToken()}"
        headers["version"] = "125"
        headers["User-Agent"] = Utils.userAgent
        headers["oaid"] = DevicesInfo.OAID
        headers["bd_vid"] = DevicesInfo.BDVID
        headers["model"] = "${DevicesInfo.deviceBrand} ${DevicesInfo.systemModel}"
        HttpHelper.obtain()?.addHeader(headers)
    }
}
