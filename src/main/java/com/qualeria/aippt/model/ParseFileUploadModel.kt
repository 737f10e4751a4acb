package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 文件解析上传返回实体
 */
data class ParseFileUploadModel(
    @SerializedName("content_url")
    val contentUrl: String?
) : Serializable
