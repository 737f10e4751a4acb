/*
 * Retrofit declarations for three GET endpoints, each taking windows_type as a query value. The
 * first two return Calls that FetchEsteemConfig and FetchEsteemInfo run synchronously, and
 * createEsteem returns LiveData that ScoreClickListener observes.
 */
package app.ppt.load;

import com.qualeria.aippt.model.AppScoreModel;
import com.qualeria.aippt.model.base.BaseModel;

import app.livedata.BaseRequestLiveData;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EsteemApi {
    @GET("api/app/v1_0_0/esteem/config/info")
    Call<AppScoreModel> fetchEsteemConfig(@Query("windows_type") int i);

    @GET("api/app/v1_0_0/esteem/info")
    Call<AppScoreModel.Report> fetchEsteemInfo(@Query("windows_type") int i);

    @GET("api/app/v1_0_0/esteem/create")
    BaseRequestLiveData<BaseModel<String>> createEsteem(@Query("windows_type") int i);
}
