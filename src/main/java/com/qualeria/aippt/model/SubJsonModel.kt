package com.qualeria.aippt.model

/**
 *     @description
 * content：子标题内容
 * content_expansion：展开文案
 * content_polishing：润色文案
 */
data class SubJsonModel(val content:String,
    val content_expansion: String,
    val content_polishing: String) {
    // The two rewrites under the names the editor reads them by.
    val contentExpansion: String
        get() = content_expansion

    val contentPolishing: String
        get() = content_polishing
}
