/*
 * Hosts the paywall screen. On create it lets the window draw under the system bars with dark bar
 * icons and asks the interstitial ad helper to preload an ad. It then reads the tracking extras
 * from the intent and adds one fragment into the content frame, passing those extras on. Remote
 * config picks the fragment: a sale fragment or the default billing fragment, with the view
 * model's open count deciding between them.
 */
package com.ralletia.android.printer.ui.billing

import android.os.Bundle
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat

import com.ralletia.android.printer.R
import com.ralletia.android.printer.ui.ads.InterstitialOpenAds
import com.ralletia.android.printer.ui.base.BaseActivity
import com.ralletia.android.printer.ui.base.BaseFragment
import com.ralletia.android.printer.ui.billing.sale.BillingSaleFragment
import com.ralletia.android.printer.utils.remote.RemoteConfigManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BillingActivity : Hilt_BillingActivity(R.layout.activity_billing) {
    companion object{
        const val EXTRA_EVENT_TRACKING = "event"
        const val EXTRA_STORE_CONDITION_TRACKING = "store_condition"
        const val EXTRA_OPEN_FROM_TUTORIAL_OR_SPLASH = "open_from_tutorial_or_splash"
    }

    private val viewModel : BillingMainViewModel by viewModels()

    override fun afterViewCreated() {
    }

    /**
     * Super is not called, so a system back press does not close this screen.
     */
    override fun onBackPressed() {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Light appearance for the system bars
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
        InterstitialOpenAds.getInstance(this)?.loadInterstitialAd("Paywall")
        val event = intent.getStringExtra(EXTRA_EVENT_TRACKING)
        val storeCondition = intent.getStringExtra(EXTRA_STORE_CONDITION_TRACKING)
        val openFromTutorialOrSplash = intent.getBooleanExtra(EXTRA_OPEN_FROM_TUTORIAL_OR_SPLASH, false)
        // When the instance or its config is null, let receives null and the default fragment is
        // chosen. For example, with a threshold of 3 and a count of 2, the default fragment is
        // shown and the count is increased. Once the count is 3 or more, the sale fragment is
        // shown and the count is left alone.
        val fragment: BaseFragment = RemoteConfigManager.getInstance()?.getPaywallSaleConfig().let { paywallSale ->
            if (paywallSale?.isShowSale == true && paywallSale.numberShowDefault <= viewModel.numberOpenPaywallDefault) {
                BillingSaleFragment.newInstance(event, storeCondition, openFromTutorialOrSplash)
            } else {
                viewModel.increaseNumberOpenPaywallDefault()
                BillingFragment.newInstance(event, storeCondition, openFromTutorialOrSplash)
            }
        }

        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.contentFrame, fragment)
        transaction.commit()
    }
}
