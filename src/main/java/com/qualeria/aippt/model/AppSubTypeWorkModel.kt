package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName
import s.a_2
import java.io.Serializable

/**
 * Serializable without an explicit serialVersionUID, so changing fields changes the computed
 * version.
 */
@a_2
data class AppSubTypeWorkModel(
    val id: Int,
    val name: String,
    @SerializedName("is_default") var isSelected: Boolean,
) : Serializable
