/*
 * Hands out Retrofit service proxies backed by three OkHttp clients that share one header
 * interceptor: a default client, an upload client with longer timeouts, and a streaming client
 * with ten-minute timeouts, no proxy and a retry interceptor. Two lazily created singletons exist.
 * getInstance serves request and uploadFile, while streamingInstance is built with isStreaming
 * true so its interceptor adds event-stream headers and serves streaming. Each instance builds all
 * three clients when it is constructed, but creates its Retrofit objects only on first use.
 */
package com.qualeria.aippt.net

import com.qualeria.aippt.App
import com.qualeria.aippt.Channel
import com.qualeria.aippt.Postcard
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.net.converter.GsonConverterFactory
import com.bellevik.live.net.interceptor.LogInterceptor
import com.qualeria.aippt.net.interceptor.RetryInterceptor
import com.qualeria.aippt.net.interceptor.StreamLogInterceptor
import com.qualeria.aippt.net.livedata.LiveDataCallAdapterFactory
import com.qualeria.aippt.router.RouterQuery
import com.qualeria.aippt.utils.DevicesInfo
import com.qualeria.aippt.anew.utils.SystemUtils
import com.qualeria.basemodule.tools.Utils
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * isStreaming only changes which headers the shared interceptor adds; timeouts depend on which
 * client is chosen.
 */
class NetTask private constructor(private val isStreaming: Boolean = false) {

    /**
     * The Retrofit objects are lazy because the clients they use are declared further down. Lazy
     * blocks run after construction, when those fields are set, and Url.getBaseUrl() is read at
     * that first use.
     */
    val retrofit by lazy {
        Retrofit.Builder().baseUrl(Url.getBaseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory.create()).build()
    }

    /**
     * 上传文件的retrofit实例
     */
    val retrofitByUploadFile by lazy {
        Retrofit.Builder().baseUrl(Url.getBaseUrl())
            .client(uploadFileClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory.create()).build()
    }

    /**
     * 流式接口使用，如流式类接口
     */
    val retrofitStreaming by lazy {
        // With no converter or call adapter, services created here must declare Retrofit's
        // built-in types such as Call of ResponseBody and read the raw body themselves.
        Retrofit.Builder().baseUrl(Url.getBaseUrl())
            .client(streamClient)
            .build()
    }

    /**
     * 头部标记
     */
    private val headerInterceptor = Interceptor {
        // headerInterceptor must stay declared above the three clients, because property
        // initializers run in order and a client built earlier would receive null.
        val builder = it.request().newBuilder()
            .addHeader("version", "3300000")
            .addHeader("Device", "Android")
            .addHeader("rsa", "1")
            .addHeader("User-Agent", Utils.getUserAgent()!!)

        // Flavor-specific device identifiers: Google builds send the Android ID, and China builds
        // send OAID and UUID.
        if (Channel.isGoogleFlavor()) {
            builder.addHeader("Version-Name", "V3.3.0")
            builder.addHeader("Device-UUID", SystemUtils.getAndroidID(App.context))
        }
        if (Channel.isChinaFlavor()) {
            builder.addHeader("Deviceid", DevicesInfo.OAID)
            builder.addHeader("Fingerprintid", DevicesInfo.UUID)
        }
        // The token is read on every request, so logging in or out takes effect without rebuilding
        // any client; with no token the header is omitted.
        AccountManager.INSTANCE.accessToken?.let { accessToken ->
            builder.addHeader("Authorization", "Bearer $accessToken")
        }
        (Postcard.query(RouterQuery.SelectedLanguage) as String?)?.let { language ->
            builder.addHeader("Languages", language)
        }
        // Only streamingInstance sets these; Accept-Encoding identity asks the server for an
        // uncompressed event stream.
        if (isStreaming) {
            builder.addHeader("Connection", "keep-alive")
            builder.addHeader("Accept", "text/event-stream")
            builder.addHeader("Accept-Encoding", "identity")
            builder.addHeader("Sec-Ch-Ua-Platform", "Android")
        }
        // All three clients share this interceptor, so the header set is identical apart from the
        // isStreaming additions.
        it.proceed(builder.build())
    }

    /**
     * 基础的OkHttpClient
     */
    val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(headerInterceptor)
        .addInterceptor(LogInterceptor())
        .writeTimeout(30000, TimeUnit.MILLISECONDS)
        .connectTimeout(30000, TimeUnit.MILLISECONDS)
        .readTimeout(30000, TimeUnit.MILLISECONDS)
        .build()


    /**
     * 上传文件的OkHttpClient
     */
    private val uploadFileClient = OkHttpClient.Builder()
        .addInterceptor(headerInterceptor)
        .addInterceptor(LogInterceptor())
        .writeTimeout(5, TimeUnit.MINUTES)
        .connectTimeout(1, TimeUnit.MINUTES)
        .readTimeout(5, TimeUnit.MINUTES)
        .build()


    /**
     * 流式接口使用，如流式类接口
     */
    val streamClient = OkHttpClient.Builder()
        .addInterceptor(headerInterceptor)
        .addInterceptor(StreamLogInterceptor())
        .proxy(Proxy.NO_PROXY)
        .connectionPool(ConnectionPool(10, 600, TimeUnit.MINUTES))
        .readTimeout(600, TimeUnit.SECONDS)
        .writeTimeout(600, TimeUnit.SECONDS)
        .connectTimeout(600, TimeUnit.SECONDS)
        .addInterceptor(RetryInterceptor(5, 200))
        .build()

    fun cancelStream() {
        // Cancels every call on this instance's streamClient and on streamingInstance's, where
        // streaming services run.
        streamClient.dispatcher.cancelAll()
        // Reading streamingInstance here creates it if no streaming call has happened yet. When
        // cancelStream is called on streamingInstance itself, both lines cancel the same
        // dispatcher.
        streamingInstance.streamClient.dispatcher.cancelAll()
    }

    companion object {
        /**
         * The lazy is unsynchronized and the instance is created on first access;
         * streamingInstance below follows the same pattern.
         */
        val getInstance by lazy(mode = LazyThreadSafetyMode.NONE) {
            NetTask()
        }

        private val streamingInstance by lazy(mode = LazyThreadSafetyMode.NONE) {
            NetTask(true)
        }

        /**
         * Retrofit.create builds a new proxy on each call, while the underlying client and
         * Retrofit stay shared.
         */
        fun <T> request(service: Class<T>): T {
            return getInstance.retrofit.create(service)
        }

        /**
         * 上传文件专用
         */
        fun <T> uploadFile(service: Class<T>): T {
            // Uses the upload client, with five-minute read and write timeouts and a one-minute
            // connect timeout.
            return getInstance.retrofitByUploadFile.create(service)
        }

        /**
         * 流式接口使用，如流式类接口
         */
        fun <T> streaming(service: Class<T>): T {
            // Uses the streaming instance's client, so the isStreaming headers and
            // RetryInterceptor apply.
            return streamingInstance.retrofitStreaming.create(service)
        }
    }

}
