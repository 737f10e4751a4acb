/*
 * Defines the pluggable network layer that HttpHelper.init accepts: plain and streamed GET and
 * POST, headers, stream cancellation, and file upload and download, each reporting back through an
 * ICallback.
 */
package com.qualeria.basemodule.network.httpprocessor

/**
 * 具体的实现逻辑由外界去处理，定义了一个规则
 */
interface IHttpProcessor {


    /**
     * These defaults also apply to overrides such as HttpHelper.post: needMainThread is true and
     * isJsonBody is false unless the caller passes them.
     */
    fun post(
        url: String?,
        params: Map<String, *>?,
        callback: ICallback,
        needMainThread: Boolean = true,
        isJsonBody: Boolean = false
    )

    fun get(
        url: String?,
        params: Map<String, *>?,
        callback: ICallback?,
        needMainThread: Boolean = true
    )

    fun addHeader(map: Map<String, String>)


    /**
     * 取消以stream方式进行的请求
     */
    fun cancelStreamRequest()

    /**
     * 已stream的方式请求分段response的响应结果 get形式
     */
    fun getByStream(url: String?, params: Map<String, *>?, callback: ICallback?)

    /**
     * 已stream的方式请求分段response的响应结果 post形式
     */
    fun postByStream(url: String?, params: Map<String, *>?, callback: ICallback)


    /**
     * 上传文件
     */
    fun uploadFile(url: String, params: Map<String, String>?, callback: ICallback?)

    /**
     * 下载文件
     */
    fun downloadFile(url: String, savePath: String, callback: ICallback?)
}
