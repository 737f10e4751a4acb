/*
 * A singleton facade that forwards every IHttpProcessor call to the implementation registered with
 * init. Until init runs, each call silently does nothing. The companion also builds query strings:
 * appendParams adds '?' or '&' as needed, then the URL-encoded key=value pairs.
 */
package com.qualeria.basemodule.network.httpprocessor

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class HttpHelper private constructor() : IHttpProcessor {

    companion object {
        private var instance: HttpHelper? = null
        /**
         * Kept in the companion, so init may run before or after obtain and the single instance
         * still sees the processor.
         */
        private var mIHttpProcessor: IHttpProcessor? = null

        /**
         * 在使用前调用，设置具体的网络请求实现
         */
        @JvmStatic
        fun init(httpProcessor: IHttpProcessor) {
            this.mIHttpProcessor = httpProcessor
        }

        fun obtain(): HttpHelper? {
            // Locks on the class object so that concurrent first calls create only one instance.
            // Once this block has run, instance is never null.
            synchronized(HttpHelper::class.java) {
                if (instance == null) {
                    instance = HttpHelper()
                }
            }
            return instance
        }

        /**
         * 含有参数的url拼接
         */
        fun appendParams(url: String?, params: Map<String, *>?): String? {
            var url = url
            // Null or empty params return url untouched, even when url is null. Past this point
            // url must be non-null.
            if (params == null || params.isEmpty()) {
                return url
            }
            val stringBuilder = StringBuilder(url!!)
            //首次拼接
            if (stringBuilder.indexOf("?") <= 0) {
                stringBuilder.append("?")
            } else {
                val s = stringBuilder.toString()
                if (!s.endsWith("?")) {//不是以？结束，附加&
                    stringBuilder.append("&")
                }
            }
            // Pairs are joined with '&', so "a.com" with {k=v} gives "a.com?k=v". Values are
            // URL-encoded but keys are not.
            for (entry in params.entries) {
                val key = entry.key
                val value = entry.value
                stringBuilder.append(if (stringBuilder.endsWith("?") || stringBuilder.endsWith("&")) key else "&" + key)
                stringBuilder.append("=")
                // A null value becomes the text "null" before encoding.
                stringBuilder.append(encode(value.toString()))
            }
            url = stringBuilder.toString()
            return url
        }

        /**
         * Uses UTF-8 form encoding, so "a b" becomes "a+b". An UnsupportedEncodingException is
         * printed and rethrown as an unchecked RuntimeException.
         */
        private fun encode(str: String): String {
            var s: String
            s = str
            try {
                s = URLEncoder.encode(str, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                throw RuntimeException()
            }
            return s
        }
    }

    /**
     * needMainThread 结果是否放到主线程
     */
    override fun post(
        url: String?,
        params: Map<String, *>?,
        callback: ICallback,
        needMainThread: Boolean,
        isJsonBody: Boolean
    ) {
        // Forwarding is synchronous on the caller's thread. Which thread later runs the callback
        // is up to the registered processor.
        mIHttpProcessor?.post(url, params, callback, needMainThread, isJsonBody)
    }

    override fun get(url: String?, params: Map<String, *>?, callback: ICallback?, needMainThread: Boolean) {
        mIHttpProcessor?.get(url, params, callback, needMainThread)
    }

    override fun addHeader(map: Map<String, String>) {
        mIHttpProcessor?.addHeader(map)
    }

    override fun cancelStreamRequest() {
        mIHttpProcessor?.cancelStreamRequest()
    }

    override fun getByStream(url: String?, params: Map<String, *>?, callback: ICallback?) {
        mIHttpProcessor?.getByStream(url, params, callback)
    }

    override fun postByStream(url: String?, params: Map<String, *>?, callback: ICallback) {
        mIHttpProcessor?.postByStream(url, params, callback)
    }

    override fun uploadFile(url: String, params: Map<String, String>?, callback: ICallback?) {
        mIHttpProcessor?.uploadFile(url, params, callback)
    }

    override fun downloadFile(url: String, savePath: String, callback: ICallback?) {
        mIHttpProcessor?.downloadFile(url, savePath, callback)
    }
}
