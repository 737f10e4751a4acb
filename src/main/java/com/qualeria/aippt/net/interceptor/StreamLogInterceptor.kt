package com.qualeria.aippt.net.interceptor

import com.qualeria.basemodule.log.Log
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Log interceptor for streaming calls: it logs the request line and the response status, and
 * never reads the body, so the stream reaches the caller untouched.
 */
class StreamLogInterceptor(val tag: String = "STREAM") : Interceptor {
    private val log = Log(tag)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!Log.DEBUG) return chain.proceed(request)
        log.api(request.url.encodedPath, "--> " + request.method + ' ' + request.url)
        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        log.api(request.url.encodedPath, "<-- " + response.code + ' ' + response.message + ' ' + response.request.url + " (" + tookMs + "ms, streamed body)")
        return response
    }
}
