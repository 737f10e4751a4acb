package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class WordModel (
    var isHot: Boolean,
    val id: Int = 0,
    /** The preset word's theme type, sent with its id for its outline (popular_theme_config/details). */
    @SerializedName("theme_type")
    val themeType: String = "",
    val title: String = ""
) {

    fun getCategory(): String = if (isHot) "popular" else "recommend"

    /**
     * isHot can only be switched on; getCategory then returns popular.
     */
    fun markAsHot() {
        isHot = true
    }

}
