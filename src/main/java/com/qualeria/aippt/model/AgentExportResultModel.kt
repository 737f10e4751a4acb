/*
 * Holds whether an agent export succeeded and its optional result URL.
 */
package com.qualeria.aippt.model

data class AgentExportResultModel(
    val success: Boolean = false,
    val url: String? = null,
) {
    val isSuccess: Boolean
        get() = success

    val getUrl: String?
        get() = url
}
