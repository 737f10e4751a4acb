package com.qualeria.aippt.enums

import androidx.annotation.IntDef

/**
 * What a verification code (SMS or e-mail) is sent for; the server's "type" field.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(SMSType.LOGIN, SMSType.BIND, SMSType.MODIFY, SMSType.FORGET_PASSWORD, SMSType.LOGOUT, SMSType.VERIFY)
annotation class SMSType {
    companion object {
        const val LOGIN = 1
        const val BIND = 2
        const val MODIFY = 3
        const val FORGET_PASSWORD = 4
        const val LOGOUT = 5
        const val VERIFY = 6
    }
}
