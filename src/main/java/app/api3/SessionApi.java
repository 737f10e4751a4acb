/*
 * Declares the agent_ppt session calls: a cursor-paged session list, and sending session messages
 * as a suspending call.
 */
package app.api3;

import okhttp3.RequestBody;

import com.qualeria.aippt.model.SessionListModel;
import com.qualeria.aippt.model.SessionMessage;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.livedata.BaseRequestLiveData;

import app.net2.ResponseFlag;

public interface SessionApi {
    /**
     * Cursor paging: cursor is the page token and limit caps the number of sessions per page.
     */
    @ResponseFlag
    @GET("api/agent_ppt/sessions")
    BaseRequestLiveData<SessionListModel> getSessions(@Query("cursor") String cursor, @Query("limit") int limit);

    /**
     * The Kotlin suspend signature as seen from Java: the caller passes a Continuation and gets
     * back either the Response or the coroutine-suspended marker.
     */
    @ResponseFlag
    @POST("api/agent_ppt/sessions/messages")
    Object sendSessionMessages(@Body RequestBody body, Continuation<? super Response<SessionMessage>> continuation);
}
