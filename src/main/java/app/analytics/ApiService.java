/*
 * Retrofit declarations for three backend calls: a form-encoded POST that logs a point entry, and
 * two GET reports, retention and activation. Both reports send the same four device identifiers.
 * Every call returns the response body as a String in a Call that the caller enqueues.
 */
package app.analytics;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {
    @FormUrlEncoded
    @POST("api/app/v1_0_0/user_point_log/add")
    Call<String> addPointLog(@Field("point_content") String pointContent);

    /**
     * Entries in extraParams are sent as further query parameters next to the four fixed ones.
     */
    @GET("api/app/v1_0_0/ocpc/retention")
    Call<String> reportRetention(@Query("device") String device,
                                   @Query("uuid") String uuid,
                                   @Query("bd_vid") String bdVid,
                                   @Query("android_id") String androidId,
                                   @QueryMap Map<String, String> extraParams);

    @GET("api/app/v1_0_0/ocpc/activate")
    Call<String> reportActivation(@Query("device") String device,
                                    @Query("uuid") String uuid,
                                    @Query("bd_vid") String bdVid,
                                    @Query("android_id") String androidId,
                                    @QueryMap Map<String, String> extraParams);
}
