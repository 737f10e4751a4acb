/*
 * Holds a file's metadata; url is recomputed on each read by joining host and filename with a
 * slash.
 */
package com.qualeria.aippt.model

import android.net.Uri

data class OSSFileModel(
    var uri: Uri?,
    val filename: String,//路径
    val size: Long,
    val mimeType: String,
    val height: Int,
    val width: Int,
    val format: String,
    val host: String
) {
    val url: String
        get() {
            return "${host}/${filename}"
        }


}
