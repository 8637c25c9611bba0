// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing, not served).
// A plain service stand-in: it connects at once, lists each product asked for with a made-up
// price, launches no purchase screen and reports no purchases. Only a test's own call to
// recordTestPurchase adds one. Callbacks run on the main looper, as the service's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds without a listener and without enablePendingPurchases, where Play Billing's build
         * rejects either case with IllegalArgumentException.
         */
        public BillingClient build() {
            BillingClient client = new BillingClient(context, listener);
            current = client;
            return client;
        }
    }

    // Purchases a test recorded, each with its product type.
    private static final class Recorded {
        final String type;
        Purchase purchase;

        Recorded(String type, Purchase purchase) {
            this.type = type;
            this.purchase = purchase;
        }
    }

    private static final List<Recorded> RECORDED = new ArrayList<>();
    private static volatile BillingClient current;

    private final Context context;
    private final PurchasesUpdatedListener listener;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(BillingClientStateListener listener) {
        post(() -> listener.onBillingSetupFinished(BillingResult.ok()));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.skus) {
            list.add(new SkuDetails(skuJson(sku, params.type)));
        }
        post(() -> listener.onSkuDetailsResponse(BillingResult.ok(), list));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        ArrayList<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            long micros = priceMicros(product.productId, product.productType);
            list.add(new ProductDetails(product.productId, product.productType, displayName(product.productId),
                    micros, formatPrice(micros), "USD"));
        }
        post(() -> listener.onProductDetailsResponse(BillingResult.ok(), list));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        List<Purchase> list = new ArrayList<>();
        synchronized (RECORDED) {
            for (Recorded r : RECORDED) {
                if (r.type.equals(skuType)) list.add(r.purchase);
            }
        }
        post(() -> listener.onQueryPurchasesResponse(BillingResult.ok(), list));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        queryPurchasesAsync(params.productType, listener);
    }

    /** Opens no purchase screen and records nothing. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return BillingResult.ok();
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        // Consuming leaves the purchase recorded, so later queryPurchasesAsync calls still return
        // it, unlike Play Billing, where a consumed purchase is no longer owned.
        post(() -> listener.onConsumeResponse(BillingResult.ok(), params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        synchronized (RECORDED) {
            for (Recorded r : RECORDED) {
                if (r.purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    r.purchase = r.purchase.acknowledged();
                }
            }
        }
        post(() -> listener.onAcknowledgePurchaseResponse(BillingResult.ok()));
    }

    /**
     * Test hook: records a purchase of productId (type "inapp" or "subs"), which later
     * queryPurchasesAsync calls return, and hands it to the listener of the last client built.
     */
    public static Purchase recordTestPurchase(String productId, String productType) {
        BillingClient client = current;
        JSONObject json = new JSONObject();
        try {
            json.put("orderId", "GPA.TEST-" + Math.abs(productId.hashCode()));
            json.put("packageName", client != null ? client.context.getPackageName() : "");
            json.put("productId", productId);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", "test-token-" + UUID.randomUUID());
            json.put("acknowledged", false);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Purchase purchase = new Purchase(json.toString(), "");
        synchronized (RECORDED) {
            RECORDED.add(new Recorded(productType, purchase));
        }
        if (client != null && client.listener != null) {
            List<Purchase> list = new ArrayList<>();
            list.add(purchase);
            post(() -> client.listener.onPurchasesUpdated(BillingResult.ok(), list));
        }
        return purchase;
    }

    /** Test hook: forgets every recorded purchase. */
    public static void clearTestPurchases() {
        synchronized (RECORDED) {
            RECORDED.clear();
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // A made-up store price: subscriptions by the period their id names, one-time products 9.99.
    static long priceMicros(String productId, String type) {
        String id = productId.toLowerCase(Locale.US);
        if (!SkuType.SUBS.equals(type)) return 9_990_000L;
        if (id.contains("half")) return 24_990_000L;
        if (id.contains("year")) return 39_990_000L;
        if (id.contains("week")) return 2_990_000L;
        return 4_990_000L;
    }

    static String formatPrice(long micros) {
        return String.format(Locale.US, "$%.2f", micros / 1_000_000.0);
    }

    // "half_year" becomes "Half Year".
    static String displayName(String productId) {
        StringBuilder name = new StringBuilder();
        for (String word : productId.split("[_.\\-]+")) {
            if (word.isEmpty()) continue;
            if (name.length() > 0) name.append(' ');
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return name.toString();
    }

    private static String skuJson(String sku, String type) {
        long micros = priceMicros(sku, type);
        JSONObject json = new JSONObject();
        try {
            json.put("productId", sku);
            json.put("type", type);
            json.put("title", displayName(sku));
            json.put("name", displayName(sku));
            json.put("description", displayName(sku));
            json.put("price", formatPrice(micros));
            json.put("price_amount_micros", micros);
            json.put("price_currency_code", "USD");
            json.put("skuDetailsToken", "sku-token-" + sku);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
