// Stand-in for AppsFlyer purchase connector's PurchaseClient (com.appsflyer:purchase-connector, not
// served). A plain service stand-in: it observes no transactions and validates nothing, so its
// listeners are never called.
package com.appsflyer.api;

import android.content.Context;

import com.appsflyer.internal.models.InAppPurchaseValidationResult;
import com.appsflyer.internal.models.SubscriptionValidationResult;

import java.util.Map;

public final class PurchaseClient {
    private PurchaseClient() {
    }

    public void startObservingTransactions() {
    }

    public interface SubscriptionPurchaseValidationResultListener {
        void onResponse(Map<String, SubscriptionValidationResult> result);

        void onFailure(String result, Throwable error);
    }

    public interface InAppPurchaseValidationResultListener {
        void onResponse(Map<String, InAppPurchaseValidationResult> result);

        void onFailure(String result, Throwable error);
    }

    /**
     * Every builder argument and flag is dropped, so sandbox and logging settings have no effect
     * here, unlike the library, where they choose the validation environment and what is logged.
     */
    public static final class Builder {
        public Builder(Context context, Store store) {
        }

        public Builder logSubscriptions(boolean enabled) {
            return this;
        }

        public Builder autoLogInApps(boolean enabled) {
            return this;
        }

        public Builder setSubscriptionValidationResultListener(SubscriptionPurchaseValidationResultListener listener) {
            return this;
        }

        public Builder setInAppValidationResultListener(InAppPurchaseValidationResultListener listener) {
            return this;
        }

        public Builder setSandbox(boolean sandbox) {
            return this;
        }

        public PurchaseClient build() {
            return new PurchaseClient();
        }
    }
}
