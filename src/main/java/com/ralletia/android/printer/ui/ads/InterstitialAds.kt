package com.ralletia.android.printer.ui.ads

import androidx.fragment.app.FragmentActivity
import com.ralletia.android.printer.PrinterApp
import com.ralletia.android.printer.utils.SingletonHolder
import com.ralletia.android.printer.utils.remote.RemoteConfigManager
import com.ralletia.android.printer.utils.tracking.AppsFlyerParam
import com.ralletia.android.printer.utils.tracking.AppsFlyerTrackingManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Holds at most one loaded interstitial for the activity. showAds uses it up, and the load path
 * fills it again.
 */
class InterstitialAds(private val activity: FragmentActivity) {
    private var interstitialAd: InterstitialAd? = null
    /**
     * Reset by every showAds call, so a failed show triggers at most one reload per show.
     */
    private var isReloaded: Boolean = false

    /**
     * Does nothing until showAds stores the caller's callback. It is replaced on every show that
     * finds a ready ad.
     */
    private var onAdClosedListener: () -> Unit

    init {
        this.onAdClosedListener = {}
    }

    internal fun loadInterstitialAd(adPlacement: String) {
        val application = activity.application
        val app = if (application is PrinterApp) {
            application
        } else {
            null
        }
        // Ads stay on unless remote config explicitly says false. A missing config manager or
        // config counts as enabled, and a non-PrinterApp application counts as not purchased.
        if (RemoteConfigManager.getInstance()?.getAdmobConfig()?.hasShowInterstitial != false && app?.isPurchased != true) {
            AppsFlyerTrackingManager.getInstance(activity)
                ?.trackingAdRequest(
                    adPlacement = adPlacement,
                    adType = AppsFlyerParam.AdType.INTERSTITIAL,
                    adNetwork = "Admob",
                    adMediation = "Admob"
                )
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                object : InterstitialAdLoadCallback() {
                    // Clearing the reference here makes the next showAds take the
                    // load-and-continue branch.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        interstitialAd = null
                    }

                    override fun onAdLoaded(ads: InterstitialAd) {
                        this@InterstitialAds.interstitialAd = ads
                        this@InterstitialAds.interstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                            // Runs the caller's callback first, then preloads the next ad for the
                            // same placement.
                            override fun onAdDismissedFullScreenContent() {
                                onAdClosedListener.invoke()
                                loadInterstitialAd(adPlacement)
                            }

                            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                super.onAdFailedToShowFullScreenContent(p0)
                                onAdClosedListener.invoke()
                                // Retry loading only once per shown ad
                                if (!isReloaded) {
                                    isReloaded = true
                                    loadInterstitialAd(adPlacement)
                                }
                            }

                            override fun onAdShowedFullScreenContent() {
                                // Dropping the reference once shown keeps the same ad from being
                                // shown twice.
                                interstitialAd = null
                            }
                        })
                    }
                })
        }
    }


    internal fun showAds(adPlacement: String, onAdClosedListener: () -> Unit) {
        val application = activity.application
        val app = if (application is PrinterApp) {
            application
        } else {
            null
        }
        if (RemoteConfigManager.getInstance()?.getAdmobConfig()?.hasShowInterstitial != false && app?.isPurchased != true) {
            if (interstitialAd != null) {
                isReloaded = false
                this@InterstitialAds.onAdClosedListener = onAdClosedListener
                interstitialAd?.show(activity)
                AppsFlyerTrackingManager.getInstance(activity)
                    ?.trackingAdComplete(
                        adPlacement = adPlacement,
                        adType = AppsFlyerParam.AdType.INTERSTITIAL,
                        adNetwork = "Admob",
                        adMediation = "Admob"
                    )
            } else {
                // With no ad ready, this starts a load for a later call and continues the caller's
                // flow at once instead of waiting.
                loadInterstitialAd(adPlacement)
                onAdClosedListener()
            }
        } else {
            onAdClosedListener()
        }
    }

    companion object : SingletonHolder<InterstitialAds, FragmentActivity>(::InterstitialAds) {
        private const val TAG = "InterstitialAds"
    }
}
