package app.list;

import app.livedata.BaseRequestLiveData;

import com.qualeria.aippt.model.ReadNotesModel;
import com.qualeria.aippt.model.TalkRemainCountModel;
import com.qualeria.aippt.model.base.BaseModel;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The AI talk list service of ListPresenter: the logs of a talk (is_last asks for the latest one
 * only) and how many AI talks the account has left.
 */
public interface ListService {
    @GET("/api/app/v1_0_0/ai_talk/talk/create/log")
    BaseRequestLiveData<BaseModel<ReadNotesModel>> getReadNotes(@Query("talk_id") int talkId, @Query("is_last") boolean isLast);

    @GET("/api/app/v1_0_0/ai/text/account")
    BaseRequestLiveData<BaseModel<TalkRemainCountModel>> getTalkRemainCount();
}
