package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class SessionItem(
    // 对应 JSON 字段 "session_id"
    @SerializedName("session_id")
    val sessionId: String? = null,

    // 对应 JSON 字段 "title"
    val title: String? = null,

    // 使用 private 访问修饰符
    private val state: String? = null,

    // 使用 private 访问修饰符 (对应 JSON 的 "created_at")
    @SerializedName("created_at")
    private val createdAt: String? = null,

    // 使用 private 访问修饰符 (对应 JSON 的 "updated_at")
    @SerializedName("updated_at")
    private val updatedAt: String? = null,

    // 使用 private 访问修饰符 (对应 JSON 的 "last_task_run")
    @SerializedName("last_task_run")
    private val lastTaskRun: LastTaskRunModel? = null
) {
    // 辅助属性：判断会话是否正在运行
    val isRunning: Boolean
        get() = SessionState.entries.find {
            // Matching ignores case. A null or unrecognised state finds no entry, so isRunning is
            // false.
            it.value.equals(
                this.state,
                true
            )
        } == SessionState.RUNNING

    /**
     * The label reads SessionItemModel rather than SessionItem, and the output includes the
     * private fields.
     */
    override fun toString(): String =
        "SessionItemModel(sessionId=$sessionId, title=$title, state=$state, createdAt=$createdAt, " +
            "updatedAt=$updatedAt, lastTaskRun=$lastTaskRun)"
}
