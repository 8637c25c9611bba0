// Stand-in for Google Mobile Ads' AdError (com.google.android.gms:play-services-ads, not served).
// The stand-in ads never fail, so nothing makes one.
package com.google.android.gms.ads;

public class AdError {
    AdError() {
    }
}
