package com.qualeria.aippt.enums

import androidx.annotation.IntDef

/**
 * The membership kind a product (SKU) belongs to: the member page's PRO and PLUS tabs.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(SkuType.PRO, SkuType.PLUS)
annotation class SkuType {
    companion object {
        const val PRO = 1
        const val PLUS = 2
    }
}
