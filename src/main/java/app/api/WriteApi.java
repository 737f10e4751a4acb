/*
 * Declares one GET endpoint with six query parameters. Retrofit builds the implementation, and
 * callers observe the reply through BaseRequestLiveData.
 */
package app.api;

import app.livedata.BaseRequestLiveData;

import com.qualeria.aippt.model.base.BaseModel;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The AI writing service: creating a writing task returns its talk id in the reply's data.
 */
public interface WriteApi {
    /**
     * The leading slash makes Retrofit resolve the path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/api/app/v1_0_0/ai_talk/talk/ai/get/id")
    BaseRequestLiveData<BaseModel<HashMap<String, Integer>>> createWriteTask(@Query("content_space") String contentSpace,
                                                                             @Query("content_type") String contentType,
                                                                             @Query("language") String language,
                                                                             @Query("title") String title,
                                                                             @Query("channel") int channel,
                                                                             @Query("source") int source);
}
