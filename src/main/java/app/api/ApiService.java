package app.api;

import app.livedata.BaseRequestLiveData;

import com.qualeria.aippt.model.MoreFeatureModel;
import com.qualeria.aippt.model.base.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * The AI reading (long text) service: a talk over uploaded files, a task (log) in that talk whose
 * answer streams as server-sent events, file registration and the list of extra features.
 */
public interface ApiService {
    /**
     * Starts a reading talk over the files; the reply's data holds the new talk id.
     */
    @FormUrlEncoded
    @POST("/api/app/v1_0_0/ai_talk/long/text/talk")
    BaseRequestLiveData<BaseModel<HashMap<String, Integer>>> createTalk(@Field("file_ids") String fileIds,
                                                                        @Field("scene_id") int sceneId,
                                                                        @Field("title") String title,
                                                                        @Field("type") int type,
                                                                        @Field("source") int source);

    /**
     * Adds a task to a talk; the reply's data holds the create_log_id that createLog streams.
     */
    @FormUrlEncoded
    @POST("/api/app/v1_0_0/ai_talk/long/text/talk/task")
    BaseRequestLiveData<BaseModel<HashMap<String, Integer>>> createTalk(@Field("create_log_id") int createLogId,
                                                                        @Field("file_ids") String fileIds,
                                                                        @Field("scene_id") int sceneId,
                                                                        @Field("talk_id") int talkId,
                                                                        @Field("title") String title,
                                                                        @Field("source") int source);

    /**
     * Parses an uploaded file; the reply's data holds its content_url.
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/fc/parse_file/upload")
    BaseRequestLiveData<BaseModel<HashMap<String, String>>> queryContentUrl(@Field("type") String type,
                                                                            @Field("url") String url);

    /**
     * Registers an uploaded file; the reply's data holds its file id.
     */
    @FormUrlEncoded
    @POST("/api/app/v1_0_0/ai_assistant/long/text/file")
    BaseRequestLiveData<BaseModel<HashMap<String, Integer>>> uploadFile(@Field("content_url") String contentUrl,
                                                                        @Field("file_url") String fileUrl,
                                                                        @Field("name") String name,
                                                                        @Field("size") long size,
                                                                        @Field("suffix") String suffix);

    @GET("/api/app/v1_0_0/ai_assistant/long/text/template")
    BaseRequestLiveData<BaseModel<ArrayList<MoreFeatureModel>>> getMoreFeatureList();

    /**
     * The task's answer as an event stream.
     */
    @Streaming
    @GET("/api/app/v1_0_0/ai_talk/long/text/talk/create")
    Call<ResponseBody> createLog(@Query("create_log_id") int createLogId);
}
