/*
 * Describes a user by id, nickname and image URL. It serves both as a ValueProvider and as a
 * PileLayout pile entry, and both roles yield the same value.
 */
package com.qualeria.aippt.model

import app.animation.ValueProvider
import com.qualeria.aippt.anew.widget.PileLayout
import com.google.gson.annotations.SerializedName

data class UserViewModel(
    private val id: Int,
    @SerializedName("user_id") private val userId: Int,
    @SerializedName("nick_name") private val nickName: String? = null,
    @SerializedName("image_url") private val imageUrl: String? = null
): ValueProvider, PileLayout.IPileInfo {

    /**
     * Maps a null imageUrl to an empty string, so callers of getValue never receive null.
     */
    override fun getValue(): Any {
        return imageUrl?: ""
    }

    /** The viewer's avatar in the share sheet's pile: the image URL, as getValue gives it. */
    override fun getAvatar(): Any? {
        return getValue()
    }

    /**
     * Returns the raw nullable URL, unlike getValue, which substitutes an empty string.
     */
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
