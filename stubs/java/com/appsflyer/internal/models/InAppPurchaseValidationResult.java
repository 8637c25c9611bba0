// Stand-in for AppsFlyer purchase connector's InAppPurchaseValidationResult (com.appsflyer:purchase-connector, not served).
// The stand-in PurchaseClient validates nothing, so nothing makes one.
package com.appsflyer.internal.models;

public final class InAppPurchaseValidationResult {
    private final boolean success;
    private final Object productPurchase;
    private final Object failureData;

    InAppPurchaseValidationResult(boolean success, Object productPurchase, Object failureData) {
        this.success = success;
        this.productPurchase = productPurchase;
        this.failureData = failureData;
    }

    public boolean getSuccess() {
        return success;
    }

    public Object getProductPurchase() {
        return productPurchase;
    }

    public Object getFailureData() {
        return failureData;
    }
}
