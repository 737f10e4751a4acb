/*
 * Sharing state: enabled flag plus optional token, URL and creation time, read from snake_case
 * keys.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class AgentShareModel(
    val enabled: Boolean = false,
    @SerializedName("share_token") val shareToken: String? = null,
    @SerializedName("share_url") val shareUrl: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
)
