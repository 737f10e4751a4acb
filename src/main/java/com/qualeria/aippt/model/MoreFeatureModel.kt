/*
 * Holds one feature entry parsed by Gson; its fields stay private, only id and name have getters,
 * and isSelected is a mutable flag starting false.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class MoreFeatureModel constructor(
    private val describe: String,
    private val id: Int,
    @SerializedName("image_url")
    private val imageUrl: String,
    private val name: String,
    @SerializedName("order_by")
    private val orderBy: Int,
    private val prompt: String,
    private val talk: String,
    var isSelected: Boolean = false,
) {

    fun getId(): Int {
        return id
    }

    fun getName(): String {
        return name
    }

}
