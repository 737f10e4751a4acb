/*
 * Holds one session message record that Gson fills from snake_case JSON keys, with each field
 * defaulting to empty or zero when absent.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

/**
 * 会话消息
 */
data class SessionMessage(
    @SerializedName("session_id")val sessionId: String = "",
    @SerializedName("message_id")private val messageId: String = "",
    private val state: String = "",
    @SerializedName("task_run_id")val taskRunId: String = "",
    @SerializedName("last_seq")private val lastSeq: Int = 0,
    @SerializedName("stream_cursor")private val streamCursor: String = ""
) {
    /**
     * Log text labels the record SessionMessageModel and includes the private fields.
     */
    override fun toString(): String {
        return "SessionMessageModel(sessionId=$sessionId, messageId=$messageId, state=$state, " +
            "taskRunId=$taskRunId, lastSeq=$lastSeq, streamCursor=$streamCursor)"
    }
}
