package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 智能排版任务
 */
data class SmartLayoutTaskModel(
    @SerializedName("task_id") val taskId: Long,
    @SerializedName("intent_type") val intentType: String = "",
    val topic: String = "",
    val subtitle: String = "",
    val pages: String = "",
    val audience: String = "",
    val scene: String = "",
    val tone: String = "",
    val language: String = "",
    @SerializedName("main_style") val mainStyle: Int = 0,
    @SerializedName("visual_style") val visualStyle: String = "",
    @SerializedName("study_direction") val studyDirection: String = "",
    @SerializedName("title_font") val titleFont: String = "",
    @SerializedName("inner_font") val innerFont: String = ""
) : Serializable
