package app.talk;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * The AI writing talk: one request of a writing talk, answered as an event stream (the same call
 * as AiWriteServer.createWriteLogId). createLogId 0 starts a new log; another id writes that log
 * again.
 */
public interface TalkApi {
    @Streaming
    @GET("/api/app/v1_0_0/ai_talk/talk/ai/create")
    Call<ResponseBody> startTalk(@Query("talk_id") int talkId,
                                 @Query("title") String title,
                                 @Query("create_log_id") int createLogId,
                                 @Query("source") int source);
}
