package com.ralletia.android.printer.ui.ads

import android.app.Activity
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
 * Gated like InterstitialAds, but dismissal does not preload. A new ad loads only when showAds
 * finds none or a caller loads explicitly.
 */
class InterstitialOpenAds(private val activity: Activity) {
    private var interstitialAd: InterstitialAd? = null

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
        // Enabled unless remote config explicitly says false. A null manager or config counts as
        // enabled, and a non-PrinterApp application counts as not purchased.
        if (RemoteConfigManager.getInstance()?.getAdmobConfig()?.hasShowInterstitial != false && app?.isPurchased != true) {
            AppsFlyerTrackingManager.getInstance(activity)
                ?.trackingAdRequest(
                    adPlacement = adPlacement,
                    adType = AppsFlyerParam.AdType.INTERSTITIAL,
                    adNetwork = "Admob",
                    adMediation = "Admob"
                )
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(activity, "YOUR_INTERSTITIAL_OPEN_AD_UNIT_ID", adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        interstitialAd = null
                    }

                    override fun onAdLoaded(ads: InterstitialAd) {
                        this@InterstitialOpenAds.interstitialAd = ads
                        this@InterstitialOpenAds.interstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                onAdClosedListener.invoke()
                            }

                            // The ad reference is dropped on a failed show, so a later showAds
                            // loads a new ad, and the caller's flow continues.
                            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                super.onAdFailedToShowFullScreenContent(p0)
                                interstitialAd = null
                                onAdClosedListener.invoke()
                            }

                            override fun onAdShowedFullScreenContent() {
                                // Cleared once shown so the same ad is not shown twice and the
                                // next showAds reloads.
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
                // Stored before show so the dismiss callback runs this caller's listener.
                this@InterstitialOpenAds.onAdClosedListener = onAdClosedListener
                interstitialAd?.show(activity)
                AppsFlyerTrackingManager.getInstance(activity)
                    ?.trackingAdRequest(
                        adPlacement = adPlacement,
                        adType = AppsFlyerParam.AdType.INTERSTITIAL,
                        adNetwork = "Admob",
                        adMediation = "Admob"
                    )
            } else {
                loadInterstitialAd(adPlacement)
                // Continues the caller's flow immediately. The load started above serves a later
                // call.
                onAdClosedListener()
            }
        } else {
            // When ads are disabled or purchased, this goes straight to the caller's continuation.
            onAdClosedListener()
        }
    }

    companion object : SingletonHolder<InterstitialOpenAds, Activity>(::InterstitialOpenAds) {
        private const val TAG = "InterstitialOpenAds"
    }
}
