package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields. Fields with SerializedName read snake_case keys, and the rest must
 * match the JSON key names exactly.
 */
data class SystemMessageModel(
    // 消息按钮的文字
    @SerializedName("button_text")
    val buttonText: String,
    // 客户端类型
    val client: String,
    // 消息内容
    val content: String,
    // 创建时间
    @SerializedName("created_at")
    val createTime: String,
    // 消息ID
    val id: Int,
    // 消息状态
    val status: Int,
    // 消息标签ID
    @SerializedName("tag_id")
    val tagId: Int,
    // 消息标题
    val title: String,
    // 消息类型
    val type: Int,
    // 最近一次更新时间
    @SerializedName("updated_at")
    val updatedAt: String,
    // 用户ID
    @SerializedName("user_id")
    val userId: Int

)
