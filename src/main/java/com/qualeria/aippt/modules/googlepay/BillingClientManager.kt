/*
 * Wraps the Google Play Billing client as a single shared object for subscription products.
 * Callers first assign the callback properties and call startConnection, then wait for
 * onConnectSuccess before querying products or starting a purchase. Product lists come back
 * through onRealGetProductListSuccess. Purchase results do not come back from toPurchases itself;
 * they arrive later in purchasesUpdatedListener, which forwards them to onPurchasesSuccess or
 * onFailed. The callbacks, the retry counter and the lazily built client are shared by every
 * caller.
 */
package com.qualeria.aippt.modules.googlepay

import android.util.Log
import androidx.core.content.ContextCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.qualeria.aippt.App
import com.qualeria.aippt.R
import com.qualeria.aippt.app.ActivityStack

object BillingClientManager {
    const val TAG = "BillingClientManager"
    /**
     * Caps reconnects after disconnects: retryTime becomes 1, 2 and 3 with a reconnect each time,
     * and the fourth consecutive disconnect reports failure instead.
     */
    private const val MAX_RETRY_TIME = 3
    /**
     * Each callback is a single slot, so assigning one replaces the previous listener and only the
     * last assigner hears results.
     */
    var onFailed: ((String) -> Unit)? = null
    var onConnectSuccess: (() -> Unit)? = null
    var onPurchasesSuccess: ((purchase: Purchase) -> Unit)? = null
    var onRealGetProductListSuccess: ((List<ProductDetails>) -> Unit)? = null
    /**
     * Counts consecutive disconnects and is reset only when a setup finishes with OK.
     */
    private var retryTime = 0
    /**
     * Receives every result of a launched billing flow. An OK result with a non-null list reports
     * each purchase separately; a user cancel gets its own message; every other code gets the
     * generic retry message.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    Log.d(TAG, "purchasesUpdatedListener handlePurchase")
                    onPurchasesSuccess?.invoke(purchase)
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                onFailed?.invoke(App.context.getString(R.string.pay_cancel))
                Log.d(TAG, "purchasesUpdatedListener cancel pay")
            } else {
                onFailed?.invoke(App.context.getString(R.string.pay_fail_retry))
                Log.e(TAG, "purchasesUpdatedListener error code " + billingResult.responseCode)
            }
        }
    /**
     * Built on first access with App.context, so the application context must exist before any
     * method here is called. The listener is attached here, which is why purchase results reach
     * purchasesUpdatedListener.
     */
    private val billingClient by lazy {
        BillingClient
            .newBuilder(App.context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    /**
     * Works asynchronously. A non-OK setup result is only logged and fires no callback.
     */
    fun startConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.d(TAG, "startConnection " + billingResult.responseCode)
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    retryTime = 0
                    onConnectSuccess?.invoke()
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "startConnection onBillingServiceDisconnected")
                retryTime++
                if (retryTime <= MAX_RETRY_TIME) {
                    // Reconnects by calling this method again, which registers a fresh state
                    // listener.
                    startConnection()
                } else {
                    onFailed?.invoke(App.context.getString(R.string.pay_fail_retry))
                }
            }
        })
    }

    /**
     * Asks for subscription details for all given ids in one request and passes the returned list
     * to the caller unchanged.
     */
    fun queryProductDetail(productIds: List<String>) {
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    productIds.map {
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(it)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    }
                )
                .build()
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (productDetailsList.size > 1) {
                    onRealGetProductListSuccess?.invoke(productDetailsList)
                } else {
                    onFailed?.invoke(App.context.getString(R.string.pay_product_missing))
                    Log.e(TAG, "queryProductDetail no product id")
                }
            } else {
                onFailed?.invoke(App.context.getString(R.string.pay_store_detail_error))
                Log.e(TAG, "queryProductDetail error code " + billingResult.responseCode)
            }
        }
    }

    /**
     * Queries the single id again to get fresh details, then launches the purchase screen.
     */
    fun toPurchases(productId: String) {
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                )
                .build()
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.size in 1..1) {
                Log.d(TAG, "queryProductDetail " + productDetailsList[0])
                val productDetailsParamsList = ArrayList<BillingFlowParams.ProductDetailsParams>()
                for (productDetails in productDetailsList) {
                    // Only the first subscription offer's token is used, and a product without
                    // offers adds nothing to the list.
                    productDetails.subscriptionOfferDetails
                        ?.get(0)
                        ?.offerToken
                        ?.let {
                            val productDetailsParams =
                                BillingFlowParams
                                    .ProductDetailsParams
                                    .newBuilder()
                                    .setProductDetails(productDetails)
                                    .setOfferToken(it)
                                    .build()
                            productDetailsParamsList.add(productDetailsParams)
                        }
                }
                val billingFlowParams = BillingFlowParams
                    .newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
                // The flow needs a foreground activity; if there is none, nothing is launched and
                // no callback fires.
                ActivityStack.currentActivity()?.let {
                    billingClient.launchBillingFlow(it, billingFlowParams)
                }
            } else {
                onFailed?.invoke(App.context.getString(R.string.pay_store_detail_error))
                Log.e(TAG, "queryProductDetail error code " + billingResult.responseCode)
            }
        }
    }

    /**
     * Closes the connection, while this object keeps holding the same lazily built client.
     */
    fun endConnection() {
        billingClient.endConnection()
    }
}
