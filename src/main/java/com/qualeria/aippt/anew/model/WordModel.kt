/*
 * Holds a titled word whose isHot flag picks its themeType: popular when hot, otherwise recommend.
 */
package com.qualeria.aippt.anew.model

data class WordModel(
    var isHot: Boolean,

    val id: Int = 0,

    val title: String = ""
) {
    val themeType: String
        get() {
            return if (isHot) {
                "popular"
            } else {
                "recommend"
            }
        }
}
