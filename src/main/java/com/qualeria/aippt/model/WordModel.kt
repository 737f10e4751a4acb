package com.qualeria.aippt.model

data class WordModel (
    var isHot: Boolean,
    val id: Int = 0,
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
