// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms:play-services-ads, not served).
// The stand-in ads never fail to load, so nothing makes one.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    LoadAdError() {
    }
}
