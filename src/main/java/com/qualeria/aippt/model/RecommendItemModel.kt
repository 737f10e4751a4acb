/*
 * Gson model of one recommended item; each field maps to its snake_case JSON key and defaults to
 * an empty string or 0.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class RecommendItemModel(
    @SerializedName("cover_img")
    val coverImg:String = "",
    @SerializedName("id")
    val id:Int = 0,
    @SerializedName("images")
    val images:String = "",
    @SerializedName("title")
    val title:String = "",
    @SerializedName("template_id")
    val templateId:String = "",
    @SerializedName("template_name")
    val templateName:String = "",
)
