/*
 * Callbacks that AiTalkPresenter drives: required remaining-count results, plus optional no-op
 * hooks for notes, legality checks and streaming, keyed by customId per task.
 */
package com.qualeria.aippt.modules.talk.common.mvp.contract

import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.ReadNotesModel
import com.qualeria.aippt.model.TalkRemainCountModel

interface AiTalkView : BaseView {
    /**
     * runnable arrives unchanged from queryRemainTimes.
     */
    fun onRemainCountSuccess(model: TalkRemainCountModel, runnable: Runnable?)
    fun onRemainCountFailed()
    fun onGetTalkId(talkId: Int) {}
    fun onReadNotesSuccess(model: ReadNotesModel){}
    fun onGetCreateLogIdSuccess(customId:Long,createLogId: Int){}
    fun streaming(customId: Long,data: String){}
    fun onCheckLegalPass(){}
    fun generateFailed(customId:Long){}
    fun onCancelLastTask(customId:Long){}
}
