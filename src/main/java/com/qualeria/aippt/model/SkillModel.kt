/*
 * Describes one skill as Gson builds it from JSON, with SerializedName mapping the snake_case keys
 * to the camelCase fields. Getter-style aliases expose the raw fields. Two computed properties
 * choose a label and an image URL, each falling back to a second field when the first is missing.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class SkillModel(
    val id: Int = 0,
    val uid: String? = null,
    val name: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("short_description")
    val shortDescription: String? = null,
    val category: String? = null,
    val tags: List<String>? = null,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null,
    @SerializedName("has_deck")
    val hasDeck: Boolean = false,
    @SerializedName("source_type")
    val sourceType: String? = null,
    @SerializedName("is_market")
    val isMarket: Boolean = false,
    val title: String? = null,
    val coverUrl: String? = null,
    val isMySkill: Boolean = false,
) {
    val getUid: String?
        get() = uid

    val getId: Int
        get() = id

    val getDisplayName: String?
        get() = displayName

    val getName: String?
        get() = name

    /**
     * JvmName sets the Java getter to getDisplayNameOrTitle instead of the default
     * getGetDisplayNameOrTitle.
     */
    @get:JvmName("getDisplayNameOrTitle")
    val getDisplayNameOrTitle: String
        get() {
            val nm = displayName ?: ""
            // A null or empty displayName falls back to title, and a null title yields ""; e.g.
            // displayName "" with title "Deck" returns "Deck".
            return if (nm.isEmpty()) title ?: "" else nm
        }

    @get:JvmName("getThumbnailOrCoverUrl")
    val getThumbnailOrCoverUrl: String
        get() {
            val url = thumbnailUrl ?: ""
            // Same rule for images: a null or empty thumbnailUrl gives coverUrl, or "" when
            // coverUrl is null too.
            return if (url.isEmpty()) coverUrl ?: "" else url
        }
}
