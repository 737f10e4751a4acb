/*
 * Holds a Retrofit instance and the OkHttpClient behind it, shared by service interfaces through
 * request and by DownloadManager for raw calls. Every call passes through an interceptor that adds
 * Authorization and fixed client headers, then through LogInterceptor, with 15-second write,
 * connect and read timeouts. The client is built when NetTask is constructed, while Retrofit is
 * created on first access.
 */
package com.qualeria.aippt.anew.net

import com.bellevik.live.net.interceptor.LogInterceptor
import com.qualeria.aippt.net.converter.GsonConverterFactory
import com.qualeria.aippt.net.livedata.LiveDataCallAdapterFactory
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.constant.Url
import com.qualeria.basemodule.tools.Utils
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class NetTask private constructor() {

    companion object {
        val getInstance: NetTask by lazy(LazyThreadSafetyMode.NONE) { NetTask() }
        /**
         * Each call creates a new service proxy from the same Retrofit instance.
         */
        fun <T> request(service: Class<T>): T = getInstance.retrofit.create(service)
    }

    /**
     * Url.getBaseUrl is read once, on first access, and later calls reuse that base URL.
     */
    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(Url.getBaseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
            .build()
    }

    private val headerInterceptor: Interceptor by lazy {
        // The access token is read on every request, so a refreshed token takes effect without
        // rebuilding the client.
        Interceptor { chain ->
            val request = chain.request()
                .newBuilder()
                .addHeader("Authorization", "Bearer ${AuthControl.instance.getAccessToken()}")
                .addHeader("version", "125")
                .addHeader("Device", "Android")
                .addHeader("rsa", "1")
                .addHeader("User-Agent", Utils.userAgent)
                .build()

            chain.proceed(request)
        }
    }

    // Built eagerly; relies on headerInterceptor being declared above
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(headerInterceptor)
        .addInterceptor(LogInterceptor())
        .writeTimeout(15_000L, TimeUnit.MILLISECONDS)
        .connectTimeout(15_000L, TimeUnit.MILLISECONDS)
        .readTimeout(15_000L, TimeUnit.MILLISECONDS)
        .build()
}
