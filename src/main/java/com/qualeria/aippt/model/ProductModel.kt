/*
 * Describes one purchasable SKU: Gson fills the mapped fields, and helpers derive prices from the
 * commented Google fields, turning micros into local amounts and splitting formattedPrice into
 * currency and number with a cached result.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName
import com.qualeria.aippt.enums.SkuType

data class ProductModel(
    //Google 的 productId
    @SerializedName(value = "google_sku")
    var productId:String = "",
    @SerializedName(value = "vip_level")
    var vipLevel :Int = 0,
    @SerializedName(value = "id")
    var skuId :Int = 0,
    var title:String = "",
    var price:Double = 0.0,
    var sort:Int = 0,

    //谷歌提供的字段 货币代码
    var priceCurrencyCode:String = "",
    //谷歌提供的字段 格式化后的价格 带货币符号
    var formattedPrice:String = "",
    //谷歌提供的字段 以微单位表示的价格
    var priceAmountMicros:Long = 0,

    @SerializedName(value = "sub_script")
    var  subScript:String? = null,

) {
    /**
     * Set on the first parse; a null result stays null, so a non-matching price is re-parsed on
     * each call.
     */
    private var cacheCurrencyAndAmount: Pair<String,String>? = null
    @SkuType
    fun getSKUType(): Int {
        // Any productId containing "pro" yields 1; all others, including the empty default, yield
        // 2.
        return if (productId.contains("pro")) 1 else 2
    }

    //返回美金
    fun getUSPrice(): Double {
        return price
    }

    fun getReaLocalPrice():Double{
        return (priceAmountMicros / 1e6)
    }

    fun getYearDivide12Price():Double{
        return (getReaLocalPrice()/12)
    }

    //获取货币和对应的金额
    fun getCurrencyAndAmount(): Pair<String, String>? {
        cacheCurrencyAndAmount?.apply {
            return this
        }
        // A symbol prefix followed by a numeric rest; "$12.99" gives ("$", "12.99"), while "12,99
        // €" does not match and yields null.
        val regex = Regex("^([^\\d.,\\-]+)([\\d.,\\-]+)$")

        val matchResult = regex.find(formattedPrice)
        val result = if (matchResult != null) {
            val (currency, amount) = matchResult.destructured
            currency to amount
        } else {
            null
        }

        cacheCurrencyAndAmount = result
        return result
    }
}
