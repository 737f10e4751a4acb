/*
 * Gson-mapped session entry whose nullable raw string fields stay private and are exposed through
 * non-null getters.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

/**
 * Raw string fields accept null from JSON; rawState and totalPages have no public getter, so
 * callers cannot read them.
 */
data class WorkspaceSessionItemModel(
    @SerializedName("session_id") private val rawSessionId: String? = null,
    @SerializedName("title") private val rawTitle: String? = null,
    @SerializedName("state") private val rawState: String? = null,
    @SerializedName("updated_at") private val rawUpdatedAt: String? = null,
    @SerializedName("work_id") private val rawWorkId: String? = null,
    @SerializedName("work_title") private val rawWorkTitle: String? = null,
    @SerializedName("work_status") private val rawWorkStatus: String? = null,
    @SerializedName("cover_url") private val rawCoverUrl: String? = null,
    @SerializedName("total_pages") private val totalPages: Int = 0
) {
    /**
     * Each getter recomputes on every access and turns null into an empty string, so an absent
     * session_id reads as empty instead of null.
     */
    val sessionId: String get() = rawSessionId.orEmpty()
    val title: String get() = rawTitle.orEmpty()
    val updatedAt: String get() = rawUpdatedAt.orEmpty()
    val workId: String get() = rawWorkId.orEmpty()
    val workTitle: String get() = rawWorkTitle.orEmpty()
    val workStatus: String get() = rawWorkStatus.orEmpty()
    val coverUrl: String get() = rawCoverUrl.orEmpty()
}
