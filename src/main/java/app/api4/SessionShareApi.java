/*
 * Suspend Retrofit calls that write and read the share settings of one agent session at the same
 * path. Both return the raw body for the caller to parse.
 */
package app.api4;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface SessionShareApi {

    /**
     * The caller builds the RequestBody, including its media type, and it is sent as given.
     */
    @PUT("api/agent_ppt/sessions/{session_id}/share")
    Object updateSessionShare(
            @Path("session_id") String sessionId,
            @Body RequestBody requestBody,
            Continuation<? super Response<ResponseBody>> continuation
    );

    @GET("api/agent_ppt/sessions/{session_id}/share")
    Object getSessionShare(
            @Path("session_id") String sessionId,
            Continuation<? super Response<ResponseBody>> continuation
    );
}
