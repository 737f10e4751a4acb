/*
 * Serializable sub-type entry, in which the JSON field is_default is read into the mutable
 * isSelected.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AppSubTypeWorkModel(
    val id: Int,
    val name: String,
    @SerializedName("is_default") var isSelected: Boolean,
) : Serializable
