/*
 * Gson maps the JSON keys cover_url and storage_time onto coverUrl and dateTime.
 */
package com.qualeria.aippt.anew.model

import com.google.gson.annotations.SerializedName

data class WorksModel(
    val id: Int,
    val name: String?,
    @SerializedName("cover_url") val coverUrl: String?,
    @SerializedName("storage_time") val dateTime: String?,
)
