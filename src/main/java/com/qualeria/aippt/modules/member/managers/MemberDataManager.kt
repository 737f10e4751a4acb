/*
 * Merges the pro and plus product lists from a server response, asks BillingClientManager for
 * Google Play details of their ids, and copies price and name from each matching detail onto those
 * same ProductModel objects. handleProductsResponse sets three callbacks on BillingClientManager
 * before startConnection, so results arrive later: the connect callback builds originProductArray,
 * and the product-list callback turns it into googleProductList. The lookup methods read only
 * googleProductList, so they return null or an empty list until that callback has run, and again
 * after clearData.
 */
package com.qualeria.aippt.modules.member.managers

import com.android.billingclient.api.ProductDetails
import com.qualeria.aippt.model.ProductModel
import com.qualeria.aippt.model.ProductsModel
import com.qualeria.aippt.modules.googlepay.BillingClientManager

/**
 * 会员数据管理器
 * 负责管理产品列表请求、GooglePay集成、商品详情获取等功能
 */
class MemberDataManager {

    // 原始产品列表
    private var originProductArray: ArrayList<ProductModel>? = null
    /**
     * Holds the same ProductModel instances as originProductArray, after processGoogleProducts has
     * updated them in place.
     */
    var googleProductList: List<ProductModel>? = null
        private set

    /**
     * 处理产品列表响应
     * @param productsModel 产品列表响应
     * @param onSuccess 成功回调
     * @param onFail 失败回调
     */
    fun handleProductsResponse(
        productsModel: ProductsModel,
        onSuccess: (List<ProductModel>) -> Unit,
        onFail: (String) -> Unit
    ) {
        // GooglePay初始化 - 获取商品列表
        BillingClientManager.apply {
            onConnectSuccess = {
                val catList = ArrayList<ProductModel>().apply {
                    // pro items come before plus items, so find() returns the pro entry if both
                    // lists hold the same productId.
                    addAll(productsModel.pro)
                    addAll(productsModel.plus)
                }
                originProductArray = catList

                catList.map { it.productId }
                    .filter { it.isNotEmpty() }
                    .apply { queryProductDetail(this) }
            }

            // onSuccess runs before googleProductList is assigned, so a lookup made inside
            // onSuccess still sees the previous list.
            onRealGetProductListSuccess = { requestProductList ->
                val result = processGoogleProducts(requestProductList)
                onSuccess(result)
                googleProductList = result
            }

            onFailed = { msg ->
                onFail(msg)
            }

        }.startConnection()
    }

    /**
     * 处理Google产品详情
     */
    private fun processGoogleProducts(requestProductList: List<ProductDetails>): List<ProductModel> {
        // mapNotNull drops any detail whose productId has no match in originProductArray; the
        // output follows the order of the Google list.
        return requestProductList.mapNotNull { googleProductDetail ->
            var result: ProductModel? = null
            // 首先寻找免费试用
            val freePricePhase = googleProductDetail.subscriptionOfferDetails?.firstOrNull { offerDetails ->
                offerDetails.pricingPhases.pricingPhaseList.all { it.priceAmountMicros == 0L }
            }?.pricingPhases?.pricingPhaseList?.first()

            // 寻找付费价格阶段
            val productTitle = googleProductDetail.subscriptionOfferDetails?.firstOrNull { offerDetails ->
                offerDetails.pricingPhases.pricingPhaseList.all { it.priceAmountMicros != 0L }
            }?.pricingPhases?.pricingPhaseList?.first()

            // 更新产品变量
            originProductArray?.find { it.productId == googleProductDetail.productId }?.let { catProduct ->

                // 更新原始产品
                catProduct.priceCurrencyCode = productTitle?.priceCurrencyCode ?: ""
                // Values come from the first phase of the first offer whose phases all cost
                // something; with no such offer, the fields fall back to empty text and 0.
                catProduct.formattedPrice = productTitle?.formattedPrice ?: ""
                catProduct.priceAmountMicros = productTitle?.priceAmountMicros ?: 0L
                catProduct.title = googleProductDetail.name
                result = catProduct
            }
            result
        }
    }

    /**
     * 根据产品ID获取产品信息
     */
    fun getProductById(productId: String): ProductModel? {
        // Returns the first match, or null when details have not arrived or no id matches.
        return googleProductList?.find { it.productId == productId }
    }

    /**
     * 根据SkuType获取产品列表
     */
    fun getProductsBySkuType(skuType: Int): List<ProductModel> {
        // Returns an empty list, never null, when details have not arrived.
        return googleProductList?.filter { it.getSKUType() == skuType } ?: emptyList()
    }

    /**
     * 获取产品价格信息
     */
    fun getProductPriceInfo(productId: String): Pair<String, Float>? {
        val product = getProductById(productId)
        return product?.let { 
            // Micros are divided by one million, e.g. 4990000 gives 4.99f; Float can round larger
            // prices.
            Pair(it.priceCurrencyCode, it.priceAmountMicros.toFloat() / 1000000f)
        }
    }

    /**
     * 获取原始产品列表
     */
    fun getOriginProductList(): List<ProductModel>? {
        return originProductArray
    }

    /**
     * 清理数据
     */
    fun clearData() {
        // Empties the list in place, so a list already obtained from getOriginProductList becomes
        // empty too.
        originProductArray?.clear()
        googleProductList = null
    }
}
