/*
 * Declares the allowed channel-name string values for annotated sites; Huawei is the only one
 * listed.
 */
package com.qualeria.aippt.enums

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@StringDef(
    ChannelName.HUAWEI
)
annotation class ChannelName {
    companion object {
        const val HUAWEI = "huawei"
    }
}
