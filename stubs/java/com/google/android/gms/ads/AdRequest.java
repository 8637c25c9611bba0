// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms:play-services-ads, not served).
// isTestDevice tells whether this device's id (MD5 of ANDROID_ID, upper-case hex) is among the
// test device ids given to MobileAds.setRequestConfiguration.
package com.google.android.gms.ads;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AdRequest {
    private AdRequest() {
    }

    public boolean isTestDevice(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) return false;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02X", b));
            return MobileAds.getConfiguration().testDeviceIds.contains(hex.toString());
        } catch (NoSuchAlgorithmException e) {
            return false;
        }
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
