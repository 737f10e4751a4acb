package com.qualeria.aippt.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Retries a request that fails with an IOException, up to maxRetry more times, waiting
 * retryIntervalMs between tries. A cancelled call is not retried; the last failure is thrown.
 */
class RetryInterceptor(private val maxRetry: Int, private val retryIntervalMs: Long) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var tries = 0
        while (true) {
            try {
                return chain.proceed(request)
            } catch (e: IOException) {
                if (tries >= maxRetry || chain.call().isCanceled()) throw e
                tries++
                try {
                    Thread.sleep(retryIntervalMs)
                } catch (ie: InterruptedException) {
                    Thread.currentThread().interrupt()
                    throw e
                }
            }
        }
    }
}
