/*
 * Holds the key string that names the payment retention switch.
 */
package com.qualeria.aippt.modules.switch_.constant

object SwitchConstants {
    const val TYPE_PAY_RETENTION = "payment_interception_pop-up"  // 支付挽留开关
}
