/*
 * Image model option read through Gson. The type property resolves the integer imageModel code to
 * an AppImageModelType.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppImageModel(
    @SerializedName("image_model") val imageModel: Int,
    val name: String,
    val icon: String? = null,
    @SerializedName("is_vip_required") val vipRequired: Boolean = false,
    @SerializedName("is_default") val default: Boolean = false
) : Serializable {
    val type: AppImageModelType?
        get() = AppImageModelType.entries.find { it.value == imageModel }
}
