package com.qualeria.aippt.model

import app.animation.ValueProvider
import com.google.gson.annotations.SerializedName

data class UserViewModel(
    private val id: Int,
    @SerializedName("user_id") private val userId: Int,
    @SerializedName("nick_name") private val nickName: String? = null,
    @SerializedName("image_url") private val imageUrl: String? = null
): ValueProvider {

    /**
     * Supplies the image URL as the provided value, falling back to an empty string so the result
     * is never null.
     */
    override fun getValue(): Any {
        return imageUrl?: ""
    }

    fun getImageUrl(): String? {
        return imageUrl
    }

    fun getNickName(): String? {
        return nickName
    }

    fun getUserId(): Int {
        return userId
    }
}
