/*
 * Holds template filter options as four nullable lists of id-and-label entries: industry, purpose,
 * style and colour.
 */
package com.qualeria.aippt.model

data class TemplateElementModel(
    val industry: List<IndustryModel>?,
    val purpose: List<PurposeModel>?,
    val style: List<StyleModel>?,
    val colour: List<ColorModel>?,

) {
    data class IndustryModel(
        val id: Int?,
        val name: String? = null,
    )

    data class PurposeModel(
        val id: Int?,
        val name: String? = null,
    )

    data class StyleModel(
        val id: Int?,
        val title: String? = null,
    )

    /**
     * code and name are var, so a built colour entry can be changed in place.
     */
    data class ColorModel(
        val id: Int?,
        var code: String? = null,
        var name: String? = null
    )


    /**
     * Unlike the other entries, id defaults to 0 instead of being nullable.
     */
    data class SortModel(
        val id: Int = 0,
        val name: String? = null,
    )
}
