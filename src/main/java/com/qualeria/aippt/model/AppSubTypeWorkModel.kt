package com.qualeria.aippt.model

import W3.b_2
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
    @b_2("is_default") var isSelected: Boolean,
) : Serializable
