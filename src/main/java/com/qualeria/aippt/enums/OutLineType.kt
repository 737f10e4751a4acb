package com.qualeria.aippt.enums

import androidx.annotation.IntDef

/**
 * The level of an outline line: headings H1 to H4, or a paragraph.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(OutLineType.H1, OutLineType.H2, OutLineType.H3, OutLineType.H4, OutLineType.PARAGRAPH)
annotation class OutLineType {
    companion object {
        const val H1 = 1
        const val H2 = 2
        const val H3 = 3
        const val H4 = 4
        const val PARAGRAPH = 5
    }
}
