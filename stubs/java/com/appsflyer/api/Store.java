// Stand-in for AppsFlyer purchase connector's Store (com.appsflyer:purchase-connector, not served).
package com.appsflyer.api;

public enum Store {
    GOOGLE
}
