/*
 * Pairs a GenerateType-annotated int with a title that Gson reads from the JSON key level_title.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName
import com.qualeria.aippt.enums.GenerateType

data class OutlineDetailModel(
    @GenerateType
    val type: Int,
    @SerializedName("level_title")
    val levelTitle: String
)
