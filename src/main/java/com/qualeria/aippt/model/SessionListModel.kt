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
)
