/*
 * Holds a points-balance reply parsed by Gson, whose SerializedName keys map the snake_case JSON
 * onto these fields.
 */
package com.qualeria.aippt.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CanConsumePointsModel constructor(
    val balance: Int,
    @SerializedName("can_num")
    val canNum: Int,
    @SerializedName("cost_per_once")
    val costPerOnce: Int,
    @SerializedName("qr_code_url")
    val codeUrl: String,
)
