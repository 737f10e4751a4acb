/*
 * Maps the use, maximum and last counts from JSON, and isOk stays false unless it is set.
 */
package com.qualeria.aippt.anew.model

import com.google.gson.annotations.SerializedName

data class CountModel(
    @SerializedName("use_count")
    val useCount: Int,
    @SerializedName("max_count")
    val maxCount: Int,
    @SerializedName("last_count")
    val lastCount: Int,
    @SerializedName("is_ok")
    val isOk: Boolean = false
)
