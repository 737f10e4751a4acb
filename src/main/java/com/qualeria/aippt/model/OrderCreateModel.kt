/*
 * Holds an order-creation record that Gson maps to snake_case JSON keys through SerializedName.
 * All nine fields are required, non-null constructor values: money amounts are integers, and the
 * currency is given as a code plus full and short names.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class OrderCreateModel(
    @SerializedName(value = "out_trade_no")
    val outTradeNo:String,
    @SerializedName(value = "order_money")
    val orderMoney :Int,
    @SerializedName(value = "coupon_promo_code")
    val couponPromoCode :String,
    @SerializedName(value = "coupon_promo_price")
    val couponPromoPrice :Int,
    @SerializedName(value = "pay_money")
    val payMoney :Int,
    @SerializedName(value = "money_code")
    val moneyCode :String,
    @SerializedName(value = "money_full_name")
    val moneyFullName :String,
    @SerializedName(value = "money_simple_name")
    val moneySimpleName :String,
    @SerializedName(value = "order_content")
    val  orderContent :String,

)
