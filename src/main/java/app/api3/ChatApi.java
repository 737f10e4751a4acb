/*
 * Declares chat endpoints. They read the remaining chat count, parse or generate files from a URL,
 * create text-based and import-based chat tasks, and run a risk check on text, all sent as form
 * fields. addSmartTextChat is different: it posts a SmartLayoutCreateParams object as the request
 * body to a path without the app/v1_0_0 segment.
 */
package app.api3;

import com.qualeria.aippt.model.RawTextModel;
import com.qualeria.aippt.model.RiskModel;
import com.qualeria.aippt.model.SmartLayoutTaskModel;
import com.qualeria.aippt.model.SmartLayoutCreateParams;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.CountModel;
import com.qualeria.aippt.model.CreateTaskModel;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import app.livedata.BaseRequestLiveData;

public interface ChatApi {
    /**
     * Takes no parameters and returns a CountModel.
     */
    @GET("api/app/v1_0_0/ai/chat/last_count")
    BaseRequestLiveData<CountModel> getLastCount();

    /**
     * The type and url strings travel as form fields, and the parsed text comes back in a
     * BaseModel wrapping RawTextModel.
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/fc/parse_file")
    BaseRequestLiveData<BaseModel<RawTextModel>> parseFile(@Field("type") String type, @Field("url") String url);

    /**
     * The Java parameter names differ from the field names the server receives: from is sent as
     * type and margin as senior_options. Flags such as isRegeneration are plain ints, not
     * booleans.
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/ai/chat/import/add")
    BaseRequestLiveData<CreateTaskModel> addImportChat(@Field("type")int from,
                                           @Field("title")String title,
                                           @Field("content")String content,
                                           @Field("senior_options")String margin,
                                           @Field("is_regeneration") int isRegeneration,
                                           @Field("platform") int platform,
                                           @Field("sub_type") int subType);

    /**
     * Unlike the import variant this sends no content field, but it adds model and an is_reasoning
     * int flag. from and margin map to the type and senior_options fields.
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/ai/chat/text/add")
    BaseRequestLiveData<CreateTaskModel> addTextChat(@Field("type")int from,
                                         @Field("title")String title,
                                         @Field("senior_options")String margin,
                                         @Field("model")String model,
                                         @Field("is_regeneration") int isRegeneration,
                                         @Field("platform") int platform,
                                         @Field("sub_type") int subType,
                                         @Field("is_reasoning") int isReasoning
                                         );

    /**
     * Posts input and url as form fields and returns text in a BaseModel wrapping RawTextModel.
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/fc/generate/file")
    BaseRequestLiveData<BaseModel<RawTextModel>> generateFile(@Field("input") String input, @Field("url") String url);

    /**
     * Sends the text with a text_type label and returns a RiskModel.
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/ai/chat/text/risk")
    BaseRequestLiveData<RiskModel> checkTextRisk(@Field("text") String text, @Field("text_type") String textType);

    // === 智能排版建稿 ===

    @POST("api/ai/chat/smart/text/add")
    BaseRequestLiveData<SmartLayoutTaskModel> addSmartTextChat(@Body SmartLayoutCreateParams params);
}
