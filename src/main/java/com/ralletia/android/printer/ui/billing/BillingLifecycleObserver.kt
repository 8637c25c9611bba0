/*
 * Puts feature use behind a paywall. requestPurchased runs the caller's action at once if today's
 * free-print quota is not used up (checked only when idView is given) or the app is already
 * purchased. Otherwise it opens BillingActivity through the result launcher registered in
 * onCreate. A RESULT_OK result marks the app purchased, refreshes ads on MainActivity and runs the
 * pending action. onCreate must run before requestPurchased: until then the launcher is null and
 * actions run without the paywall, and the preferences are null, so the counter reads as 0.
 */
package com.ralletia.android.printer.ui.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.format.DateFormat
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralletia.android.printer.PrinterApp
import com.ralletia.android.printer.R
import com.ralletia.android.printer.ui.base.BaseActivity
import com.ralletia.android.printer.ui.main.MainActivity
import com.ralletia.android.printer.utils.remote.RemoteConfigManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BillingLifecycleObserver(
    private val activity: FragmentActivity,
    private val isOpenFromTutorialOrSplash: Boolean = false,
    private val onPurchased: () -> Unit = {},
) : DefaultLifecycleObserver {

    // Stays null until onCreate registers it.
    private var billingResult: ActivityResultLauncher<Intent>? = null
    // The action the last requestPurchased call handed in, run once the paywall reports a purchase.
    private var pendingPurchased: (() -> Unit)? = null
    private var sharedPreferences: SharedPreferences? = null

    // A SupervisorJob keeps one failed launch from cancelling the scope for later requests.
    private val job = SupervisorJob()

    // Uncaught coroutine failures are reported to analytics instead of crashing
    private val uiScope = CoroutineScope(
        Dispatchers.Main + job + CoroutineExceptionHandler { _, throwable ->
            throwable.message
            (activity as? BaseActivity)?.firebaseTracking(
                "Crash", "Key Value",
                throwable.message ?: "exceptionHandler"
            )
        }
    )

    companion object {
        // The counter's day stamp is stored under this key plus "_time".
        private const val KEY_PRINT_FREE = "print_free"
    }

    // Sent to BillingActivity as the "event" extra; only LIMIT also logs a store_impression event.
    enum class EventBilling(val value: String) {
        ONBOARDING("onboarding"),
        REOPEN("reopen"),
        LIMIT("limit"),
        HIDE_APP("hide_app")
    }

    // Sent to BillingActivity as the "store_condition" extra.
    enum class StoreCondition(val value: String) {
        SETTING("Setting"),
        AT_LAUNCH("At launch"),
        ONBOARDING("Onboarding"),
        LIMIT("Limit"),
        ICON("Icon"),
        HIDE_APP("hide_app"),
        CONNECT("connect"),
    }

    override fun onCreate(owner: LifecycleOwner) {
        sharedPreferences =
            activity.getSharedPreferences("SETTINGS_PREFERENCE_APP", Context.MODE_PRIVATE)
        // The key includes this instance's identity hash, so each observer gets its own registry
        // entry, and passing owner ties the callback to that lifecycle.
        billingResult =
            activity.activityResultRegistry.register(
                "key${System.identityHashCode(this)}",
                owner,
                ActivityResultContracts.StartActivityForResult(),
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    (activity.application as PrinterApp).isPurchased = true
                    (activity as? MainActivity)?.handleDisplayAds()
                    (pendingPurchased ?: onPurchased).invoke()
                }
            }
    }

    override fun onStart(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}

    // The stored counter is reset when the saved day differs from today
    private fun getCountLimitFeature(feature: String): Int {
        val time =
            sharedPreferences?.getLong(
                "${feature}_time",
                0,
            )
        // A missing stamp becomes 0, and both times are cut down to the day-of-month string, such
        // as "07". The counter is kept only when those two strings match.
        val currentDate =
            DateFormat.format(
                "dd",
                time ?: 0,
            ).toString()
        val dateNow = DateFormat.format("dd", System.currentTimeMillis()).toString()
        return if (dateNow == currentDate) {
            sharedPreferences?.getInt(feature, 0) ?: 0
        } else {
            // On a new day the counter is reset to 0 and stamped with now, and commit writes this
            // before the method returns 0.
            sharedPreferences?.edit()?.apply {
                putInt(feature, 0)
                putLong("${feature}_time", System.currentTimeMillis())
                commit()
            }
            0
        }
    }

    // Adds one to the stored count and refreshes its stamp. With a quota of 3 and a count of 2,
    // the action runs free and the count becomes 3, so the next call goes on to the purchase
    // check.
    private fun setCountLimitFeature() {
        val countPrintFree = sharedPreferences?.getInt(KEY_PRINT_FREE, 0) ?: 0
        sharedPreferences?.edit()?.apply {
            val count = countPrintFree + 1
            putInt(KEY_PRINT_FREE, count)
            putLong("${KEY_PRINT_FREE}_time", System.currentTimeMillis())
            commit()
        }
    }

    fun requestPurchased(
        context: Context,
        idView: String? = null,
        event: String = EventBilling.LIMIT.value,
        storeCondition: String = StoreCondition.LIMIT.value,
        onPurchased: () -> Unit,
    ) {
        // The work is dispatched on the main dispatcher, so the action may run after this method
        // returns.
        uiScope.launch {
            if (event == EventBilling.LIMIT.value) {
                (activity as? BaseActivity)?.firebaseTracking(
                    "store_impression",
                    "store_condition", "Limit"
                )
            }
            // Without a remote config instance the quota is 0, and no free use can pass the check
            // below.
            val printTotalFree = RemoteConfigManager.getInstance()?.getCountPrintFree() ?: 0
            idView?.let {
                if (getCountLimitFeature(KEY_PRINT_FREE) < printTotalFree) {
                    onPurchased()
                    setCountLimitFeature()
                    return@launch
                }
            }
            if ((activity.application as? PrinterApp)?.isPurchased == true) {
                onPurchased()
                return@launch
            }
            val intent =
                Intent(context, BillingActivity::class.java).apply {
                    putExtra("event", event)
                    putExtra("store_condition", storeCondition)
                    putExtra("open_from_tutorial_or_splash", isOpenFromTutorialOrSplash)
                }
            pendingPurchased = onPurchased
            // With no registered launcher the action runs directly, without the paywall.
            if (billingResult != null) billingResult?.launch(intent) else onPurchased()
            // Screens opened from the tutorial or splash slide in from the right, and all others
            // slide in from the bottom.
            val transition = if (isOpenFromTutorialOrSplash) R.anim.slide_in_right else R.anim.slide_in_up
            activity.overridePendingTransition(transition, R.anim.nothing)
        }
    }
}
