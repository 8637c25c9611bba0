/*
 * Sets up app-wide services when the process starts: the document scanner's image settings, a
 * one-time first-launch timestamp in shared preferences, and AppsFlyer attribution, purchase
 * observation and ad revenue. Activity lifecycle callbacks keep currentActivity pointing at the
 * latest started or resumed screen. Process lifecycle events read that field to decide whether to
 * pass a foreground event on to a BaseActivity. The isOpenContent flag is shared state: setting it
 * to true skips exactly one foreground event.
 */
package com.ralletia.android.printer

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.appsflyer.api.PurchaseClient
import com.appsflyer.api.Store
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.appsflyer.internal.models.InAppPurchaseValidationResult
import com.appsflyer.internal.models.SubscriptionValidationResult
import com.ralletia.android.printer.data.network.request.ReceiptIAPRequest
import com.ralletia.android.printer.data.network.response.ShareGroupData
import com.ralletia.android.printer.ui.base.BaseActivity
import com.ralletia.android.printer.ui.billing.BillingActivity
import com.ralletia.android.printer.ui.print.calendar.CalendarActivity
import com.ralletia.android.printer.ui.scan.DocumentScanner
import com.ralletia.android.printer.ui.splash.SplashActivity
import com.ralletia.android.printer.ui.tutorial.TutorialActivity

import dagger.hilt.android.HiltAndroidApp

import java.text.DateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * Acts both as a per-activity callback and as a process-wide observer, so a foreground event can
 * be matched to the screen currently on display.
 */
@HiltAndroidApp
class PrinterApp : Hilt_PrinterApp(), Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Set on every start and resume, and never set back to null, so after the first screen it
     * always holds the most recently started or resumed activity.
     */
    private var currentActivity: Activity? = null
    private var sharedPreference: SharedPreferences? = null
    var isPurchased = false
    var receiptIAPRequest: ReceiptIAPRequest? = null
    var isShowSupportDialog = false
    internal var shareGroups: MutableList<ShareGroupData> = ArrayList()
    /**
     * Read and then cleared by onMoveToForeground, so a true value suppresses only the next
     * foreground event.
     */
    internal var isOpenContent = false
    internal var isPremiumUser = false
    internal var countScreenSwitch = 0

    override fun onCreate() {
        super.onCreate()

        // Must be passed to DocumentScanner.init before any screen uses the scanner; it asks for
        // JPEG output at quality 100.
        val builder = DocumentScanner.Configuration()
        builder.imageQuality = 100
        builder.imageType = Bitmap.CompressFormat.JPEG
        builder.imageSize = 1000000L
        DocumentScanner.init(this, builder)

        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())

        sharedPreference = getSharedPreferences(
            "SETTINGS_PREFERENCE_APP", MODE_PRIVATE
        )
        // The contains check keeps the first recorded value, so on later launches commit writes
        // nothing new; commit runs synchronously on the calling thread.
        val editor = sharedPreference?.edit()
        val cal = Calendar.getInstance()
        val date = cal.time
        // The default-locale date-time format stores readable text, so its exact shape depends on
        // the device's locale.
        val firstTimeOpenApp = DateFormat.getDateTimeInstance().format(date)
        if (sharedPreference?.contains("FIRST_TIME_OPEN_APP") != true) editor?.putString("FIRST_TIME_OPEN_APP", firstTimeOpenApp)
        editor?.commit()

        // Both registrations happen in onCreate, so currentActivity can be tracked from the first
        // screen onward.
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        initAppsFlyer()
        initAppsFlyerPurchase()
        initAppsFlyerAdRevenue()
    }

    private fun initAppsFlyer() {
        val appsFlyer = AppsFlyerLib.getInstance()
        val APPLICATION_ID: String = "YOUR_APPSFLYER_DEV_KEY"
        appsFlyer.init(APPLICATION_ID, null, this)
        appsFlyer.start(this)
        appsFlyer.setDebugLog(false)
        // This start call attaches a request listener whose success and error callbacks do
        // nothing.
        appsFlyer.start(
            applicationContext,
            APPLICATION_ID,
            object : AppsFlyerRequestListener {
                override fun onSuccess() {

                }

                override fun onError(p0: Int, p1: String) {

                }
            })
    }

    private fun initAppsFlyerAdRevenue() {
        val adRevenue = AppsFlyerAdRevenue
            .Builder(this)
            .build()

        AppsFlyerAdRevenue.initialize(adRevenue)
    }

    /**
     * Watches Google Play transactions and logs subscriptions and in-app purchases automatically;
     * setSandbox(false) selects production validation.
     */
    private fun initAppsFlyerPurchase() {
        PurchaseClient.Builder(applicationContext, Store.GOOGLE).logSubscriptions(true).autoLogInApps(true)
            .setSubscriptionValidationResultListener(object :
                PurchaseClient.SubscriptionPurchaseValidationResultListener {
                override fun onFailure(result: String, p1: Throwable?) {
                    p1?.printStackTrace()
                }

                override fun onResponse(p0: Map<String, SubscriptionValidationResult>?) {
                    // Each map entry is keyed by product id; a successful result exposes the
                    // purchase, and a failed one exposes its failure data.
                    p0?.forEach {
                        val productId = it.key
                        val validationResult = it.value
                        if (validationResult.success) {
                            validationResult.subscriptionPurchase.toString()
                        } else {
                            validationResult.failureData.toString()
                        }
                    }
                }
            }).setInAppValidationResultListener(object :
                PurchaseClient.InAppPurchaseValidationResultListener {
                override fun onFailure(result: String, p1: Throwable?) {
                    p1?.printStackTrace()
                }

                override fun onResponse(p0: Map<String, InAppPurchaseValidationResult>?) {
                    p0?.forEach {
                        val productId = it.key
                        val validationResult = it.value
                        if (validationResult.success) {
                            validationResult.productPurchase.toString()
                        } else {
                            validationResult.failureData.toString()
                        }
                    }
                }
            }).setSandbox(false)
            .build().startObservingTransactions()

    }

    /**
     * The flag is copied before it is reset. Example: if isOpenContent is true, the event is
     * skipped and the flag becomes false, so the next foreground event reaches a BaseActivity,
     * unless the current screen is splash, tutorial, billing or calendar.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        val isOpenContent = isOpenContent
        // app moved to foreground
        if (currentActivity != null && !(currentActivity is SplashActivity) && !(currentActivity is TutorialActivity) && !(currentActivity is BillingActivity) && !(currentActivity is CalendarActivity) && !isOpenContent) {
            if (currentActivity is BaseActivity) {
                (currentActivity as BaseActivity).onMoveToForeground()
            }
        }

        // Runs on every path, so a suppression never lasts past one foreground event.
        this.isOpenContent = false
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    /**
     * Setting the field on resume as well as start keeps it correct when an activity resumes
     * without being started again.
     */
    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, p1: Bundle?) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    internal fun updateCountScreenSwitch() {
        // The count has no upper limit; as an Int it wraps to a negative value after
        // Int.MAX_VALUE.
        countScreenSwitch++
    }

    companion object {
        private const val TAG = "App"
    }

    /**
     * Registered in onCreate as a second set of lifecycle callbacks; every method here is empty.
     */
    class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, p1: Bundle?) {

        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, p1: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }
}
