package com.qualeria.aippt.enums

import androidx.annotation.IntDef

/**
 * What the feedback screen (FeedbackReportActivity, extra "type") is opened for: 1 feedback, 2 report.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(FeedbackType.FEEDBACK, FeedbackType.REPORT)
annotation class FeedbackType {
    companion object {
        const val FEEDBACK = 1
        const val REPORT = 2
    }
}
