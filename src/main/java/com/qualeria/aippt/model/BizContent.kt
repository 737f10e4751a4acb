/*
 * Gson-mapped payload that carries one optional trade number under the JSON key "out_trade_no".
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class BizContent(
    @SerializedName("out_trade_no") private val outTradeNo: String? = null
)
