/*
 * Gson-mapped file record whose JSON suffix key fills type; id, progress, status and content are
 * var, so upload state can change in place.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class FileModel(
    @SerializedName("content_url")
    val contentUrl: String = "",
    @SerializedName("cover_url")
    val coverUrl: String = "",
    @SerializedName("file_url")
    val fileUrl: String = "",
    var id: Int = -1,
    val name: String = "",
    val size: Int = 0,
    @SerializedName("suffix")
    val type: String = "",
    var progress: Int = 0,
    val createTime: Long = 0L,
    val formatSize: String = "",  // 文件大小
    var status: Int = UPLOADING,
    var content: String = "",
) {
    /**
     * Codes for status; a new FileModel starts as UPLOADING.
     */
    companion object {
        const val SUCCESS = 0
        const val UPLOADING = 1
        const val FAILED = 2
    }
}
