/*
 * Uploads one content Uri in two network steps. First it asks the server for an OSS token using
 * the file's extension and upload type. Then it posts a multipart form, built from the token
 * fields plus a progress-reporting body of the file, to the token's host. Success, progress and
 * errors all reach the caller's ICallBack, and progress carries the upload's createTime so
 * concurrent uploads can be told apart. Running file calls are kept in a map keyed by createTime
 * so they can be cancelled; both file-call callbacks remove their entry.
 */
package com.qualeria.aippt.modules.common.mvp.presenter

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.qualeria.aippt.App
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.OSSFileModel
import com.qualeria.aippt.model.OSSTokenModel
import com.qualeria.aippt.modules.common.ProgressRequestBody
import com.qualeria.aippt.modules.common.mvp.UploadFileServer
import com.qualeria.aippt.net.NetTask
import com.qualeria.aippt.net.livedata.LiveDataCall
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.aippt.utils.FileUtils
import com.qualeria.basemodule.log.LogUtils
import okhttp3.MultipartBody
import java.io.FileNotFoundException

/**
 * The view must also be a LifecycleOwner, because both enqueue calls cast it and a
 * ClassCastException would follow otherwise.
 */
class UploadFilePresenter<T>(val v: BaseView) : BasePresenter<BaseView>(v) {

    interface ICallBack {
        fun onUploadSuccess(result: OSSFileModel)
        /**
         * Has an empty default, so callers that ignore progress need not override it.
         */
        fun onProgress(createTime: Long, progress: Int) {}
        fun onFailure(error: String)
    }

    // 存储正在进行的上传请求
    private val uploadingCalls = mutableMapOf<Long, LiveDataCall<OSSFileModel>>()


    /**
     * createTime defaults to the current millisecond and keys the upload; two uploads given the
     * same value share one map slot, so the later call replaces the earlier one and cancelUpload
     * reaches only the later.
     */
    fun uploadMedia(
        uri: Uri,
        uploadType: String = "personal",
        iCallBack: ICallBack,
        createTime: Long = System.currentTimeMillis()
    ) {
        // fileInfo.first supplies both the extension for the token request and the file name of
        // the multipart part.
        val fileInfo = FileUtils.getFileInfo(App.context, uri)
        val extension = FileUtils.getFileExt(fileInfo.first)
        if (extension == null) {
            iCallBack.onFailure("File access failed: unknown file type")
            return
        }
        val api = request(UploadFileServer::class.java)
        // A file without an extension is reported through iCallBack before any request.
        api.uploadOSSToken(extension, uploadType = uploadType).enqueue(
            v as LifecycleOwner,
            object : LiveDataCallback<OSSTokenModel>() {
                override fun onSuccess(result: OSSTokenModel?) {
                    if (result != null) {
                        uploadOSSFile(result, fileInfo.first, uri, iCallBack, createTime)
                    } else {
                        // A null token goes through this callback's own onFailure, so the caller
                        // sees "Service error".
                        onFailure("Service error")
                    }
                }

                override fun onFailure(error: String) {
                    iCallBack.onFailure(error)
                }
            })
    }

    private fun uploadOSSFile(
        ossTokenModel: OSSTokenModel,
        fileName: String,
        uri: Uri,
        iCallBack: ICallBack,
        createTime: Long
    ) {

        // If there is no resolver, nothing is sent and the caller gets "App exception".
        val resolver = App.context.contentResolver
        if (resolver != null) {
            try {
                // The token's dir is sent as key, and the file part is added after every signed
                // field.
                val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                val requestBody =
                    ProgressRequestBody(uri, resolver.getType(uri) ?: "application/octet-stream") { uploaded, total ->
                        if (total > 0) {
                            // The value is multiplied before dividing to keep the precision:
                            // 2,500,000 of 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25.
                            // An unknown total of -1 skips reporting.
                            val progress = (uploaded * 100 / total).toInt()
                            LogUtils.d("uploadProgress：${progress}")
                            iCallBack.onProgress(createTime, progress)
                        }
                    }
                multipartBuilder.addFormDataPart("success_action_status", "200")
                multipartBuilder.addFormDataPart("key", ossTokenModel.dir)
                multipartBuilder.addFormDataPart("policy", ossTokenModel.policy)
                multipartBuilder.addFormDataPart("OSSAccessKeyId", ossTokenModel.accessid)
                multipartBuilder.addFormDataPart("callback", ossTokenModel.callback)
                multipartBuilder.addFormDataPart("signature", ossTokenModel.signature)
                multipartBuilder.addFormDataPart("file", fileName, requestBody)
                // The call is built through NetTask.uploadFile rather than request(), and the
                // token's host is used as the full URL.
                val call = NetTask.uploadFile(UploadFileServer::class.java)
                    .uploadOSSFile(ossTokenModel.host, multipartBuilder.build())

                call.enqueue(v as LifecycleOwner, object : LiveDataCallback<OSSFileModel>() {
                    override fun onSuccess(result: OSSFileModel?) {
                        // The entry is removed before reporting, so finished uploads no longer sit
                        // in the map.
                        uploadingCalls.remove(createTime)
                        if (result != null) {
                            // The source Uri is attached so the caller can match the result to the
                            // file it picked.
                            result.uri = uri
                            iCallBack.onUploadSuccess(result)
                        } else {
                            // A null result goes through this callback's own onFailure, which also
                            // removes the entry and reports "Service error".
                            this.onFailure("Service error")
                        }
                    }

                    override fun onFailure(error: String) {
                        // 移除请求
                        uploadingCalls.remove(createTime)
                        iCallBack.onFailure(error)
                    }
                })
                // 存储请求
                uploadingCalls[createTime] = call
            } catch (e: Exception) {
                // Turns exceptions thrown while the request is built and enqueued into messages
                // for the caller; nothing is stored in the map in these cases.
                when (e) {
                    is FileNotFoundException -> {
                        iCallBack.onFailure("The file does not exist or has been deleted. Please reselect the file")
                    }
                    is SecurityException -> {
                        iCallBack.onFailure("There is no file access permission. Please authorize and try again")
                    }
                    else -> {
                        iCallBack.onFailure("File access failed: ${e.message}")
                    }
                }
            }
        } else {
            iCallBack.onFailure("App exception")
        }
    }

    /**
     * An unknown createTime does nothing; a known one is cancelled and then dropped from the map.
     */
    fun cancelUpload(createTime: Long) {
        uploadingCalls[createTime]?.cancel()
        uploadingCalls.remove(createTime)
    }

    /**
     * Cancels every stored call and then empties the map.
     */
    fun cancelAllUploads() {
        uploadingCalls.values.forEach { it.cancel() }
        uploadingCalls.clear()
    }
}
