/*
 * Drives the launch screen, where each step waits on the one before it. Billing setup finishing is
 * the only trigger for the rest: remote configs are fetched, the user segment and first-open
 * events are logged, the ads SDK is initialized and test devices are registered. Past purchases
 * are then queried, and initFlow runs only from that query's callback. After a one-second pause,
 * first-time users go to the tutorial, while others get a purchase request at launch and reach the
 * main screen when it reports purchased. Premium, purchase and support-dialog flags are copied
 * onto the PrinterApp application object for later screens.
 */
package com.ralletia.android.printer.ui.splash

import android.content.Intent
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.ralletia.android.printer.PrinterApp
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.databinding.ActivitySplashBinding
import com.ralletia.android.printer.ui.ads.InterstitialAds
import com.ralletia.android.printer.ui.base.BaseActivity
import com.ralletia.android.printer.ui.billing.BillingHelper
import com.ralletia.android.printer.ui.billing.BillingLifecycleObserver
import com.ralletia.android.printer.ui.main.MainActivity
import com.ralletia.android.printer.ui.tutorial.TutorialActivity
import com.ralletia.android.printer.utils.ConfigManager
import com.ralletia.android.printer.utils.remote.RemoteConfigManager
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(R.layout.activity_splash) {
    private val viewModel: SplashViewModel by viewModels()

    private val binding by viewBinding(ActivitySplashBinding::inflate)

    /**
     * The setup callback is wired when the helper is built, so it is in place before
     * afterViewCreated calls initBilling.
     */
    private val billingHelper: BillingHelper = BillingHelper().apply {
        this.onBillingSetupFinished = this@SplashActivity::onBillingSetupFinished
    }

    /**
     * The no-limits flag lets content draw under the system bars, and the light-appearance flags
     * switch bar icons to their dark variant.
     */
    override fun afterViewCreated() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        WindowInsetsControllerCompat(window, window.decorView).let { controller ->
            controller.isAppearanceLightStatusBars = true
            controller.isAppearanceLightNavigationBars = true
        }

        // The stored premium flag reaches the application at once, without waiting for billing
        // setup.
        billingHelper.initBilling(this)
        (application as? PrinterApp)?.isPremiumUser = viewModel.isPremium
    }

    private fun onBillingSetupFinished() {
        // When getInstance returns null this whole block is skipped, so initFlow is never reached
        // and the splash screen does not advance.
        ConfigManager.getInstance(this)?.fetchAllConfigs {
            try {
                // With no RemoteConfigManager instance the segment falls back to an empty string,
                // and any exception from tracking is caught so the launch sequence continues.
                firebaseTrackingUserProperty(RemoteConfigManager.getInstance()?.getUserSegment() ?: "")
            } catch (e: Exception) {
            }
            // The event is sent only while the stored flag is true, and the flag is cleared right
            // after, so later launches skip it.
            if (viewModel.isFirstOpenTracking) {
                firebaseTracking("Astra_first_open")
                viewModel.isFirstOpenTracking = false
            }
            (application as? PrinterApp)?.isShowSupportDialog = viewModel.isShowSupportDialog

            val context = this
            // Initialize the Google Mobile Ads SDK, then preload the splash interstitial.
            MobileAds.initialize(this) {
                // The splash interstitial starts loading only once SDK initialization reports
                // complete.
                InterstitialAds.getInstance(context)?.loadInterstitialAd("Splash")
            }

            val testDeviceIds = listOf(
                "B66677A2C87DE00228352652DF7E3910",
                "8DE2CAC5ADA69A1C8A731C579FFEC137",
                "5EA5C1A4D3CEEE35588468AC77CB8345",
                "0A5BF4F97406B89B143C1B47F20A5E5B",
                "645FB0A849884D4CCBFC1CA3D729AB9C",
                "4D22A46230A55B7D0616ADEE38AFEB6E",
                "AFFF5742DB24D65BB14330C784ABEAE7",
                "4D22A46230A55B7D0616ADEE38AFEB6E",
                "38E2EDF7F4AB05F1B2663D562C2811DB"
            )
            // Ad requests from the listed devices are treated as test requests once this
            // configuration is applied.
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(ArrayList<String>().also {
                    it.clear()
                    if (testDeviceIds != null) {
                        it.addAll(testDeviceIds)
                    }
                })
                .build()

            MobileAds.setRequestConfiguration(configuration)

            // Navigation waits for the purchase query: initFlow runs only after the result is
            // stored on the application.
            billingHelper.queryPurchasedProducts({ purchased ->
                (application as? PrinterApp)?.isPurchased = purchased
                initFlow()
            })
        }
    }

    private fun initFlow() {
        // Tied to lifecycleScope, so the pending delay and navigation are cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            delay(TIME_DELAY_SCREEN)
            // Finishing the splash after starting the next screen keeps Back from returning to it.
            if (viewModel.isFirstOpenApp) {
                startActivity(Intent(this@SplashActivity, TutorialActivity::class.java))
                finish()
            } else {
                firebaseTracking("store_impression", "store_condition", "At launch")
                // The store impression is logged first. startMain runs only if requestPurchased
                // invokes onPurchased.
                observer.requestPurchased(
                    context = this@SplashActivity,
                    event = BillingLifecycleObserver.EventBilling.REOPEN.value,
                    storeCondition = BillingLifecycleObserver.StoreCondition.AT_LAUNCH.value,
                    onPurchased = {
                        startMain()
                    }
                )
            }
        }
    }

    private fun startMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
        // The custom animation pair replaces the default transition for this switch.
        overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
    }

    /**
     * The base-class hook also routes to the main screen, so startMain can be reached either from
     * here or from the lambda in initFlow.
     */
    override fun onPurchased() {
        super.onPurchased()
        startMain()
    }

    companion object {
        private const val TAG = "SplashActivity"
        private const val TIME_DELAY_SCREEN = 1000L
    }
}
