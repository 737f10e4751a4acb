package app.api4;

import D7.d_2;

import app.net.annotation.RequestOption;

import app.net.K_2;

import ra.L_2;

import sa.a_2;
import sa.f_2;
import sa.k_2;
import sa.o_2;
import sa.s_2;

import com.qualeria.aippt.model.AgentExportRequest;
import com.qualeria.aippt.model.AgentExportTaskModel;

public interface ExportFileApi {

    /**
     * Both calls send the same fixed client-origin header. task_id names the export whose state
     * queryExportFile reads.
     */
    @o_2("api/agent_ppt/export/file")
    @RequestOption
    @k_2({"X-Client-Origin: code-deck"})
    Object exportFile(
            @a_2 AgentExportRequest agentExportRequest,
            d_2<? super L_2<AgentExportTaskModel>> continuation
    );

    @f_2("api/agent_ppt/export/file/{task_id}")
    @k_2({"X-Client-Origin: code-deck"})
    Object queryExportFile(
            @s_2("task_id") String taskId,
            d_2<? super L_2<K_2>> continuation
    );
}
