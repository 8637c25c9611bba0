// Stand-in for Google Play Billing's SkuDetails (com.android.billingclient:billing, not served).
// Holds the product JSON BillingClient writes (productId, type, title, name, description, price,
// price_amount_micros, price_currency_code, skuDetailsToken).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    private final String originalJson;
    private final String sku;

    SkuDetails(String jsonSkuDetails) {
        this.originalJson = jsonSkuDetails;
        try {
            this.sku = new JSONObject(jsonSkuDetails).optString("productId");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getSku() {
        return sku;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
