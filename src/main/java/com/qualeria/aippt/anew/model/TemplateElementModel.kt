/*
 * Groups nullable lists of purpose, style and colour options for theme templates, where each
 * option pairs a nullable id with a string that defaults to empty.
 */
package com.qualeria.aippt.anew.model

/**
 * 主题模版要素模型
 */


data class TemplateElementModel(
    val purpose: List<PurposeModel>?,

    val style: List<StyleModel>?,

    val colour: List<ColorModel>?
) {
    data class PurposeModel(
        val id: Int?,

        val name: String = ""
    )

    data class SortModel(
        val id: Int = 0,

        val name: String = ""
    )

    data class StyleModel(
        val id: Int?,

        val title: String = ""
    )

    /**
     * code is a var, so it can be reassigned after construction, unlike the other fields here.
     */
    data class ColorModel(
        val id: Int?,

        var code: String = ""
    )
}
