/*
 * Holds a user's ids, nickname and avatar image URL, with both strings defaulting to empty.
 */
package com.qualeria.aippt.anew.model

import com.google.gson.annotations.SerializedName
import com.qualeria.aippt.anew.widget.PileLayout

data class UserViewModel(
    val id: Int,

    @SerializedName("user_id")
    val userId: Int,

    @SerializedName("nick_name")
    val nickName: String = "",

    @SerializedName("image_url")
    val imageUrl: String = ""
) : PileLayout.IPileInfo {
    /**
     * PileLayout reads the avatar through IPileInfo, which here is the imageUrl string.
     */
    override fun getAvatar(): Any {
        return imageUrl
    }
}
