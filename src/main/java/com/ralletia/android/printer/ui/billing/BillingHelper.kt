/*
 * Wraps the Play Billing client so screens can fetch product details, start a purchase and check
 * what the user already owns. initBilling builds the client with this object as both the purchase
 * listener and the connection listener, and the setup result reaches onBillingSetupFinished. The
 * query methods append every fetched SkuDetails to one shared list, and launchBilling later
 * searches that list by product id. Finished purchases arrive in onPurchasesUpdated, go through
 * handlePurchase, reach the onPurchasesUpdated callback property and are then acknowledged.
 */
package com.ralletia.android.printer.ui.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.ralletia.android.printer.data.models.Product
import com.ralletia.android.printer.data.models.ProductConfig
import com.google.gson.Gson
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * billingClient is lateinit, so initBilling must run before any other method; otherwise Kotlin
 * throws UninitializedPropertyAccessException.
 */
class BillingHelper : PurchasesUpdatedListener, BillingClientStateListener {
    private lateinit var billingClient: BillingClient
    private var context: Context? = null
    /**
     * Set by launchBilling to the matched entry and left at its previous value when no entry
     * matches.
     */
    private var skuDetail: SkuDetails? = null
    /**
     * Called from onBillingSetupFinished on every setup completion, whatever the result code.
     */
    var onBillingSetupFinished: () -> Unit = { }
    /**
     * Called by handlePurchase for each PURCHASED purchase that comes back from a purchase flow.
     */
    var onPurchasesUpdated: (Purchase) -> Unit = { }
    /**
     * Nothing in this class clears this list, so each call to queryPurchasedProducts appends
     * again, and index 0 keeps the first purchase ever found.
     */
    private val purchasedProducts: MutableList<Purchase> = mutableListOf()
    /**
     * Shared cache that every details query appends to without removing duplicates; callbacks
     * receive the whole accumulated list, not only the latest response.
     */
    private val skuDetails: MutableList<SkuDetails> = mutableListOf()
    private var productId: String = ""
    private var condition: String = "limit"

    companion object {
        private const val TAG = "BillingHelper"
        /**
         * Compared with ProductConfig.type to send a config to the SUBS query or the INAPP query.
         */
        private const val TYPE_SUBS = "subs"
        private const val TYPE_IN_APP = "in-app"
    }

    private fun handleConsumableProduct(purchase: Purchase) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient.consumeAsync(consumeParams) { _, _ -> }
    }

    private fun handleNonConsumableProduct(purchase: Purchase) {
        // A user has made a purchase, so check if it is acknowledged
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Play Billing refunds purchases that are not acknowledged in time; pending purchases
            // are skipped here and are only acknowledged once they reach PURCHASED.
            if (!purchase.isAcknowledged) { // Acknowledge the purchase
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { }
            }
        }
    }

    /**
     * Second step of the chain started by querySUBSProducts; callers get the shared cache, which
     * already holds any subscription details.
     */
    private fun queryINAPProducts(
        productsConfig: List<ProductConfig>,
        function: (List<SkuDetails>) -> Unit = {},
    ) {
        var productList: MutableList<String> = mutableListOf()
        productsConfig.forEach { productConfig ->
            if (productConfig.isActive && productConfig.type == TYPE_IN_APP) {
                productList.add(productConfig.productId)
            }
        }
        // With no active in-app configs the callback runs at once with the current cache, so
        // subscription-only setups still finish.
        if (productList.size != 0) {
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(productList)
                .setType(BillingClient.SkuType.INAPP)
                .build()

            val onSkuDetailsResponseListener = SkuDetailsResponseListener { billingResult, list ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // On a non-OK code or an empty list the callback is never called, so the
                    // caller gets no answer at all.
                    if (!list.isNullOrEmpty()) {
                        skuDetails.addAll(list)
                        function(skuDetails)
                    }
                }
            }

            billingClient.querySkuDetailsAsync(params, onSkuDetailsResponseListener)
        } else {
            function(skuDetails)
        }
    }

    /**
     * Looks up details for one in-app id; like the other queries, the callback only fires on an
     * OK, non-empty response.
     */
    private fun queryInAppProductsWithId(
        productId: String,
        function: (List<SkuDetails>) -> Unit = {},
    ) {
        val productList: MutableList<String> = mutableListOf()

        productList.add(productId)
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(productList)
            .setType(BillingClient.SkuType.INAPP)
            .build()
        val onSkuDetailsResponseListener =
            SkuDetailsResponseListener { billingResult, list ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (!list.isNullOrEmpty()) {
                        skuDetails.addAll(list)
                        function(skuDetails)
                    }
                }
            }
        billingClient.querySkuDetailsAsync(params, onSkuDetailsResponseListener)
    }

    /**
     * Turns the callback API into a suspend call: the listener completes the deferred and await
     * suspends until it does. The response code is not checked, and PENDING purchases are filtered
     * out.
     */
    private suspend fun queryInAppPurchased(): List<Purchase> {
        val purchases: Deferred<PurchasesResult> = CompletableDeferred()
        val purchasesResponseListener = PurchasesResponseListener { billingResult, purchaseList ->
            (purchases as CompletableDeferred).complete(PurchasesResult(billingResult, purchaseList))
        }
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, purchasesResponseListener)
        return purchases.await().purchasesList
            .filter { purchase -> purchase.purchaseState == Purchase.PurchaseState.PURCHASED }
            .toMutableList()
    }

    /**
     * Fetches subscription details first and then chains into queryINAPProducts, so the callback
     * runs once at most, after both steps.
     */
    private fun querySUBSProducts(
        productsConfig: List<ProductConfig>,
        function: (List<SkuDetails>) -> Unit = {},
    ) {
        var productList: MutableList<String> = mutableListOf()
        productsConfig.forEach { productConfig ->
            if (productConfig.isActive && productConfig.type == TYPE_SUBS) {
                productList.add(productConfig.productId)
            }
        }

        if (productList.size != 0) {
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(productList)
                .setType(BillingClient.SkuType.SUBS)
                .build()

            val onSkuDetailsResponseListener =
                SkuDetailsResponseListener { billingResult, list ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // If the subscription response is non-OK or empty, the in-app step is
                        // never reached and the callback never runs.
                        if (!list.isNullOrEmpty()) {
                            skuDetails.addAll(list)
                            queryINAPProducts(productsConfig, function)
                        }
                    }
                }

            billingClient.querySkuDetailsAsync(params, onSkuDetailsResponseListener)
        } else {
            queryINAPProducts(productsConfig, function)
        }
    }

    /**
     * Subscription counterpart of queryInAppProductsWithId, with the same callback rules.
     */
    private fun querySUBSProductsWithId(
        productId: String,
        function: (List<SkuDetails>) -> Unit = {},
    ) {
        val productList: MutableList<String> = mutableListOf()
        productList.add(productId)

        val params = SkuDetailsParams.newBuilder()
            .setSkusList(productList)
            .setType(BillingClient.SkuType.SUBS)
            .build()

        val onSkuDetailsResponseListener =
            SkuDetailsResponseListener { billingResult, list ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (!list.isNullOrEmpty()) {
                        skuDetails.addAll(list)
                        function(skuDetails)
                    }
                }
            }

        billingClient.querySkuDetailsAsync(params, onSkuDetailsResponseListener)
    }

    /**
     * Same bridge as queryInAppPurchased, but for the SUBS type.
     */
    private suspend fun querySubsPurchased(): List<Purchase> {
        val purchases: Deferred<PurchasesResult> = CompletableDeferred()

        val purchasesResponseListener = PurchasesResponseListener { billingResult, purchaseList ->
            (purchases as CompletableDeferred).complete(PurchasesResult(billingResult, purchaseList))
        }

        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, purchasesResponseListener)
        return purchases.await().purchasesList
            .filter { purchase -> purchase.purchaseState == Purchase.PurchaseState.PURCHASED }
            .toMutableList()
    }


    fun initBilling(context: Context) {
        this.context = context
        // enablePendingPurchases is needed before build; this object gets purchase updates through
        // setListener.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()

        // Connection is asynchronous; wait for onBillingSetupFinished before querying.
        billingClient.startConnection(this)
    }

    /**
     * Picks a cached SkuDetails, so a details query must have filled skuDetails first.
     */
    fun launchBilling(activity: Activity, productId: String, condition: String) {
        this@BillingHelper.condition = condition
        this@BillingHelper.productId = productId

        // Each entry's originalJson is parsed with Gson into Product, and its productId is
        // compared with the argument; for example, "pro" matches the first cached entry whose JSON
        // has productId "pro".
        val findProduct =
            skuDetails.find { skuDetails -> Gson().fromJson(skuDetails.originalJson, Product::class.java).productId == productId }
        if (findProduct != null) {
            skuDetail = findProduct
        }
        // If nothing matches, no flow starts and no callback fires; the outcome of a started flow
        // arrives in onPurchasesUpdated.
        findProduct?.let {
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(findProduct)
                .build()
            billingClient.launchBillingFlow(activity, billingFlowParams)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        // Non-OK codes, such as a user cancel, are ignored here with no callback.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (!list.isNullOrEmpty()) {
                for (purchase in list) {
                    handlePurchase(purchase)
                }
            }
        }
    }

    /**
     * Runs both purchase queries at the same time on Dispatchers.IO, so both callbacks run off the
     * main thread.
     */
    fun queryPurchasedProducts(
        callback: (Boolean) -> Unit,
        onPurchasesUpdated: (Purchase) -> Unit = {},
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val inAppProducts = async { queryInAppPurchased() }
            val subsProducts = async { querySubsPurchased() }

            // In-app purchases are added before subscriptions, so index 0 prefers an in-app
            // purchase when one exists.
            purchasedProducts.addAll(inAppProducts.await())
            purchasedProducts.addAll(subsProducts.await())
            if (purchasedProducts.isNotEmpty()) {
                //Purchase is Available
                callback(true)
                // This is the parameter, which shadows the property of the same name, so the
                // property callback is not invoked here.
                onPurchasesUpdated(purchasedProducts[0])
            } else {
                callback(false)
            }
        }
    }

    /**
     * Uses a fresh local list on each call; the callback is skipped entirely when nothing is
     * owned.
     */
    fun querySubPurchasedProducts(callback: (Purchase) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val returnList: MutableList<Purchase> = mutableListOf()
            val inAppProducts = async { queryInAppPurchased() }
            val subsProducts = async { querySubsPurchased() }

            returnList.addAll(inAppProducts.await())
            returnList.addAll(subsProducts.await())
            if (returnList.isNotEmpty()) {
                //Purchase is Available
                callback(returnList[0])
            }
        }
    }

    /**
     * Only PURCHASED purchases are reported and acknowledged; pending ones return here untouched.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        onPurchasesUpdated.invoke(purchase)
        // Every product is non-consumable (Lifetime and the subscriptions): acknowledged, never consumed
        handleNonConsumableProduct(purchase)
    }


    /**
     * Empty, so the helper makes no attempt to reconnect after the service drops.
     */
    override fun onBillingServiceDisconnected() {
    }

    /**
     * The BillingResult is not inspected, so a failed setup still runs the callback.
     */
    override fun onBillingSetupFinished(p0: BillingResult) {
        onBillingSetupFinished.invoke()
    }

    /**
     * Fetches subscriptions and then in-app details, and returns them ordered by each active
     * config's position. Example: active A at position 2 and B at position 1, both fetched, gives
     * [B, A]; a config whose id was not fetched is left out.
     */
    fun queryAllProduct(
        productsConfig: List<ProductConfig>,
        callback: (List<SkuDetails>) -> Unit = {},
    ) {
        // A new list per call, so the accumulated cache does not leak duplicates into this result:
        // find picks the first match for each config.
        val finalProductDetails = mutableListOf<SkuDetails>()
        //Fetch all the products
        querySUBSProducts(productsConfig) { products ->
            val filteredProducts =
                productsConfig.filter { productConfig ->
                    productConfig.isActive == true
                }
            //Sort the products with its position value
            filteredProducts.sortedBy { productConfig -> productConfig.position }
                .forEach { productConfig ->
                    val findProduct = products.find { productDetails ->
                        productDetails.sku == productConfig.productId
                    }
                    findProduct?.let {
                        finalProductDetails.add(findProduct)
                    }
                }
            callback(finalProductDetails)
        }
    }

    /**
     * Thin public entry to the single-id in-app lookup.
     */
    fun queryInAppProduct(productId: String, callback: (List<SkuDetails>) -> Unit = {}) {
        //Fetch one in-app product's details
        queryInAppProductsWithId(productId, callback)
    }

    /**
     * Thin public entry to the single-id subscription lookup.
     */
    fun querySubProduct(productId: String, callback: (List<SkuDetails>) -> Unit = {}) {
        //Fetch one subscription product's details
        querySUBSProductsWithId(productId, callback)
    }
}
