// Stand-in for billing-ktx's PurchasesResult (com.android.billingclient:billing-ktx, not served):
// the pair of a BillingResult and the purchases a query returned.
package com.android.billingclient.api;

import java.util.List;

public final class PurchasesResult {
    private final BillingResult billingResult;
    private final List<Purchase> purchasesList;

    public PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    public List<Purchase> getPurchasesList() {
        return purchasesList;
    }
}
