/*
 * Declares the Retrofit endpoints for the payment flow. It fetches the VIP product list, creates a
 * server order from the level, amount, type and SKU, and posts a completed Google purchase to the
 * server. The purchase is sent with its trade number, package name, product id and token, and the
 * updated user comes back.
 */
package com.qualeria.aippt.modules.googlepay

import com.qualeria.aippt.model.OrderCreateModel
import com.qualeria.aippt.model.ProductsModel
import com.qualeria.aippt.model.account.UserModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.net.livedata.LiveDataCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface GooglePayServer {
    @GET("/api/app/v1_0_0/vip/app/list/v1")
    fun googlePayProductList(): LiveDataCall<BaseModel<ProductsModel>>?

    @POST("api/app/v1_0_0/order_global/create")
    @FormUrlEncoded
    fun googlePayOrderCreate(
        @Field("vip_level") vipLevel: Int,
        @Field("order_money") orderMoney: Long,
        @Field("order_type") orderType: Int,
        @Field("sku_id") skuID: Int
    ): LiveDataCall<BaseModel<OrderCreateModel>>?

    @POST("api/app/v1_0_0/pay/google")
    @FormUrlEncoded
    fun googlePayAcknowledge(
        @Field("out_trade_no") tradeNo: String,
        @Field("package_name") packageName: String,
        @Field("product_id") productId: String,
        @Field("purchase_token") purchaseToken: String
    ): LiveDataCall<BaseModel<UserModel>>

}
