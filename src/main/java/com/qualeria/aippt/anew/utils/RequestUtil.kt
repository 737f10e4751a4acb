/*
 * Helpers for network calls: turning a parameter map into a JSON request body, adding a scheme to
 * links that start with //file, and appending an OSS image resize directive to an image URL.
 */
package com.qualeria.aippt.anew.utils

import com.qualeria.basemodule.tools.GsonUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 网络请求工具类
 */
object RequestUtil {

    /**
     * 把网络请求参数组合成Json串
     */
    fun getJsonBody(map: HashMap<String, *>): RequestBody {
        return RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), GsonUtils.toJson(map))
    }

    /**
     * 给一些不完整的下载链接加上scheme
     */
    fun addScheme(coverUrl: String): String {
        return if (coverUrl.startsWith("//file"))
            "https:$coverUrl" else coverUrl
    }

    /**
     * 阿里云图片链接，裁剪
     */
    fun imageResize(imageUrl: String, w: Int? = null, h: Int? = null, scaleType: String? = null): String {
        // The directive joins with & when the URL already has a query and with ? otherwise; w=200
        // with h and scaleType null gives x-oss-process=image/resize,limit_0,w_200.
        return if (imageUrl.contains("?")) {
            val wStr = if (w == null) "" else ",w_$w"
            val hStr = if (h == null) "" else ",h_$h"
            val scaleTypeStr = if (scaleType == null) "" else ",$scaleType"
            "$imageUrl&x-oss-process=image/resize,limit_0$wStr$hStr$scaleTypeStr"
        } else {
            val wStr = if (w == null) "" else ",w_$w"
            val hStr = if (h == null) "" else ",h_$h"
            val scaleTypeStr = if (scaleType == null) "" else ",$scaleType"
            "$imageUrl?x-oss-process=image/resize,limit_0$wStr$hStr$scaleTypeStr"
        }
    }
}
