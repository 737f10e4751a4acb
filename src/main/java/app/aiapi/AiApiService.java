/*
 * Declares the HTTP endpoints the app calls for AI chat tasks, outlines, preset themes, image
 * models and label identification, as a Retrofit interface whose methods each return a
 * BaseRequestLiveData wrapping the decoded response. Lookups are GET requests with @Query
 * parameters, and saves are form-encoded POSTs built from @Field parameters. The smart-layout
 * generation instead sends a whole params object as the request body. The second group of methods
 * repeats five of the paths under other names, so either name reaches the same server endpoint.
 */
package app.aiapi;

import com.qualeria.aippt.model.AppImageModel;
import com.qualeria.aippt.model.SmartLayoutPptGenerateParams;
import com.qualeria.aippt.model.SmartLayoutPptTaskModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.StatusModel;
import com.qualeria.aippt.model.LabelModel;

import app.livedata.BaseRequestLiveData;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from these annotations; returning
 * BaseRequestLiveData instead of Call depends on a matching call adapter being registered on the
 * Retrofit instance.
 */
public interface AiApiService {
  @GET("api/ai_image/models/list")
  BaseRequestLiveData<List<AppImageModel>> listImageModels();

  @GET("api/app/v1_0_0/ai/chat/content")
  BaseRequestLiveData<String> getChatContent(@Query("task_id") int taskId);

  @GET("api/app/v1_0_0/popular_theme_config/details")
  BaseRequestLiveData<Map<String, String>> getPopularThemeConfig(@Query("id") int themeId, @Query("theme_type") String themeType);

  @FormUrlEncoded
  @POST("api/app/v1_0_0/template_component/user/suit/history_add")
  BaseRequestLiveData<BaseModel<Object>> addSuitHistory(@Field("suit_id") int suitId);

  @FormUrlEncoded
  @POST("api/identifier/label")
  BaseRequestLiveData<BaseModel<LabelModel>> identifyLabel(@Field("produce_id") String produceId, @Field("file_url") String fileUrl, @Field("sign_type") int signType, @Field("role_type") int signRole);

  @FormUrlEncoded
  @POST("api/app/v1_0_0/ai/chat/import/save")
  BaseRequestLiveData<Object> saveImportedChat(@Field("task_id") int taskId, @Field("content") String content);

  /**
   * No form encoding here: the converter configured on the Retrofit instance serializes the whole
   * params object into the request body.
   */
  @POST("api/ai/chat/smart/layout/ppt/gen")
  BaseRequestLiveData<SmartLayoutPptTaskModel> generateSmartLayout(@Body SmartLayoutPptGenerateParams params);

  /**
   * Posts to the api/app/v1_0_0 outline path, not the api/ai path used by saveTextOutline; task
   * ids are long here, while getChatContent and the text saves take int.
   */
  @FormUrlEncoded
  @POST("api/app/v1_0_0/ai/chat/text/outline_save")
  BaseRequestLiveData<Object> saveOutline(@Field("task_id") long taskId, @Field("outline") String outline);

  @GET("api/app/v1_0_0/language/theme/detail")
  BaseRequestLiveData<Map<String, String>> getLanguageThemeDetail(@Query("id") int themeId);

  @GET("api/app/v1_0_0/ai/chat/content/check")
  BaseRequestLiveData<StatusModel> checkChatContent(@Query("ticket") String ticket);

  @FormUrlEncoded
  @POST("api/ai/chat/text/outline_save")
  BaseRequestLiveData<Object> saveTextOutline(@Field("task_id") long taskId, @Field("image_source") Integer imageSource, @Field("image_model") Integer imageModel, @Field("image_num") String imageNum, @Field("outline") String outline, @Field("content") String content);

  @FormUrlEncoded
  @POST("api/app/v1_0_0/ai/chat/text/save")
  BaseRequestLiveData<Object> saveTextChat(@Field("task_id") int taskId, @Field("content") String content);

  // The same endpoints under the names app/generate/GenerateTaskPresenter calls them by.

  /** = getLanguageThemeDetail: the preset topic's outline. */
  @GET("api/app/v1_0_0/language/theme/detail")
  BaseRequestLiveData<Map<String, String>> fetchPresetOutline(@Query("id") int themeId);

  /** = getPopularThemeConfig: the preset topic's outline for a theme type. */
  @GET("api/app/v1_0_0/popular_theme_config/details")
  BaseRequestLiveData<Map<String, String>> fetchPresetOutlineByTheme(@Query("id") int themeId, @Query("theme_type") String themeType);

  /** = saveOutline: the edited outline of a type 1 task. */
  @FormUrlEncoded
  @POST("api/app/v1_0_0/ai/chat/text/outline_save")
  BaseRequestLiveData<Object> createImageTask(@Field("task_id") long taskId, @Field("outline") String outline);

  /** = saveTextOutline: the outline with the smart-layout image choices. */
  @FormUrlEncoded
  @POST("api/ai/chat/text/outline_save")
  BaseRequestLiveData<Object> createSmartImageTask(@Field("task_id") long taskId, @Field("image_source") Integer imageSource, @Field("image_model") Integer imageModel, @Field("image_num") String imageNum, @Field("outline") String outline, @Field("content") String content);

  /** = saveTextChat: the edited content of any other task. */
  @FormUrlEncoded
  @POST("api/app/v1_0_0/ai/chat/text/save")
  BaseRequestLiveData<Object> updateTask(@Field("task_id") int taskId, @Field("content") String content);
}
