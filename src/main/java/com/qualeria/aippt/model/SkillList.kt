/*
 * Holds one page of skills from a cursor-paged response: the items, the cursor for the next page,
 * a has-more flag and a total.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

/**
 * 技能列表
 */
data class SkillList(
    private val data: List<SkillModel>?,
    @SerializedName("next_cursor")private val nextCursor: String?,
    @SerializedName("has_more")private val hasMore: Boolean = false,
    private val total: Int = 0
) {
    override fun toString(): String {
        return "SkillListModel(data=$data, nextCursor=$nextCursor, hasMore=$hasMore, total=$total)"
    }
}
