/*
 * Retrofit declarations for listing and deleting agent sessions. The Continuation parameter makes
 * each one a Kotlin suspend call, and both paths resolve against the base URL.
 */
package app.api4;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.Unit;

public interface AgentSessionApi {

    /**
     * Pages by cursor and limit rather than by page number, and returns the raw body for the
     * caller to parse.
     */
    @GET("api/agent_ppt/workspace/sessions")
    Object listAgentSessions(
            @Query("cursor") String cursor,
            @Query("limit") int limit,
            @Query("tail") boolean tail,
            Continuation<? super Response<ResponseBody>> continuation
    );

    @DELETE("api/agent_ppt/sessions/{session_id}")
    Object deleteAgentSession(
            @Path("session_id") String sessionId,
            Continuation<? super Response<Unit>> continuation
    );
}
