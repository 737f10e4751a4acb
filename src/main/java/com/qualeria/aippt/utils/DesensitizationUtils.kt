/*
 * Masks phone numbers and email addresses for display. A few leading characters are kept and six
 * asterisks replace the rest. Input of any other shape comes back unchanged.
 */
package com.qualeria.aippt.utils

/**
 * 脱敏工具类
 */
object DesensitizationUtils {

    /**
     * 电话号码脱敏，保留前三位和后两位
     */
    fun desensitizePhone(phone: String): String {
        return if (phone.length == 11) {
            // An 11-character number keeps characters 1 to 3 and 10 to 11, so six asterisks stand
            // for the middle six.
            phone.take(3) + "******" + phone.substring(phone.length - 2)
        } else {
            phone
        }
    }

    /**
     * 邮箱地址脱敏，@ 前最多保留三位
     */
    fun desensitizeEmail(email: String?): String {
        return if (email.isNullOrEmpty()) {
            ""
        } else {
            var resultStr = email
            val indexOf = resultStr.indexOf("@")
            // No @, an @ in first place or an @ in last place leaves the text as is. Otherwise a
            // local part of up to 3 characters keeps 1, longer ones keep 3, and the @ and domain
            // follow.
            if (indexOf > 0 && indexOf != resultStr.length - 1) {
                val leftStr = resultStr.take(indexOf)
                val rightStr = resultStr.substring(indexOf)
                resultStr = if (leftStr.length <= 3) {
                    leftStr.take(1) + "******"
                } else {
                    leftStr.take(3) + "******"
                }
                resultStr += rightStr
            }
            resultStr
        }
    }

}
