package com.qualeria.aippt.enums

import androidx.annotation.IntDef

/**
 * Where the activities (campaigns) query is made from; the server's "type" field:
 * 1 the create screen, 2 the web page.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(ActivitiesType.CREATE, ActivitiesType.WEB)
annotation class ActivitiesType {
    companion object {
        const val CREATE = 1
        const val WEB = 2
    }
}
