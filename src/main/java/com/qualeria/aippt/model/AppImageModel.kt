package com.qualeria.aippt.model

import W3.b_2
import java.io.Serializable

data class AppImageModel(
    @b_2("image_model") val imageModel: Int,
    val name: String,
    val icon: String? = null,
    @b_2("is_vip_required") val vipRequired: Boolean = false,
    @b_2("is_default") val default: Boolean = false
) : Serializable {
    /**
     * Null when no enum entry has this imageModel code, for example 3.
     */
    val type: AppImageModelType?
        get() = AppImageModelType.entries.find { it.value == imageModel }
}
