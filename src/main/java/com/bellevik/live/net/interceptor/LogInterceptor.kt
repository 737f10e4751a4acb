/*
 * Logs each HTTP exchange through the chain when Log.DEBUG is set, and otherwise passes the
 * request straight on. The request section records the method, URL, protocol, headers and, for
 * readable unencoded bodies, the body text. The exchange is logged under a tag made from the URL's
 * last path segments. The response section adds the status, elapsed time, headers and body. The
 * response body is read from a buffered clone, so the caller still receives the full body. A
 * failure during proceed is logged and rethrown.
 */
package com.bellevik.live.net.interceptor

import com.qualeria.basemodule.log.Log
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okio.Buffer
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.util.concurrent.TimeUnit

class LogInterceptor(val tag: String = "API") : Interceptor {
    private val log = Log(tag)
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val sbLog = StringBuilder()
        var requestLogTag = ""
        val request = chain.request()
        // Returns before any path, header or body is read, so non-debug builds do no logging work.
        if (!Log.DEBUG) return chain.proceed(request)
        val pathSegments = chain.request().url.encodedPathSegments
        // Only the last two path segments form the tag, for example /v1/user/info gives
        // "/user/info" and /login gives "/login".
        for (i in maxOf(pathSegments.size - 2, 0) until pathSegments.size) {
            requestLogTag += "/"
            requestLogTag += pathSegments[i]
        }
        //request print
        val hasRequestBody = request.body != null
        val connection = chain.connection()
        val protocol = connection?.protocol() ?: Protocol.HTTP_1_1
        sbLog.append("--> " + request.method + ' ' + request.url + ' ' + protocol)
        val sbHeader = StringBuilder()
        if (hasRequestBody) {
            // Log the body's content headers, which may be missing from the request headers.
            if (request.body!!.contentType() != null) {
                sbHeader.append("Content-Type: ").append(request.body!!.contentType()).append("; ")
            }
            // A length of -1 means unknown and is left out.
            if (request.body!!.contentLength() != -1L) {
                sbHeader.append("Content-Length: ").append(request.body!!.contentLength()).append("; ")
            }
        }
        val headers = request.headers
        for (i in 0 until headers.size) {
            val name = headers.name(i)
            // Skip headers from the request body as they are explicitly logged above.
            if (!"Content-Type".equals(name, ignoreCase = true) && !"Content-Length".equals(name, ignoreCase = true)) {
                sbHeader.append(name).append(": ").append(headers.value(i)).append("; ")
            }
        }
        sbLog.append(System.lineSeparator()).append(sbHeader.toString()).append(System.lineSeparator())
        if (!hasRequestBody) {
            sbLog.append("--> END ").append(request.method)
        } else if (bodyEncoded(request.headers)) {
            sbLog.append("--> END ").append(request.method).append(" (encoded body omitted)")
        } else {
            val requestBody = Buffer()
            // The body is written into a local buffer so it can be inspected as text.
            request.body?.writeTo(requestBody)
            var charset: Charset? = UTF_8
            val contentType = request.body!!.contentType()
            if (contentType != null) {
                // This uses the content type's charset, and UTF-8 when the type names none.
                charset = contentType.charset(UTF_8)
            }
            if (isPlaintext(requestBody)) {
                sbLog.append(requestBody.readString(charset!!)).append(System.lineSeparator()).append("--> END ").append(request.method).append(" (").append(request.body!!.contentLength()).append("-byte body)")
            } else {
                sbLog.append("--> END ").append(request.method).append(" (binary ").append(request.body!!.contentLength()).append("-byte body omitted)")
            }
        }
        sbLog.append(System.lineSeparator())
        log.api(requestLogTag, sbLog.toString())
        // The builder is cleared so the response section starts empty after the request has been
        // logged.
        sbLog.delete(0, sbLog.length)
        val startNs = System.nanoTime()
        val response: Response
        response = try {
            // The exception is logged with the tag and rethrown unchanged, so callers see the same
            // failure.
            chain.proceed(request)
        } catch (e: Exception) {
            sbLog.append("<-- HTTP FAILED: ").append(e)
            log.api(requestLogTag, sbLog.toString())
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        val responseBody = response.body
        // A missing body counts as 0, and an unknown length (-1) still passes the non-zero check
        // near the end.
        val contentLength = responseBody?.contentLength() ?: 0L
        //response print
        sbLog.append("<-- ").append(response.code).append(' ')
                .append(response.message).append(' ').append(response.request.url)
                .append(" (").append(tookMs).append("ms) ")
        sbLog.append(System.lineSeparator())
        val sbResHeader = StringBuilder()
        val responseHeaders = response.headers
        val length = responseHeaders.size
        for (i in 0 until length) {
            sbResHeader.append(responseHeaders.name(i)).append(": ").append(responseHeaders.value(i)).append("; ")
        }
        sbLog.append(sbResHeader.toString())
        sbLog.append(System.lineSeparator())
        var responseBodyString = ""
        // promisesBody is false for cases such as HEAD requests and 204 or 304 responses, which
        // carry no body to read.
        if (!response.promisesBody()) {
            sbLog.append("<-- END HTTP")
        } else if (bodyEncoded(response.headers)) {
            sbLog.append("<-- END HTTP (encoded body omitted)")
        } else {
            val source = responseBody!!.source()
            // Loading the whole body into the source's buffer without consuming it leaves the body
            // readable by the caller.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source.buffer
            var charset: Charset? = UTF_8
            val contentType = responseBody.contentType()
            if (contentType != null) {
                try {
                    charset = contentType.charset(UTF_8)
                } catch (e: UnsupportedCharsetException) {
                    // Returns early with the body untouched, so a bad charset only stops the
                    // logging.
                    sbLog.append("Couldn't decode the response body; charset is likely malformed.")
                        .append(System.lineSeparator())
                        .append("<-- END HTTP")
                    log.api(requestLogTag, sbLog.toString())
                    return response
                }
            }
            if (!isPlaintext(buffer)) {
                sbLog.append("<-- END HTTP (binary ").append(buffer.size).append("-byte body omitted)")
                log.api(requestLogTag, sbLog.toString())
                return response
            }
            sbLog.append("<-- END HTTP (")
                .append(buffer.size)
                .append("-byte body)")
            // Reading from a clone keeps the original buffer intact for whoever consumes the
            // response.
            responseBodyString = buffer.clone().readString(charset!!)
        }
        log.api(requestLogTag, sbLog.toString())

        // The body is logged twice, once through the JSON formatter and once as raw text, and only
        // when it was decoded as text.
        if (contentLength != 0L && "" != responseBodyString) {
            log.json(requestLogTag, responseBodyString)
            log.api(requestLogTag, responseBodyString)
        }
        return response
    }

    private fun bodyEncoded(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"]
        // Only a missing header or "identity" counts as unencoded, in any letter case.
        return contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true)
    }

    companion object {
        private val UTF_8 = Charset.forName("UTF-8")

        /**
         * Returns true if the body in question probably contains human readable text. Uses a small sample
         * of code points to detect unicode control characters commonly used in binary file signatures.
         */
        private fun isPlaintext(buffer: Buffer): Boolean {
            return try {
                val prefix = Buffer()
                // At most 64 bytes are sampled, and at most 16 code points are checked; tabs and
                // newlines pass, while a control character such as NUL returns false.
                val byteCount = if (buffer.size < 64) buffer.size else 64L
                buffer.copyTo(prefix, 0, byteCount)
                var i = 0
                while (i < 16) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                    i++
                }
                true
            } catch (e: EOFException) {
                false // Truncated UTF-8 sequence.
            }
        }
    }
}
