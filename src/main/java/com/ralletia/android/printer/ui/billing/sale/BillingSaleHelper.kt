/*
 * Wraps the Play Billing client for a sale paywall, driven by the product list in the remote
 * paywall configuration. initBilling must run first: it loads that configuration, builds the
 * client and connects, and setup completion is forwarded through onBillingSetupFinished.
 * queryAllProducts chains an in-app details query into a subscription details query, both adding
 * to skuDetails, then reorders the results by configured position. Purchase checks look at in-app
 * purchases before subscriptions and report the first one in PURCHASED state. launchBilling opens
 * the purchase sheet, and its outcome arrives in onPurchasesUpdated, which notifies the caller and
 * acknowledges the purchase.
 */
package com.ralletia.android.printer.ui.billing.sale

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.ralletia.android.printer.data.models.PaywallSaleConfig
import com.ralletia.android.printer.utils.remote.RemoteConfigManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BillingSaleHelper : BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * Assigned only in initBilling, so calling any query or launch method before it throws an
     * uninitialized-property exception.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Null when remote config has no instance or no sale config, in which case both product
     * queries build empty lists and no product query is sent.
     */
    private var paywallConfig: PaywallSaleConfig? = null
    /**
     * Invoked on every setup result, including failed ones, because the response code is not
     * passed on.
     */
    internal var onBillingSetupFinished: () -> Unit = {}
    /**
     * Receives only purchases already in PURCHASED state, not pending ones.
     */
    internal var onPurchasesUpdated: (Purchase) -> Unit = {}

    /**
     * Shared by both product queries: in-app details are added first, subscription details after,
     * and the whole list is handed to the callback.
     */
    private val skuDetails = ArrayList<ProductDetails>()

    /**
     * A SupervisorJob keeps one failed launch from cancelling the scope, and the handler catches
     * exceptions so they do not reach the default handler.
     */
    private val job = SupervisorJob()
    private val defaultScope = CoroutineScope(Dispatchers.Default + job + CoroutineExceptionHandler { _, e ->
        e.message
    })

    /**
     * Picks the first subscription offer with a non-blank token, giving an empty string for
     * non-subscription products or when no offer has a token.
     */
    private fun getOfferToken(productDetails: ProductDetails): String {
        if (productDetails.productType != BillingClient.ProductType.SUBS) {
            return ""
        }
        return productDetails.subscriptionOfferDetails?.firstOrNull {
            !it?.offerToken.isNullOrBlank()
        }?.offerToken.orEmpty()
    }

    /**
     * Consuming would let the same product be bought again; handlePurchase does not route
     * purchases here.
     */
    private fun handleConsumableProduct(purchase: Purchase) {
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.consumeAsync(consumeParams) { _, _ -> }
    }

    private fun handleNonConsumableProduct(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Only unacknowledged purchases are sent, so a purchase delivered a second time
            // triggers no new request.
            if (purchase.isAcknowledged == false) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { }
            }
        }
    }

    /**
     * First step of the product query chain: it collects configured products of type "in-app" and
     * then always moves on to queryProductsSubs.
     */
    private fun queryProductsInApp(callback: (List<ProductDetails>) -> Unit) {
        val query = ArrayList<QueryProductDetailsParams.Product>()
        paywallConfig?.products?.forEach { p ->
            if (p.type == TYPE_IN_APP) {
                query.add(
                    QueryProductDetailsParams.Product
                        .newBuilder()
                        .setProductId(p.productId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            }
        }
        if (query.isNotEmpty()) {
            val params = QueryProductDetailsParams
                .newBuilder()
                .setProductList(query)
                .build()
            // The subscription step starts only on an OK response, so on any other code the
            // caller's callback is not invoked.
            billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (productDetailsList.isNullOrEmpty().not()) {
                        skuDetails.addAll(productDetailsList)
                    }
                    queryProductsSubs(callback)
                }
            }
        } else {
            // With no in-app products configured, it goes straight to the subscription step.
            queryProductsSubs(callback)
        }
    }

    /**
     * Second step of the chain: it queries configured "subs" products and ends by passing
     * skuDetails to the callback.
     */
    private fun queryProductsSubs(callback: (List<ProductDetails>) -> Unit) {
        val query = ArrayList<QueryProductDetailsParams.Product>()
        paywallConfig?.products?.forEach { p ->
            if (p.type == TYPE_SUBS) {
                query.add(
                    QueryProductDetailsParams.Product
                        .newBuilder()
                        .setProductId(p.productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            }
        }
        if (query.isNotEmpty()) {
            val params = QueryProductDetailsParams
                .newBuilder()
                .setProductList(query)
                .build()
            billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                onSubsProductsQueried(this, callback, billingResult, productDetailsList)
            }
        } else {
            // With no subscriptions configured, the callback gets whatever the in-app step
            // collected.
            callback(skuDetails)
        }
    }

    /**
     * Checks in-app purchases first and reaches the subscription query only when none is
     * PURCHASED, so a lifetime purchase takes priority over a subscription.
     */
    private fun queryInAppPurchased(callback: (Purchase?) -> Unit) {
        val paramInApp =
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                .build()
        billingClient.queryPurchasesAsync(paramInApp) { billingResult, purchaseList ->
            val purchased = purchaseList.firstOrNull {
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            }
            if (purchased != null) {
                callback.invoke(purchased)
            } else {
                querySubsPurchased(callback)
            }
        }
    }

    private fun querySubsPurchased(callback: (Purchase?) -> Unit) {
        val paramSubs =
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                .build()
        billingClient.queryPurchasesAsync(paramSubs) { billingResult, purchaseList ->
            onSubsPurchasesQueried(callback, billingResult, purchaseList)
        }
    }

    /**
     * Config is read before connecting, so later product queries see the products that were
     * configured at init time.
     */
    internal fun initBilling(activity: Activity) {
        paywallConfig = RemoteConfigManager.getInstance()?.getPaywallSaleConfig()
        billingClient = BillingClient.newBuilder(activity)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(this)
    }

    internal fun launchBilling(activity: Activity, product: ProductDetails) {

        val flowParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(product)
        // Subscriptions need an offer token in the flow params, while in-app products are sent
        // without one.
        if (product.productType == BillingClient.ProductType.SUBS) {
            flowParamsBuilder.setOfferToken(getOfferToken(product))
        }
        val productDetailsParamsList = listOf(flowParamsBuilder.build())
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * Reorders the fetched details by configured position and drops any configured product whose
     * details were not returned; for example, config subs "a" at position 2 and in-app "b" at
     * position 1 with details [b, a] yields [b, a], and if "a" is missing the result is just [b].
     */
    internal fun queryAllProducts(callback: (List<ProductDetails>) -> Unit) {
        queryProductsInApp { products ->
            val result = ArrayList<ProductDetails>()
            paywallConfig?.products?.sortedBy { it.position }?.forEach {
                products.find { product ->
                    product.productId == it.productId
                }?.apply {
                    result.add(this)
                }
            }
            callback.invoke(result)
        }
    }

    /**
     * Reduces the purchase lookup to whether any in-app or subscription purchase is PURCHASED; the
     * callback runs on a billing callback thread, not the coroutine.
     */
    internal fun queryPurchasedProducts(callback: (Boolean) -> Unit) {
        defaultScope.launch {
            queryInAppPurchased { purchase ->
                callback.invoke(purchase != null)
            }
        }
    }

    internal fun queryPurchasedProductsWithPurchase(callback: (Purchase?) -> Unit) {
        defaultScope.launch {
            queryInAppPurchased(callback)
        }
    }

    /**
     * Only the first purchase in the list is handled. It is still passed to handlePurchase when
     * not PURCHASED, but acknowledgement there also requires PURCHASED.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult, purchases: MutableList<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            val purchase = purchases.first()
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                onPurchasesUpdated.invoke(purchase)
            }
            handlePurchase(purchase)
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        onBillingSetupFinished.invoke()
    }

    private fun handlePurchase(purchase: Purchase) {
        // Every product is non-consumable (Lifetime and the subscriptions): acknowledged, never consumed
        handleNonConsumableProduct(purchase)
    }

    companion object {
        private const val TAG = "BillingHelper"
        private const val TYPE_IN_APP = "in-app"
        private const val TYPE_SUBS = "subs"

        /**
         * Runs the callback only for an OK response and adds results only when the list is
         * non-empty, so an OK response with no details still gives the in-app results.
         */
        private fun onSubsProductsQueried(
            helper: BillingSaleHelper,
            callback: (List<ProductDetails>) -> Unit,
            billingResult: BillingResult,
            productDetailsList: MutableList<ProductDetails>
        ) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (productDetailsList.isNullOrEmpty().not()) {
                    helper.skuDetails.addAll(productDetailsList)
                }
                callback.invoke(helper.skuDetails)
            }
        }

        /**
         * Mirrors the in-app check but always ends the chain, giving null when no subscription is
         * PURCHASED; the billing result is not checked.
         */
        private fun onSubsPurchasesQueried(
            callback: (Purchase?) -> Unit, billingResult: BillingResult, purchaseList: List<Purchase>
        ) {
            val purchased = purchaseList.firstOrNull {
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            }
            if (purchased != null) {
                callback.invoke(purchased)
            } else {
                callback.invoke(null)
            }
        }
    }
}
