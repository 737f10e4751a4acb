/*
 * Serializable flags that adapt a channel's flow, plus an optional payment scene, all defaulting
 * to off or null.
 */
package com.qualeria.aippt.model.params

import com.qualeria.aippt.manager.PaymentSceneConfig
import java.io.Serializable

/** 流程化渠道特殊适配参数 */
data class ChannelSpecificParams(
    val titleShowInGenerateActivity: Boolean = false,
    val isWeWatch: Boolean = false,
    val isDocument: Boolean = false,
    val paymentScene: PaymentSceneConfig? = null
) : Serializable {
    /**
     * An empty companion that other code can attach extension members to.
     */
    companion object
}
