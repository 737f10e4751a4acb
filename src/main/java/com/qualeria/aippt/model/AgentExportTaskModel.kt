/*
 * Export task id and status; Gson fills taskId from task_id.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class AgentExportTaskModel(
    @SerializedName("task_id") val taskId: String = "",
    val status: String = ""
)
