/*
 * Declares the Retrofit endpoints for document conversion: six form-encoded POST calls submit a
 * conversion, one GET reads a conversion result by id, and one GET reads the remaining count.
 * Every call returns a BaseRequestLiveData wrapping a BaseModel, so callers observe the response
 * instead of blocking on it.
 */
package app.convert2;

import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.ConvertModel;

import java.util.HashMap;

import app.livedata.BaseRequestLiveData;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ConvertService {

    /**
     * The three PDF submits send a single "file_url" form field and answer with a string-to-string
     * map.
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/convert/pdf_image/submit")
    BaseRequestLiveData<BaseModel<HashMap<String, String>>> submitPdfToImage(
            @Field("file_url") String fileUrl
    );

    @FormUrlEncoded
    @POST("api/app/v1_0_0/convert/pdf_word/submit")
    BaseRequestLiveData<BaseModel<HashMap<String, String>>> submitPdfToWord(
            @Field("file_url") String fileUrl
    );

    @FormUrlEncoded
    @POST("api/app/v1_0_0/convert/pdf_excel/submit")
    BaseRequestLiveData<BaseModel<HashMap<String, String>>> submitPdfToExcel(
            @Field("file_url") String fileUrl
    );

    /**
     * The three image submits send all images in one "image_urls" string field; the caller builds
     * that string.
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/convert/image_pdf/submit")
    BaseRequestLiveData<BaseModel<HashMap<String, String>>> submitImageToPdf(
            @Field("image_urls") String imageUrls
    );

    @FormUrlEncoded
    @POST("api/app/v1_0_0/convert/image_word/submit")
    BaseRequestLiveData<BaseModel<HashMap<String, String>>> submitImageToWord(
            @Field("image_urls") String imageUrls
    );

    @FormUrlEncoded
    @POST("api/app/v1_0_0/convert/image_excel/submit")
    BaseRequestLiveData<BaseModel<HashMap<String, String>>> submitImageToExcel(
            @Field("image_urls") String imageUrls
    );

    /**
     * The id is sent as a query parameter and the answer is parsed into a ConvertModel.
     */
    @GET("api/app/v1_0_0/convert/result")
    BaseRequestLiveData<BaseModel<ConvertModel>> getConvertResult(
            @Query("id") String id
    );

    /**
     * Takes no parameters; the counts come back as a string-to-integer map.
     */
    @GET("api/app/v1_0_0/convert/remain")
    BaseRequestLiveData<BaseModel<HashMap<String, Integer>>> getRemainCount();
}
