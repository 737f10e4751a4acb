/*
 * Carries the fields of a smart layout creation request, where only title has no default. Gson
 * sends isRegeneration and seniorOptions under snake_case keys.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class SmartLayoutCreateParams(
    val title: String,
    val content: String = "",
    val platform: Int = PLATFORM_ANDROID,
    @SerializedName("is_regeneration")
    val isRegeneration: Int = 0,
    @SerializedName("senior_options")
    val seniorOptions: String? = null,
    val model: String? = null
) {
    companion object {
        const val PLATFORM_ANDROID = 9
    }
}
