/*
 * Carries three counts parsed by Gson, with SerializedName mapping the snake_case keys;
 * agentSessionCount defaults to 0 when constructed in Kotlin.
 */
package com.qualeria.aippt.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DesignCountModel constructor(
    @SerializedName("template_design_count")
    val templateDesignCount: Int,
    @SerializedName("design_count")
    val designCount: Int,
    @SerializedName("agent_session_count")
    val agentSessionCount: Int = 0,
)
