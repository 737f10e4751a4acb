package com.qualeria.aippt.modules.switch_.model

import com.google.gson.annotations.SerializedName

/**
 * One feature switch of the server's switch list: its key (type) and state (0 off, 1 on).
 */
data class SwitchStatusModel(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("status")
    val status: Int = 0
)
