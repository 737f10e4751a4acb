/*
 * Fetches an export job by its task ID through the export file API and returns whatever the API
 * returns.
 */
package app.export

import app.api4.ExportFileApi
import app.net.download.NetworkClients

/**
 * 按任务 ID 请求导出接口，返回接口响应
 */
class CancelTask(
    private val presenter: ExportPresenter,
    private val taskId: String
) {
    suspend fun run(): Any? {
        val api = NetworkClients.create(ExportFileApi::class.java)
        val response = api.queryExportFile(taskId)
        return response
    }
}
