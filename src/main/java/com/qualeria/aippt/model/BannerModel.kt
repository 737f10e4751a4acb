package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

/**
 * Banner
 */
data class BannerModel(
    val id: Int? = null,
    val resId: Int? = null,
    @SerializedName(value = "app_img")
    val imageUrl: String? = null,
    val url: String? = null
)
