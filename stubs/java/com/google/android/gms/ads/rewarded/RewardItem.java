// Stand-in for Google Mobile Ads' RewardItem (com.google.android.gms:play-services-ads, not served).
// The app reads nothing of the reward it is handed.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
