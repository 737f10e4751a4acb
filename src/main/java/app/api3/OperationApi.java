/*
 * Declares two operation calls. One reports a design download, the other lists activities for a
 * channel and type. reportDownload repeats the download endpoint under another name.
 */
package app.api3;

import com.qualeria.aippt.model.ActivitiesModel;
import com.qualeria.aippt.model.base.BaseModel;

import java.util.List;

import app.livedata.BaseRequestLiveData;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OperationApi {

    /**
     * A POST with no body: the design id travels only as the user_design_id query parameter.
     */
    @POST("api/app/v1_0_0/design/to/download")
    BaseRequestLiveData<BaseModel<Object>> downloadDesign(@Query("user_design_id") int id);

    /**
     * The channel argument is sent as the utm query parameter.
     */
    @GET("api/app/v1_0_0/operation/app/list")
    BaseRequestLiveData<List<ActivitiesModel>> listActivities(@Query("utm") String channel, @Query("type") int type);

    /** = downloadDesign: the server is told of a work's download. */
    @POST("api/app/v1_0_0/design/to/download")
    BaseRequestLiveData<BaseModel<Object>> reportDownload(@Query("user_design_id") int id);
}
