/*
 * Retrofit GET that returns a LiveData list of switch states, filtered by the platform and types
 * query strings.
 */
package app.switches;

import com.qualeria.aippt.modules.switch_.model.SwitchStatusModel;

import app.livedata.BaseRequestLiveData;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SwitchApi {
    @GET("api/app/v1_0_0/switch/status/list")
    BaseRequestLiveData<ArrayList<SwitchStatusModel>> fetchSwitchStatus(@Query("platform") String str, @Query("types") String str2);
}
