package com.qualeria.aippt.enums

import androidx.annotation.IntDef

/**
 * The kind of account a number is: a phone number or an e-mail address.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(AccountType.PHONE, AccountType.EMAIL)
annotation class AccountType {
    companion object {
        const val PHONE = 1
        const val EMAIL = 2
    }
}
