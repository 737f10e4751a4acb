/*
 * Streams the file behind a content Uri into an OkHttp request body in 8 KiB chunks and, after
 * each chunk, passes the bytes sent so far and the total size to the listener. The total comes
 * from the file descriptor's stat size and is read again on every write.
 */
package com.qualeria.aippt.modules.common

import android.net.Uri
import com.qualeria.aippt.App
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink

/**
 * 实现自定义进度callback
 * 监听上传文件的进度
 */
class ProgressRequestBody(private val fileUri: Uri,private val contentType:String, private val listener: (Long, Long) -> Unit) :
    RequestBody() {

    override fun contentType(): MediaType? {
        return contentType.toMediaTypeOrNull()
    }

    override fun contentLength(): Long {
        val pfd = App.context.contentResolver.openFileDescriptor(fileUri, "r")
        // The size is -1 when no descriptor opens, which OkHttp treats as an unknown length.
        return pfd?.use { it.statSize } ?: -1
    }

    override fun writeTo(sink: BufferedSink) {
        // An in-memory Buffer sink gets no bytes and the listener is not called, so only a real
        // network sink streams the file.
        if (sink is Buffer) return
        val contentLength = contentLength()
        val inputStream = App.context.contentResolver.openInputStream(fileUri)
        inputStream?.use { stream ->
            val buffer = ByteArray(8192) // 以8k缓冲区大小读取数据
            var bytesRead: Int
            var totalBytesRead = 0L
            while (stream.read(buffer).also { bytesRead = it } != -1) {
                sink.write(buffer, 0, bytesRead)
                totalBytesRead += bytesRead
                // The total passed here can be -1, so listeners must check it before dividing.
                listener(totalBytesRead, contentLength)
            }
        }
    }
}
