/*
 * Holds the server reply for an upload: the URL to upload to, a storage key, and the attachment's
 * uid.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class AttachmentUploadUrlModel(
    @SerializedName("upload_url") private val uploadUrl: String = "",
    @SerializedName("oss_key") private val ossKey: String = "",
    @SerializedName("attachment_uid") private val attachmentUid : String = ""
) {

    /**
     * Kotlin defaults this to an empty string when it is constructed without the value.
     */
    fun getAttachmentUid() : String{
        return attachmentUid
    }

    fun getUploadUrl(): String {
        return uploadUrl
    }

}
