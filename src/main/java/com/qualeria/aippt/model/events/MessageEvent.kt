package com.qualeria.aippt.model.events

import androidx.annotation.IntDef

class MessageEvent(
    @Type
    val type: Int,
    val unreadCount: Int
) {
    /**
     * Type limits type to SYSTEM or PERMISSION. unreadCount belongs to that source.
     */
    @IntDef(Type.PERMISSION, Type.SYSTEM)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type {
        companion object {
            const val SYSTEM = 0;
            const val PERMISSION = 1;
        }
    }

}
