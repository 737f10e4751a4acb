/*
 * Holds a payment result's order number, which may be null, and its order type, which defaults to
 * 0.
 */
package com.qualeria.aippt.model

data class PaySuccessModel constructor(
    private val order_no: String?,
    private val order_type: Int = 0,
) {


    fun getOrderNo(): String? {
        return order_no
    }

    fun getOrderType(): Int {
        return order_type
    }

}
