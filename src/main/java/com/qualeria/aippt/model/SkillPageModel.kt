package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

// 技能分页模型
data class SkillPageModel(
    @SerializedName("data")
    val list: List<SkillModel>? = null,
    @SerializedName("next_cursor")
    val nextCursor: String? = null,
) {
    /**
     * The list is read from the JSON key "data", not "list".
     */
    val getList: List<SkillModel>?
        get() = list

    val getNextCursor: String?
        get() = nextCursor

    // The same list and cursor under the names the Java callers read (getItems, getSkills,
    // getCursor).
    val items: List<SkillModel>?
        get() = list

    val skills: List<SkillModel>?
        get() = list

    val cursor: String?
        get() = nextCursor
}
