package com.qualeria.aippt.modules.member.mvp.contract

import com.android.billingclient.api.Purchase
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.ProductsModel

/**
 * The membership page (Google Play flavor): plan list, order creation and the server's answer to a
 * finished Play purchase.
 */
interface MemberView : BaseView {
    /**
     * The PRO and PLUS plans from the server; their Play prices are looked up afterwards.
     */
    fun onGetAllProductSuccess(productsModel: ProductsModel)

    /**
     * The server made the order; the Play purchase of productId starts next.
     */
    fun onOrderCreateSuccess(productId: String, outTradeNo: String)

    /**
     * The server checked the Play purchase: status 1 when it was confirmed, 0 when not.
     */
    fun onRealPurchasesResult(status: Int, tradeNo: String, purchase: Purchase)
}
