/*
 * Builds an export request for a single file and submits it through the export file API. Status
 * handling is left to the caller, which gets the full Retrofit response.
 */
package app.export

import app.api4.ExportFileApi
import app.net.download.NetworkClients
import com.qualeria.aippt.model.AgentExportRequest
import com.qualeria.aippt.model.AgentExportTaskModel
import retrofit2.Response

/**
 * 提交文件导出请求
 * 返回接口响应；"ppt" 类型按 "pptx" 提交
 */
class ConvertFileTypeTask(
    private val presenter: ExportPresenter,
    private val fileId: String,
    private val fileType: String
) {
    suspend fun run(): Response<AgentExportTaskModel> {
        val api = NetworkClients.create(ExportFileApi::class.java)
        // The type is lower-cased before it is compared and sent, so "PPT" and "ppt" both become
        // "pptx", and "PDF" is sent as "pdf".
        val type = if (fileType.lowercase() == "ppt") "pptx" else fileType.lowercase()
        val request = AgentExportRequest(fileId, type)
        val response = api.exportFile(request)
        return response
    }
}
