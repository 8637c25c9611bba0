// Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer, not served): the
// callbacks of a connection, see GetAppsReferrerClient.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
