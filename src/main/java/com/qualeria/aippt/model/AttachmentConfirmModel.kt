/*
 * Holds the attachment record returned by a confirm step: uid, file name, type, size, status and
 * creation time. Every field defaults to empty or zero.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class AttachmentConfirmModel(
    private val uid : String = "",
    @SerializedName("file_name") private val fileName : String = "",
    @SerializedName("file_type") private val fileType : String = "",
    @SerializedName("file_size") private val fileSize : Long  = 0,
    private val status : String = "",
    @SerializedName("created_at") private val createdAt : String = ""
) {
    /**
     * Builds a new instance with data-class copy, so this one stays unchanged and every other
     * field carries over.
     */
    fun withUid(uid: String): AttachmentConfirmModel {
        return this.copy(uid = uid)
    }

    fun getUid(): String {
        return uid
    }
}
