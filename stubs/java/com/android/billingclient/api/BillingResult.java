// Stand-in for Google Play Billing's BillingResult (com.android.billingclient:billing, not served).
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    private BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    static BillingResult ok() {
        return new BillingResult(BillingClient.BillingResponseCode.OK);
    }

    public int getResponseCode() {
        return responseCode;
    }
}
