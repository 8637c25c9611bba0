/*
 * Shows an adaptive AdMob banner in a container the caller passes in, but only when remote config
 * turns banners on and the app is not purchased. addBannerAds makes that check and styles the
 * container. The BannerAds constructor builds the AdView, sizes it to the screen width in dp and
 * starts the load. It also sets a listener that shows or hides this view based on the load result
 * and logs clicks to Firebase Analytics.
 */
package com.ralletia.android.printer.ui.ads

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ralletia.android.printer.PrinterApp
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.getWidthScreen
import com.ralletia.android.printer.utils.remote.RemoteConfigManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics

class BannerAds : FrameLayout {

    companion object {
        private const val TAG = "BannerAds"

        /**
         * Does nothing if the application is not a PrinterApp, if the config manager or its AdMob
         * config is null, or if hasShowBanner is not true. Otherwise the container gets a grey
         * background and top and bottom padding equal to the default ad margin before the banner
         * is added.
         */
        fun addBannerAds(activity: FragmentActivity, view: FrameLayout) {
            // Load admob config
            val application = activity.application
            val printer = application as? PrinterApp
            val _remoteConfigManager = RemoteConfigManager.getInstance()
            val configAds = _remoteConfigManager?.getAdmobConfig()

            // ads
            configAds?.hasShowBanner
            printer?.isPurchased
            if (configAds?.hasShowBanner == true && printer != null && !printer.isPurchased) {
                val bannerAds = BannerAds(activity)

                view.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorGrey))

                val spacing = activity.resources.getDimensionPixelOffset(R.dimen.margin_ads_default)

                view.setPadding(0, spacing, 0, spacing)

                view.addView(bannerAds)
            }
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Assigned in init and used only by the click callback, which logs an ads_click event with an
     * empty bundle.
     */
    private var firebaseAnalytics: FirebaseAnalytics

    init {
        // init firebase
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)

        // Banner
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val adView: BaseAdView = AdView(context)
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val display = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(display)
        // This is the density in pixels per dp. The adaptive size call takes a width in dp, so the
        // pixel width is divided by it.
        var realAdWidth = display.density

        var _width = width.toFloat()
        // During init the view has not been laid out yet, so width is zero and the screen width is
        // used instead.
        if (_width == 0f) {
            _width = context.getWidthScreen().toFloat()
        }
        // Example: 1080 px at density 2.625 gives 411.43, which toInt cuts to 411 dp.
        val adWidth = (_width / realAdWidth).toInt()
        adView.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)

        adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        val adRequest = AdRequest.Builder().build()
        adRequest.isTestDevice(context)

        adView.run {
            loadAd(adRequest)
            adListener = object : AdListener() {
                // A failed load or a closed ad hides the whole BannerAds view. A load or an opened
                // ad shows it again.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    this@BannerAds.visibility = GONE
                }

                override fun onAdOpened() {
                    this@BannerAds.visibility = VISIBLE
                }

                override fun onAdLoaded() {
                    this@BannerAds.visibility = VISIBLE
                }

                override fun onAdClicked() {
                    firebaseAnalytics.logEvent("ads_click", Bundle())
                }

                override fun onAdClosed() {
                    this@BannerAds.visibility = GONE
                }
            }
        }

        addView(adView)
    }
}
