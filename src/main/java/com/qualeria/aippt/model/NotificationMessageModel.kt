/*
 * Models a notification message from JSON, keeping its fields private behind getters. The status
 * field is an int where 1 means read; isRead() reports it as a Boolean, and the read property
 * exposes the raw int for in-place change. markAsRead instead returns a copy with status 1 and
 * leaves the given instance unchanged, so callers choose between mutating and replacing list
 * entries.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class NotificationMessageModel constructor(
    @SerializedName("button_text")
    private val buttonText: String? = null,
    private val client: String? = null,
    private val content: String? = null,
    @SerializedName("created_at")
    private val createTime: String? = null,
    @SerializedName("now_time")
    private val nowTime: String? = null,
    private val id: Int,
    @SerializedName("status")
    private var isRead: Int,
    @SerializedName("tag_id")
    private val tagId: Int,
    private val title: String? = null,
    private val type: Int,
    @SerializedName("updated_at")
    private val updatedAt: String? = null,
    @SerializedName("user_id")
    private val userId: Int
) {

    fun getButtonText(): String? {
        return buttonText
    }

    fun getContent(): String? {
        return content
    }

    fun getCreateTime(): String? {
        return createTime
    }

    fun getId(): Int {
        return id
    }

    fun getNowTime(): String? {
        return nowTime
    }

    fun getTitle(): String? {
        return title
    }

    fun getType(): Int {
        return type
    }

    /**
     * Any status other than 1, such as 0 or 2, counts as unread.
     */
    fun isRead(): Boolean {
        return isRead == 1
    }

    /**
     * The read flag as the message list sets it (1 = read).
     */
    var read: Int
        get() = isRead
        set(value) {
            isRead = value
        }

    companion object {

        // Returns a copy of the message with its status set to read (1).
        @JvmStatic
        fun markAsRead(model: NotificationMessageModel): NotificationMessageModel {
            // A message with status 0 yields a copy with status 1, which no longer equals the
            // original under data-class equals.
            return model.copy(isRead = 1)
        }
    }
}
