/*
 * Runs the Play membership purchase as three server steps. getProductList loads the plans,
 * orderCreate makes a server order whose outTradeNo the view uses to start the Play purchase, and
 * handlePurchase sends the finished purchase back for checking. Loading started in orderCreate is
 * stopped only on a failure or in handlePurchase, so the order and the confirmation share one
 * loading span. Every failure path stops loading before reporting.
 */
package com.qualeria.aippt.modules.member.mvp.presenter

import com.android.billingclient.api.Purchase
import com.qualeria.aippt.App
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.model.OrderCreateModel
import com.qualeria.aippt.model.ProductsModel
import com.qualeria.aippt.model.account.UserModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.modules.googlepay.GooglePayServer
import com.qualeria.aippt.modules.member.mvp.contract.MemberView
import com.qualeria.aippt.net.livedata.LiveDataCallback

/**
 * Membership purchase over Google Play: the plan list, the server order, then the server check of
 * the Play purchase (GooglePayServer).
 */
class MemberPresenter(val view: MemberView) : BasePresenter<MemberView>(view) {

    /**
     * 获取会员商品列表; the page hides the loading once the Play details are in.
     */
    fun getProductList() {
        view.startLoading()
        request(GooglePayServer::class.java).googlePayProductList()
            ?.enqueue(view, object : LiveDataCallback<BaseModel<ProductsModel>>() {
                // A reply without data is treated as a failure with a fixed message. On success
                // the loading stays on, because the page stops it after the Play details.
                override fun onSuccess(result: BaseModel<ProductsModel>?) {
                    val products = result?.data
                    if (products == null) {
                        view.stopLoading()
                        view.onFailure("Service error")
                        return
                    }
                    view.onGetAllProductSuccess(products)
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }

    /**
     * 创建订单: the loading stays on through the Play purchase that follows.
     */
    fun orderCreate(productId: String, vipLevel: Int, priceAmountMicros: Long, vipOrderType: Int, skuId: Int) {
        view.startLoading()
        request(GooglePayServer::class.java).googlePayOrderCreate(vipLevel, priceAmountMicros, vipOrderType, skuId)
            ?.enqueue(view, object : LiveDataCallback<BaseModel<OrderCreateModel>>() {
                override fun onSuccess(result: BaseModel<OrderCreateModel>?) {
                    val order = result?.data
                    if (order == null) {
                        view.stopLoading()
                        view.onFailure("Service error")
                        return
                    }
                    // productId is the caller's own value, and only outTradeNo is read from the
                    // server's order.
                    view.onOrderCreateSuccess(productId, order.outTradeNo)
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }

    /**
     * 支付确认: hands the Play purchase of the order to the server.
     */
    fun handlePurchase(outTradeNo: String, purchase: Purchase) {
        // The purchase's first product and its token, together with the app package name, identify
        // the Play purchase to the server. The returned user model is not read.
        request(GooglePayServer::class.java).googlePayAcknowledge(
            outTradeNo,
            App.context.packageName,
            purchase.products.first(),
            purchase.purchaseToken
        ).enqueue(view, object : LiveDataCallback<BaseModel<UserModel>>() {
            override fun onSuccess(result: BaseModel<UserModel>?) {
                view.stopLoading()
                view.onRealPurchasesResult(1, outTradeNo, purchase)
            }

            // On failure the view gets both the error and status 0, so it can settle the purchase
            // either way.
            override fun onFailure(error: String) {
                view.stopLoading()
                view.onFailure(error)
                view.onRealPurchasesResult(0, outTradeNo, purchase)
            }
        })
    }
}
