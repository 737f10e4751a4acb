/*
 * Serializable, selectable image-source option holding an optional GenerateImageModel, whose id
 * picks its icon.
 */
package com.qualeria.aippt.model

import com.qualeria.aippt.R
import java.io.Serializable

data class ImageSourceModel(
    val id: Int,
    val title: String, // 标题
    val description: String, // 描述
    var isSelected: Boolean = false,
    var generateImageModel: GenerateImageModel? = null
) : Serializable {
    /**
     * Only ids 0, 1 and 3 have icons; id 2 or any other id gives null.
     */
    val iconRes: Int?
        get() = when (id) {
            0 -> R.drawable.ic_no_image
            1 -> R.drawable.ic_similar_image
            3 -> R.drawable.ic_network_image
            else -> null
        }
}
