/*
 * Describes one selectable agent mode; Gson reads the VIP and recommend flags from snake_case JSON
 * keys.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class AgentModeModel(
    val mode: String = "",
    val name: String = "",
    val desc: String = "",
    val icon: String = "",
    @SerializedName("is_vip_required") val isVipRequired: Int? = null,
    @SerializedName("is_show_vip") val isShowVip: Boolean = false,
    @SerializedName("is_recommend") val isRecommend: Boolean = false,
) {
    /**
     * Recomputed on each read as the first AgentModeMembership entry whose value equals
     * isVipRequired, or null when none matches.
     */
    val membership: AgentModeMembership? get() = AgentModeMembership.entries.firstOrNull { it.value == isVipRequired }

    /** The mode's icon URL (HomeAgentFragment reads getIconUrl()). */
    val iconUrl: String
        get() = icon
}
