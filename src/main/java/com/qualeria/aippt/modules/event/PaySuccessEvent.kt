/*
 * Payment success payload: order_no may be null, and order_type defaults to 0.
 */
package com.qualeria.aippt.modules.event

data class PaySuccessEvent(val order_no : String?, val order_type : Int = 0)
