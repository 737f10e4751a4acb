package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

/**
 * 历史会话列表model
 */
data class SessionListModel(
    @SerializedName("data")
    val list: List<SessionItem>? = null,
    @SerializedName("next_cursor")
    val nextCursor: String? = null,
    @SerializedName("has_more")
    val hasMore: Boolean = false,
    @SerializedName("total")
    val total: Int = 0
) {
    // The same list and cursor under the names the history screen's callback reads
    // (getSessions, getCursor).
    val sessions: List<SessionItem>?
        get() = list

    val cursor: String?
        get() = nextCursor
}
