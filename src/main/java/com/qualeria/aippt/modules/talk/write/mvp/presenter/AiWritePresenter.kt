/*
 * Starts an AI writing session and streams its generated text to the view. createAiWrite asks the
 * server for a talk id, passes it to the view and then calls createWriteLogId. That method opens a
 * streaming request and reads the response body line by line on an IO coroutine. Lines that begin
 * with "data" go to the view on the main thread, tagged with the caller's customId. The inherited
 * mLastCustomId, mStreamingCall and mCurrentJob fields link successive calls, so each new stream
 * first goes through cancelLastTask for the previous customId.
 */
package com.qualeria.aippt.modules.talk.write.mvp.presenter

import androidx.lifecycle.LifecycleOwner
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.modules.talk.common.mvp.contract.AiTalkView
import com.qualeria.aippt.modules.talk.common.mvp.presenter.AiTalkPresenter
import com.qualeria.aippt.modules.talk.write.mvp.AiWriteServer
import com.qualeria.aippt.net.NetTask
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.basemodule.log.LogUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AiWritePresenter <T> constructor(val v: AiTalkView):AiTalkPresenter<AiTalkView>(v) {

    fun createAiWrite(customId: Long, contentLength: String, contentType: String, language: String, title: String) {
        request(AiWriteServer::class.java).createWriteTalkId(contentLength,contentType, language, title)
            .enqueue(
                view as LifecycleOwner, object :
                    LiveDataCallback<BaseModel<HashMap<String, Int>>>() {
                    override fun onSuccess(result: BaseModel<HashMap<String, Int>>?) {
                        // If the result is null, has no data or lacks the "talk_id" key, talkId is
                        // null and the else branch runs.
                        val talkId = result?.data?.get("talk_id")
                        if (talkId != null) {
                            view.onGetTalkId(talkId)
                            createWriteLogId(customId,talkId, title)
                        }else {
                            // This calls the callback's own onFailure, so the view gets both
                            // generateFailed for this customId and the error text.
                            onFailure("Service error")
                        }
                    }

                    override fun onFailure(error: String) {
                        view.generateFailed(customId)
                        (view as BaseView).onFailure(error)
                    }
                })
    }

    fun createWriteLogId(
        customId: Long,
        talkId: Int,
        title: String,
        createLogId: Int = 0
    ) {
        mLastCustomId?.let {
            // This runs before mLastCustomId is updated at the end of the method, so
            // cancelLastTask gets the customId of the previous stream, not this one.
            cancelLastTask(it)
        }
        val call = NetTask.streaming(AiWriteServer::class.java)
            .createWriteLogId(talkId, title, createLogId)
        mStreamingCall = call
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // This runs on every successful response before the body is checked, so it
                    // runs even when the body is null.
                    queryTalkNotes(talkId, true, customId)
                    // If the body is null, no job starts and generateFailed is not reported.
                    val body = response.body() ?: return
                    mCurrentJob = CoroutineScope(Dispatchers.IO).launch {
                        try {
                            BufferedReader(InputStreamReader(body.byteStream())).use { reader ->
                                LogUtils.d("stream start")
                                var line: String?
                                while (reader.readLine().also { line = it } != null) {
                                    withContext(Dispatchers.Main) {
                                        line?.let { element ->
                                            if (element.startsWith("data")) {
                                                LogUtils.d(element)
                                                view.streaming(customId, element)
                                            }
                                        }
                                    }
                                }
                                LogUtils.d("stream success")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            withContext(Dispatchers.Main) {
                                view.generateFailed(customId)
                            }
                        } finally {
                            // The body is closed whether reading finished or threw.
                            body.close()
                        }
                    }
                }else {
                    view.generateFailed(customId)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
               view.generateFailed(customId)
            }
        })
        // This is set after enqueue, so the next createWriteLogId call cancels this stream.
        mLastCustomId = customId
    }

}
