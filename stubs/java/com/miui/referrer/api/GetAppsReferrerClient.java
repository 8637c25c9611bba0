// Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer, not served), which the
// served AppsFlyer SDK asks for the store's install referrer. This device has no GetApps store, so
// the connection always reports the service as unavailable and no referrer is given.
package com.miui.referrer.api;

import android.content.Context;

public class GetAppsReferrerClient {
    /** The response code a connection reports when the store's service can't be reached. */
    public static final int SERVICE_UNAVAILABLE = 1;

    public static final Companion Companion = new Companion();

    private GetAppsReferrerClient() {
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("GetApps store service unavailable");
    }

    public void endConnection() {
    }

    public static final class Companion {
        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}
