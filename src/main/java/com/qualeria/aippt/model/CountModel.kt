/*
 * Gson-mapped usage counters; only the is_ok flag is public, while the use, max and last counts
 * stay private.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class CountModel(
    @SerializedName("use_count") private val useCount: Int,
    @SerializedName("max_count") private val maxCount: Int,
    @SerializedName("last_count") private val lastCount: Int,
    @SerializedName("is_ok") val isOk: Boolean = false
)
