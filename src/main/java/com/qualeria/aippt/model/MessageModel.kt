/*
 * Gson-read response holding an optional message, a status flag and push, share and total counts
 * taken from snake_case JSON keys.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class MessageModel(
    val msg: Msg?,
    var status: Boolean,
    @SerializedName("push_num")
    val pushNum: Int,
    @SerializedName("share_num")
    val shareNum: Int,
    @SerializedName("total_num")
    val totalNum: Int
) {
    /**
     * Message body whose title, content and buttonText are var, so they can be reassigned after
     * parsing.
     */
    data class Msg(
        val id: Int,
        val status: Int,
        var title: String,//标题
        var content: String,//内容
        @SerializedName("tag_id")
        val tagId: Int,
        @SerializedName("button_text")
        var buttonText: String//按钮文本
    )
}
