/*
 * Gson-mapped page of session items with a next_cursor string and a has_more flag; the total count
 * stays private.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class WorkspaceSessionListModel(
    @SerializedName("data") val list: List<WorkspaceSessionItemModel>? = null,
    @SerializedName("next_cursor") val nextCursor: String? = null,
    @SerializedName("has_more") val hasMore: Boolean = false,
    @SerializedName("total") private val total: Int = 0
)
