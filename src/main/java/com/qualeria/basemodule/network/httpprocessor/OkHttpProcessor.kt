/*
 * Sends HTTP requests through one OkHttp client and hands the results to ICallback, either on the
 * main thread or on OkHttp's worker thread as asked. Each request is built from a resolved url
 * plus every header added so far. Plain calls read the whole body as text, streamed calls pass on
 * each line as it arrives, and downloads write the body to a file. The header map and the latest
 * stream call are shared state.
 */
package com.qualeria.basemodule.network.httpprocessor

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The OkHttp implementation of IHttpProcessor (HttpHelper.init(OkHttpProcessor(host))). Relative
 * urls are resolved against baseUrl; the callbacks get the response body as text.
 */
class OkHttpProcessor(private val baseUrl: String) : IHttpProcessor {

    /**
     * One client serves every call: a connection fails after 30 seconds, and a read that waits
     * more than 60 seconds for data fails, which also ends a stream that stays quiet that long.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    private val mainHandler = Handler(Looper.getMainLooper())
    private val headers = LinkedHashMap<String, String>()
    private var streamCall: Call? = null

    private fun fullUrl(url: String?): String {
        val u = url ?: ""
        if (u.startsWith("http://") || u.startsWith("https://")) return u
        return baseUrl.trimEnd('/') + "/" + u.trimStart('/')
    }

    private fun request(url: String): Request.Builder {
        val builder = Request.Builder().url(url)
        // Headers are copied from the shared map each time a request is built, so addHeader
        // affects only requests built afterwards; later maps replace values for keys already
        // present.
        builder.headers(Headers.Builder().apply { headers.forEach { (k, v) -> add(k, v) } }.build())
        return builder
    }

    private fun deliver(needMainThread: Boolean, block: () -> Unit) {
        // With needMainThread false, the callback runs on OkHttp's worker thread.
        if (needMainThread) mainHandler.post(block) else block()
    }

    private fun enqueue(request: Request, callback: ICallback?, needMainThread: Boolean) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                deliver(needMainThread) { callback?.onFailure(e.message) }
            }

            override fun onResponse(call: Call, response: Response) {
                val body = try {
                    // The whole body is read before delivery, and a read error is reported through
                    // onFailure instead.
                    response.body?.string()
                } catch (e: IOException) {
                    response.close()
                    deliver(needMainThread) { callback?.onFailure(e.message) }
                    return
                }
                response.close()
                deliver(needMainThread) {
                    // The server answers a refused request (wrong code, expired log-in: "code" not 0) with HTTP 200;
                    // callers read such a reply, like an HTTP error, as the failure's JSON body.
                    val refused = body != null && body.trimStart().startsWith("{") &&
                        runCatching { JSONObject(body).optInt("code", 0) }.getOrDefault(0) != 0
                    // For example, an HTTP 200 body {"code":401} fails while {"code":0} succeeds,
                    // and a body starting with "{" that does not parse counts as code 0. On
                    // failure the callback gets the body, or the HTTP reason phrase when there is
                    // no body.
                    if (response.isSuccessful && !refused) callback?.onSuccess(body) else callback?.onFailure(body ?: response.message)
                }
            }
        })
    }

    override fun post(url: String?, params: Map<String, *>?, callback: ICallback, needMainThread: Boolean, isJsonBody: Boolean) {
        // A JSON body is the params map serialized by JSONObject, "{}" when params is null; a form
        // body sends null values as empty strings.
        val body = if (isJsonBody) {
            JSONObject(params ?: emptyMap<String, Any?>()).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
        } else {
            FormBody.Builder().apply { params?.forEach { (k, v) -> add(k, v?.toString() ?: "") } }.build()
        }
        enqueue(request(fullUrl(url)).post(body).build(), callback, needMainThread)
    }

    override fun get(url: String?, params: Map<String, *>?, callback: ICallback?, needMainThread: Boolean) {
        // HttpHelper.appendParams builds the query string from params before the request is sent.
        enqueue(request(HttpHelper.appendParams(fullUrl(url), params)!!).get().build(), callback, needMainThread)
    }

    override fun addHeader(map: Map<String, String>) {
        headers.putAll(map)
    }

    override fun cancelStreamRequest() {
        // Cancels only the most recent stream, since each new stream replaces the stored call.
        streamCall?.cancel()
        streamCall = null
    }

    /** Each line of the streamed body goes to onStreamData; onSuccess follows at the end. */
    private fun stream(request: Request, callback: ICallback?) {
        val call = client.newCall(request)
        streamCall = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                deliver(true) { callback?.onFailure(e.message) }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!it.isSuccessful) {
                        val msg = it.message
                        deliver(true) { callback?.onFailure(msg) }
                        return
                    }
                    val source = it.body?.source() ?: return
                    try {
                        while (true) {
                            val line = source.readUtf8Line() ?: break
                            // Empty lines are skipped, and every other line is posted to the main
                            // thread in the order it was read.
                            if (line.isNotEmpty()) deliver(true) { callback?.onStreamData(line) }
                        }
                        // onSuccess gets an empty string because the lines already went to
                        // onStreamData. A cancelled call ends in onFailure, through either this
                        // catch or the failure callback.
                        deliver(true) { callback?.onSuccess("") }
                    } catch (e: IOException) {
                        deliver(true) { callback?.onFailure(e.message) }
                    }
                }
            }
        })
    }

    override fun getByStream(url: String?, params: Map<String, *>?, callback: ICallback?) {
        stream(request(HttpHelper.appendParams(fullUrl(url), params)!!).get().build(), callback)
    }

    override fun postByStream(url: String?, params: Map<String, *>?, callback: ICallback) {
        val body = FormBody.Builder().apply { params?.forEach { (k, v) -> add(k, v?.toString() ?: "") } }.build()
        stream(request(fullUrl(url)).post(body).build(), callback)
    }

    /** A multipart form; the "file" entry is the path of the file to send. */
    override fun uploadFile(url: String, params: Map<String, String>?, callback: ICallback?) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        params?.forEach { (k, v) ->
            if (k == "file") {
                val file = File(v)
                builder.addFormDataPart(k, file.name, file.asRequestBody("application/octet-stream".toMediaType()))
            } else {
                builder.addFormDataPart(k, v)
            }
        }
        // Replies go through the same code check as post and get and are always delivered on the
        // main thread.
        enqueue(request(fullUrl(url)).post(builder.build()).build(), callback, true)
    }

    /** Saves the body to savePath; onSuccess gets the path. */
    override fun downloadFile(url: String, savePath: String, callback: ICallback?) {
        client.newCall(request(fullUrl(url)).get().build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                deliver(true) { callback?.onFailure(e.message) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        // A reply that is not 2xx, or one with no body, becomes an IOException, so
                        // the catch reports its reason phrase through onFailure.
                        if (!it.isSuccessful) throw IOException(it.message)
                        val input = it.body?.byteStream() ?: throw IOException(it.message)
                        val file = File(savePath)
                        // Missing parent folders are created, and an existing file at savePath is
                        // overwritten.
                        file.parentFile?.mkdirs()
                        file.outputStream().use { out -> input.copyTo(out) }
                    }
                    // onSuccess is posted only after both the file and the response are closed.
                    deliver(true) { callback?.onSuccess(savePath) }
                } catch (e: IOException) {
                    deliver(true) { callback?.onFailure(e.message) }
                }
            }
        })
    }
}
