/*
 * Retrofit API that posts the platform number as a form field and returns a Call for the version
 * list.
 */
package app.network3;

import com.qualeria.aippt.model.VersionModel;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VersionListApi {

    @POST("api/app/v1_0_0/version/list")
    @FormUrlEncoded
    Call<VersionModel> fetchVersionList(@Field("platform") int platform);

}
