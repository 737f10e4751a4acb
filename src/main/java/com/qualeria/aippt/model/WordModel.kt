package com.qualeria.aippt.model

data class WordModel (
    private var isHot: Boolean,
    private val id: Int = 0,
    private val title: String = ""
) {

    fun getCategory(): String = if (isHot) "popular" else "recommend"

    fun getId(): Int {
        return id
    }

    fun getTitle(): String {
        return title
    }

    /**
     * isHot can only be switched on; getCategory then returns popular.
     */
    fun markAsHot() {
        isHot = true
    }

}
