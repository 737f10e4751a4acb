/*
 * Runs the talk screen's network work and reports every outcome back through AiTalkView.
 * Remaining-count and notes queries go through AiTalkServer, enqueued against the view's
 * lifecycle. Legality checks and PPT creation go to lazily built create presenters that share the
 * same view. cancelLastTask notifies the view before cancelStreaming stops the held call and job.
 */
package com.qualeria.aippt.modules.talk.common.mvp.presenter

import androidx.lifecycle.LifecycleOwner

import com.qualeria.aippt.R
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.ReadNotesModel
import com.qualeria.aippt.model.RiskModel
import com.qualeria.aippt.model.TalkRemainCountModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.model.params.CreateTaskParams
import com.qualeria.aippt.model.params.GenerateTaskConfig
import com.qualeria.aippt.modules.create.mvp.presenter.CreateTaskPresenter
import com.qualeria.aippt.modules.create.mvp.presenter.OutlineCreatePresenter
import com.qualeria.aippt.modules.talk.common.mvp.AiTalkServer
import com.qualeria.aippt.modules.talk.common.mvp.contract.AiTalkView
import com.qualeria.aippt.net.livedata.LiveDataCallback

import kotlinx.coroutines.Job

import okhttp3.ResponseBody

import retrofit2.Call

open class AiTalkPresenter<T>(val view: AiTalkView) : BasePresenter<AiTalkView>(view) {

    var mLastCustomId: Long? = null

    /**
     * Built on first use; it and mGeneratePresenter report to the same view as this presenter.
     */
    private val mCreateTaskPresenter: CreateTaskPresenter<BaseView> by lazy {
        CreateTaskPresenter<BaseView>(view)
    }

    private val mGeneratePresenter: OutlineCreatePresenter<BaseView> by lazy {
        OutlineCreatePresenter<BaseView>(view)
    }

    /**
     * runnable is never run here and only travels with the model to onRemainCountSuccess. A null
     * body goes into onFailure, so the view gets onRemainCountFailed, stopLoading and the message.
     */
    fun queryRemainTimes(runnable: Runnable? = null) {
        request(AiTalkServer::class.java).remainTimes()
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<BaseModel<TalkRemainCountModel>>() {
                override fun onSuccess(result: BaseModel<TalkRemainCountModel>?) {
                    if (result != null) {
                        view.onRemainCountSuccess(result.data, runnable)
                    } else {
                        onFailure("Service error")
                    }
                }

                override fun onFailure(error: String) {
                    view.onRemainCountFailed()
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }

    /**
     * isLast true reports only the first entry's id, paired with customId, and false hands the
     * whole notes model to the view. A null body, or an empty or null list when isLast is true,
     * falls through to onFailure.
     */
    fun queryTalkNotes(worksId: Int, isLast: Boolean = false, customId:Long = 0) {
        request(AiTalkServer::class.java).talkNotes(worksId, isLast)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<BaseModel<ReadNotesModel>>() {
                override fun onSuccess(result: BaseModel<ReadNotesModel>?) {
                    if (result != null) {
                        if(isLast){
                            val planModel = result.data.list?.firstOrNull()
                            if (planModel != null) {
                                view.onGetCreateLogIdSuccess(customId,planModel.id)
                                return
                            }
                        }else{
                            view.onReadNotesSuccess(result.data)
                            return
                        }
                    }
                    onFailure("Service error")
                }

                // Only forwards the message and leaves loading state untouched.
                override fun onFailure(error: String) {
                    view.onFailure(error)
                }
            })
    }

    /**
     * Loading is stopped on both outcomes. Only isPass == true continues; false or a null model
     * shows the illegal-content toast.
     */
    fun checkLegal(content:String){
        view.startLoading()
        mGeneratePresenter.checkLegal(content, callBack = object : OutlineCreatePresenter.CallBack<RiskModel> {
            override fun onSuccess(v: RiskModel?) {
                view.stopLoading()
                if(v?.isPass == true){
                    view.onCheckLegalPass()
                }else{
                    view.toast(R.string.generate_input_illegal_content)
                }
            }

            override fun onFailure(e: String?) {
                view.stopLoading()
                // After hiding loading, defers to the CallBack interface's default failure
                // handling.
                super.onFailure(e)
            }
        })
    }

    /**
     * Wraps content in a task config with a fixed type code and label, then leaves creation to
     * mCreateTaskPresenter.
     */
    fun generatePPT(content: String){
        val config = GenerateTaskConfig(CreateTaskParams(11, "自由输入文案", content))
        mCreateTaskPresenter.createTaskByText(config)
    }

    /**
     * Held so that cancelStreaming can stop an in-flight stream and its coroutine.
     */
    var mStreamingCall: Call<ResponseBody>? = null
    var mCurrentJob: Job? = null

    open fun cancelLastTask(customId: Long){
        view.onCancelLastTask(customId)
        cancelStreaming()
    }

    /**
     * Nulling both after cancelling makes a repeat call a no-op.
     */
    open fun cancelStreaming() {
        mStreamingCall?.cancel()
        mCurrentJob?.cancel()
        mStreamingCall = null
        mCurrentJob = null
    }
}
