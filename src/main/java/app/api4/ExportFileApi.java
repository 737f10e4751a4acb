/*
 * Suspend Retrofit calls that start an agent export and then look it up by task id. Both send the
 * fixed X-Client-Origin header.
 */
package app.api4;

import kotlin.coroutines.Continuation;

import app.net2.ResponseFlag;

import okhttp3.ResponseBody;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import com.qualeria.aippt.model.AgentExportRequest;
import com.qualeria.aippt.model.AgentExportTaskModel;

public interface ExportFileApi {

    /**
     * The configured converter serializes the request object into the body, and the response is
     * parsed as an AgentExportTaskModel.
     */
    @POST("api/agent_ppt/export/file")
    @ResponseFlag
    @Headers({"X-Client-Origin: code-deck"})
    Object exportFile(
            @Body AgentExportRequest agentExportRequest,
            Continuation<? super Response<AgentExportTaskModel>> continuation
    );

    /**
     * Returns the raw body, so the caller parses the task state itself.
     */
    @GET("api/agent_ppt/export/file/{task_id}")
    @Headers({"X-Client-Origin: code-deck"})
    Object queryExportFile(
            @Path("task_id") String taskId,
            Continuation<? super Response<ResponseBody>> continuation
    );
}
