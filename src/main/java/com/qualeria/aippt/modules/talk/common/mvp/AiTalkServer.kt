/*
 * Retrofit endpoints for the talk feature; each returns a BaseModel-wrapped LiveDataCall that
 * AiTalkPresenter enqueues.
 */
package com.qualeria.aippt.modules.talk.common.mvp

import com.qualeria.aippt.model.ReadNotesModel
import com.qualeria.aippt.model.TalkRemainCountModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.net.livedata.LiveDataCall

import retrofit2.http.GET
import retrofit2.http.Query

interface AiTalkServer {

    /**
     * With is_last true, the presenter uses only the first returned entry's id.
     */
    @GET("/api/app/v1_0_0/ai_talk/talk/create/log")
    fun talkNotes(@Query("talk_id") talkId: Int, @Query("is_last") isLast: Boolean): LiveDataCall<BaseModel<ReadNotesModel>>

    @GET("/api/app/v1_0_0/ai/text/account")
    fun remainTimes(): LiveDataCall<BaseModel<TalkRemainCountModel>>
}
