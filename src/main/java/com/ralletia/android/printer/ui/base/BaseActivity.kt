/*
 * Base screen that sets light system bars, starts billing and analytics in onCreate, and offers
 * shared helpers for errors, progress, ads and tracking. onCreate attaches a
 * BillingLifecycleObserver to the lifecycle and watches the shared BillingStatusLiveData, using
 * the subclass type to decide what runs on each billing update. The observer and firebaseAnalytics
 * fields are set only in onCreate, so the helpers that use them must not be called before it.
 * Interstitial ads go through a screen-switch counter kept on PrinterApp.
 */
package com.ralletia.android.printer.ui.base

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.ralletia.android.printer.PrinterApp
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.ui.ads.InterstitialAds
import com.ralletia.android.printer.ui.billing.BillingActivity
import com.ralletia.android.printer.ui.billing.BillingLifecycleObserver
import com.ralletia.android.printer.ui.billing.BillingStatusLiveData
import com.ralletia.android.printer.ui.main.MainActivity
import com.ralletia.android.printer.ui.settings.SettingActivity
import com.ralletia.android.printer.ui.settings.support.SupportDialogFragment
import com.ralletia.android.printer.ui.splash.SplashActivity
import com.ralletia.android.printer.ui.tutorial.TutorialActivity
import com.ralletia.android.printer.ui.widget.CustomProgressDialog
import com.ralletia.android.printer.utils.ToastUtils
import com.ralletia.android.printer.utils.remote.RemoteConfigManager
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseActivity(@LayoutRes layoutResId: Int) : Hilt_BaseActivity(layoutResId) {
    /**
     * Assigned in onCreate; the firebaseTracking helpers throw if called earlier.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * One dialog instance per activity, built on first use and reused for every show and dismiss.
     */
    private val progressDialog by lazy { CustomProgressDialog.newInstance() }
    /**
     * Public and lateinit, so it can be read from outside but only after onCreate has run.
     */
    lateinit var observer: BillingLifecycleObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 26 (O) the navigation bar is also given dark icons; older versions only get the
        // light status bar flag.
        window.decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        val isTutorialOrSplash = this is TutorialActivity || this is SplashActivity
        // The callback forwards to onPurchased, which subclasses override to react.
        observer = BillingLifecycleObserver(this, isTutorialOrSplash) {
            onPurchased()
        }
        lifecycle.addObserver(observer)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val billingStatusLiveData = BillingStatusLiveData.getInstance()
        // Inside this lambda, `this` is still the activity, so the type checks below pick the
        // screen. MainActivity and SettingActivity refresh on every emission, whatever the value
        // is.
        billingStatusLiveData.observe(this) {
            if (this is MainActivity) {
                handleDisplayAds()
            }

            if (this is SettingActivity) {
                handleShowPremiumView()
            }
            // Comparing with true also covers a null value. The support dialog is skipped when
            // PrinterApp's isShowSupportDialog is already set, when the application is not a
            // PrinterApp, and on billing, splash and tutorial screens.
            if (it == true) {
                val application = (application as? PrinterApp)
                if (application != null && !application.isShowSupportDialog) {
                    if (this !is BillingActivity && this !is SplashActivity && this !is TutorialActivity) {
                        eventShowTalkToSupportDialog()
                    }
                }
            }
        }
    }

    /**
     * Needs observer to be initialised, so it is only valid after onCreate. The result callback is
     * left empty.
     */
    internal fun onMoveToForeground() {
        observer.requestPurchased(
            this,
            event = BillingLifecycleObserver.EventBilling.HIDE_APP.value,
            storeCondition = BillingLifecycleObserver.StoreCondition.HIDE_APP.value
        ) {

        }
    }

    private fun eventShowTalkToSupportDialog() {
        val supportDialogFragment = SupportDialogFragment.newInstance()
        val fragmentManager = supportFragmentManager
        supportDialogFragment.show(fragmentManager, "SupportDialogFragment")
    }

    abstract fun afterViewCreated()

    /**
     * On BillingActivity the error also ends the screen and reports RESULT_OK to the caller.
     */
    fun handleCommonError(errorModel: ErrorModel) {
        ToastUtils.showMessage(this, errorModel.message)
        if (this is BillingActivity) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    internal fun handleProgressDialogStatus(isShow: Boolean) {
        if (isShow) {
            progressDialog.show(supportFragmentManager, "CustomProgressDialog")
        } else {
            // Allowing state loss lets the dismiss go through even after the activity's state has
            // been saved.
            progressDialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Example: with no remote limit the limit is 5. At a count of 3 the counter is updated and
     * onAdClosedListener runs at once. At 5 the ad is shown, and the count goes back to 0 only
     * when the ad's callback fires. If the application is not a PrinterApp, the count reads as 0.
     */
    internal fun showInterstitialAds(adPlacement: String, onAdClosedListener: () -> Unit) {
        val currentCount = (application as? PrinterApp)?.countScreenSwitch ?: 0
        val limit =
            RemoteConfigManager.getInstance()?.getAdmobConfig()?.limitClickToShowAds
                ?: LIMIT_CLICK_TO_SHOW_ADS
        if (currentCount >= limit) {
            InterstitialAds.getInstance(this)?.showAds(adPlacement) {
                (application as? PrinterApp)?.countScreenSwitch = 0
                onAdClosedListener.invoke()
            }
        } else {
            (application as? PrinterApp)?.updateCountScreenSwitch()
            onAdClosedListener.invoke()
        }
    }

    open fun onPurchased() {}

    internal fun firebaseTracking(event: String) {
        val bundle = Bundle()
        firebaseAnalytics.logEvent(event, bundle)
    }

    /**
     * A call with only an event resolves to the one-argument overload above, because Kotlin
     * prefers the candidate that needs no defaults.
     */
    internal fun firebaseTracking(event: String, parameter: String = "", value: String = "") {
        val bundle = Bundle()
        bundle.putString(parameter, value)
        firebaseAnalytics.logEvent(event, bundle)
    }

    internal fun firebaseTracking(event: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(event, bundle)
    }

    internal fun firebaseTrackingUserProperty(value: String) {
        // Always writes to the same "user_segment" property, replacing its previous value.
        firebaseAnalytics.setUserProperty("user_segment", value)
    }

    companion object {
        private const val LIMIT_CLICK_TO_SHOW_ADS = 5
    }
}
