/*
 * Loads a single AdMob rewarded ad into rewardedAd and shows it on request, reporting each request
 * and show to AppsFlyer. showAds either shows the held ad after storing the caller's close
 * listener, or starts a load and runs that listener at once so the caller is never left waiting.
 * Once an ad appears, the field is cleared and a new load starts for the same placement. The
 * shared onAdClosedListener field fires when the ad is dismissed or fails to show.
 */
package com.ralletia.android.printer.ui.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import androidx.fragment.app.FragmentActivity
import com.ralletia.android.printer.utils.SingletonHolder
import com.ralletia.android.printer.utils.tracking.AppsFlyerParam
import com.ralletia.android.printer.utils.tracking.AppsFlyerTrackingManager
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAds(private val activity: FragmentActivity) {

    /**
     * Null until a load succeeds. It is set back to null when a load fails and when an ad starts
     * showing, so showAds treats null as nothing ready.
     */
    private var rewardedAd: RewardedAd? = null

    /**
     * Holds the listener from the latest showAds call. The full-screen callback reads this field
     * when the ad closes, so a later showAds replaces which listener runs.
     */
    private var onAdClosedListener: () -> Unit = {}

    companion object : SingletonHolder<RewardedAds, FragmentActivity>(::RewardedAds) {
        private const val TAG = "RewardedAds"
    }

    /**
     * This loads a rewarded unit despite its name. Only the caller's onAdsLoaded runs. Preloads pass
     * the default no-op; a failed load waits for the next showAds call.
     */
    internal fun loadInterstitialAd(adPlacement: String, onAdsLoaded: () -> Unit = {}) {

        // Tracking AppsFlyer
        val afManager = AppsFlyerTrackingManager.getInstance(activity)
        // Tracked before loading, so every load counts as a request, including automatic preloads.
        afManager?.trackingAdRequest(
            adPlacement,
            AppsFlyerParam.AdType.REWARDED,
            "Admob",
            "Admob"
        )

        val request = AdRequest.Builder().build()
        RewardedAd.load(
            activity,
            "ca-app-pub-0000000000000000/0000000000",
            request,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    rewardedAd = null
                }

                override fun onAdLoaded(ads: RewardedAd) {
                    this@RewardedAds.rewardedAd = ads
                    onAdsLoaded()

                    // Attached after onAdsLoaded has already run, and bound to this particular ad
                    // instance.
                    this@RewardedAds.rewardedAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            onAdClosedListener()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            // A failure to show is treated like a close, so the caller's flow
                            // still continues.
                            onAdClosedListener()
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Preload the next ad
                            this@RewardedAds.rewardedAd = null
                            // Reloading as soon as the ad shows gives the next ad time to be ready
                            // by the time the user closes this one.
                            loadInterstitialAd(adPlacement)
                        }
                    })
                }
            }
        )
    }

    internal fun showAds(adPlacement: String, onAdClosedListener: () -> Unit) {
        // A local snapshot is taken so the null check is not affected by callbacks that reset the
        // field.
        val ad = rewardedAd
        if (ad != null) {
            this.onAdClosedListener = onAdClosedListener
            rewardedAd?.show(activity) {
                // User watch ad
            }
            // Tracking AppsFlyer
            val afManager = AppsFlyerTrackingManager.getInstance(activity)
            // This is logged right after show is called, not from the reward callback.
            afManager?.trackingAdComplete(
                adPlacement,
                AppsFlyerParam.AdType.REWARDED,
                "Admob",
                "Admob"
            )
        } else {
            // With no ad ready, a load starts for next time and the listener runs immediately, so
            // the gated action proceeds without an ad.
            loadInterstitialAd(adPlacement)
            onAdClosedListener()
        }
    }
}
