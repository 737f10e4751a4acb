/*
 * Drives a read-and-talk screen's network work through a view contract, chaining server calls so
 * that each step's response feeds the next one. Attaching a file runs uploadFile, then
 * getContentUrl, whose content_url result triggers queryFileId, which reports a numeric file id
 * keyed by createTime. Starting a conversation runs createTalk, whose talk_id feeds createLogId,
 * whose create_log_id feeds createLog, which streams the reply line by line to the view under
 * customId. The pending log-id call and the streaming call are kept in fields so cancelStreaming
 * can reach either stage. A response missing its expected key goes through the same onFailure
 * branch as a request error.
 */
package com.qualeria.aippt.modules.talk.read.mvp.presenter

import android.net.Uri
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.MoreFeatureModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.modules.common.mvp.presenter.UploadFilePresenter
import com.qualeria.aippt.modules.talk.common.mvp.presenter.AiTalkPresenter
import com.qualeria.aippt.modules.talk.read.mvp.MiroRaServer
import com.qualeria.aippt.modules.talk.read.mvp.contract.MiroRaView
import com.qualeria.aippt.net.NetTask
import com.qualeria.aippt.net.livedata.LiveDataCall
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.basemodule.log.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.BufferedReader
import java.io.InputStreamReader

class MiroRaPresenter<T>(val v: MiroRaView) : AiTalkPresenter<MiroRaView>(v) {

    /**
     * Holds the latest createLogId request for cancelStreaming; each new call overwrites it, so
     * only the most recent one can be cancelled.
     */
    private var mCreateLogIdCall: LiveDataCall<*>? = null

    /**
     * Built on first use with the same view, so every upload and cancellation goes through one
     * instance that tracks uploads by createTime.
     */
    private val uploadFilePresenter: UploadFilePresenter<BaseView> by lazy {
        UploadFilePresenter(v)
    }

    /**
     * The runnable is not run here; it is handed to the view with the feature list. A null result
     * is turned into a "Service error" failure, but a result whose data is null is still passed
     * on.
     */
    fun queryMoreFeature(runnable: Runnable? = null) {
        request(MiroRaServer::class.java).moreFeature()
            .enqueue(v, object : LiveDataCallback<BaseModel<ArrayList<MoreFeatureModel>>>() {
                override fun onSuccess(result: BaseModel<ArrayList<MoreFeatureModel>>?) {
                    result?.let {
                        v.onMoreFeatureSuccess(it.data, runnable)
                    } ?: let {
                        onFailure("Service error")
                    }
                }

                override fun onFailure(error: String) {
                    v.onFailure(error)
                }
            })
    }

    fun queryFileId(
        contentUrl: String,
        fileUrl: String,
        name: String,
        size: Long,
        type: String,
        createTime:Long
    ) {
        request(
            MiroRaServer::class.java
        ).getFileId(
            contentUrl,
            fileUrl,
            name,
            size,
            type
        ).enqueue(v, object : LiveDataCallback<BaseModel<HashMap<String, Int>>>() {
            override fun onSuccess(result: BaseModel<HashMap<String, Int>>?) {
                // Succeeds only when data holds an "id" key; a null result, null data or an absent
                // key all fall to onFailure, which also marks the upload for this createTime as
                // failed.
                result?.data?.get("id")?.let {
                    v.onGetFileIdSuccess(createTime,it)
                } ?: let {
                    onFailure("Service error")
                }
            }

            override fun onFailure(error: String) {
                v.onUploadFailed(createTime)
                v.onFailure(error)
            }
        })
    }

    fun createLogId(
        customId:Long,
        type: Int,
        fileIds: String,
        sceneId: Int,
        talkId: Int,
        request: String,
    ) {
       val call= request(
            MiroRaServer::class.java
        ).createLogId(
            type,
            fileIds,
            sceneId,
            talkId,
            request
        )
        call.enqueue(v, object : LiveDataCallback<BaseModel<HashMap<String, Int>>>() {

            override fun onSuccess(result: BaseModel<HashMap<String, Int>>?) {
                // The view gets the log id before streaming starts under the same customId; a
                // missing key or a request error instead reports generateFailed for that customId.
                result?.data?.get("create_log_id")?.let {
                    v.onGetCreateLogIdSuccess(customId,it)
                    createLog(customId,it)
                } ?: let {
                    onFailure("Service error")
                }
            }

            override fun onFailure(error: String) {
                v.generateFailed(customId)
                v.onFailure(error)
            }
        })
        // Assigned after enqueue so cancelStreaming can reach this request while it is pending.
        mCreateLogIdCall=call
    }

    fun createLog(customId:Long,logId: Int) {
        // When an earlier stream was started, its customId is passed to the inherited
        // cancelLastTask before mStreamingCall is replaced.
        mLastCustomId?.apply {
            cancelLastTask(this)
        }
        val call =
            NetTask.streaming(MiroRaServer::class.java).createReadLog(logId)
        mStreamingCall = call
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // Reading runs on the IO dispatcher because readLine blocks until the
                        // server sends the next line; the job is kept in mCurrentJob.
                        mCurrentJob = CoroutineScope(Dispatchers.IO).launch {
                            try{
                                BufferedReader(InputStreamReader(it.byteStream())).use { reader ->
                                    LogUtils.d("stream start")
                                    var line: String? = reader.readLine()
                                    while (line!=null){
                                        val currentLine: String = line
                                        // each streamed line is handed to the view on the main thread
                                        withContext(Dispatchers.Main) {
                                            // Only lines beginning with "data" reach the view,
                                            // prefix included; for example "data: hi" is passed as
                                            // is, while blank separator lines are dropped.
                                            if(currentLine.startsWith("data")){
                                                LogUtils.d(currentLine)
                                                v.streaming(customId,currentLine)
                                            }
                                        }
                                        // The next line is read only after the main-thread block
                                        // returns, so the view receives lines in the order they
                                        // arrived.
                                        line=reader.readLine()
                                    }
                                    LogUtils.d("stream success")
                                }
                            }catch (e:Exception){
                                e.printStackTrace()
                                withContext(Dispatchers.Main) {
                                    // Any exception while reading, such as the stream being closed
                                    // mid-read, is reported once as generateFailed for this
                                    // customId on the main thread.
                                    v.generateFailed(customId)
                                }
                            }finally {
                                // Closes the response body whether reading finished normally or by
                                // an exception.
                                it.close()
                            }
                        }
                    }

                } else {
                    // A non-successful HTTP status fails the generation without reading a body; a
                    // successful response with a null body does nothing.
                    v.generateFailed(customId)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                v.generateFailed(customId)
            }

        })
        // Recorded after enqueue so that the next createLog call can hand this id to
        // cancelLastTask.
        mLastCustomId=customId
    }

    /**
     * createTime is the key that cancelUpload later uses to stop this particular upload.
     */
    fun uploadFile(createTime:Long,uri: Uri, iCallBack: UploadFilePresenter.ICallBack) {
        uploadFilePresenter.uploadMedia(uri, iCallBack = iCallBack, createTime = createTime)
    }

    fun getContentUrl(
        name: String,
        size: Long,
        type: String,
        fileUrl: String,
        createTime:Long
    ) {
        request(
            MiroRaServer::class.java
        ).queryContentUrl(
            type,
            fileUrl
        ).enqueue(v, object : LiveDataCallback<BaseModel<HashMap<String, String>>>() {
            override fun onSuccess(result: BaseModel<HashMap<String, String>>?) {
                // The content URL is not given to the view; it is forwarded with the original file
                // details to queryFileId, making this the first of two requests per file.
                result?.data?.get("content_url")?.let {
                    queryFileId(
                       it,
                        fileUrl,
                       name,
                        size,
                       type,
                        createTime
                    )
                } ?: let {
                    onFailure("Service error")
                }
            }

            override fun onFailure(error: String) {
                v.onUploadFailed(createTime)
                v.onFailure(error)
            }
        })
    }

    /**
     * type defaults to 2 for the talk request, while the follow-up createLogId call always passes
     * type 0.
     */
    fun createTalk(customId:Long, fileIds: String, sceneId: Int, request: String,type:Int=2) {
        request(
            MiroRaServer::class.java
        ).createReadTalkId(
           fileIds,
            sceneId,
            request,
            type
        ).enqueue(v, object : LiveDataCallback<BaseModel<HashMap<String, Int>>>() {
            override fun onSuccess(result: BaseModel<HashMap<String, Int>>?) {
                result?.data?.get("talk_id")?.let {
                    v.onGetTalkId(it)
                    // The new talk id is given to the view first, then reused with the same
                    // fileIds, sceneId and request text to obtain the log id.
                    createLogId(customId,0,fileIds,sceneId,it,request)
                } ?: let {
                    onFailure("Service error")
                }
            }

            override fun onFailure(error: String) {
                v.generateFailed(customId)
                v.onFailure(error)
            }
        })
    }

    fun cancelUpload(createTime:Long){
        uploadFilePresenter.cancelUpload(createTime)
    }

    fun cancelAllUpload(){
        uploadFilePresenter.cancelAllUploads()
    }

    override fun cancelStreaming() {
        super.cancelStreaming()
        // Besides the inherited cancellation, also cancels the stored createLogId request.
        mCreateLogIdCall?.cancel()
    }
}
