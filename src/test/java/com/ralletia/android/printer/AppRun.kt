package com.ralletia.android.printer

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ConfigurationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.camera.view.LifecycleCameraController
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import host.shadows.ShadowPrintManager
import host.server.LocalServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowContentResolver
import java.time.Duration

/**
 * Drives the app under Robolectric as Android would: the local server stands in for the backend,
 * the launcher intent starts the app, and each activity the app starts is created and shown in
 * turn, with results handed back to the activity that asked for them.
 */
class AppRun(deviceId: String = "device-one") {
    val server: LocalServer = LocalServer.start().also {
        System.setProperty("printer.api.url", it.apiUrl())
        System.setProperty("printer.media.url", it.mediaUrl())
    }
    val app: PrinterApp = ApplicationProvider.getApplicationContext()

    init {
        // Every device has an ANDROID_ID, which the app sends as its identity; Robolectric has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, deviceId)
        // A phone's GPU offers OpenGL ES 2, which GPUImageView asks for.
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        // Android creates the manifest's content providers when the process starts (FirebaseApp
        // and ProcessLifecycleOwner are set up by theirs); Robolectric makes them only when asked.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            ?.forEach { ShadowContentResolver.getProvider(Uri.parse("content://${it.authority}")) }
    }
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** Starts the launcher activity that the manifest names, as the home screen does. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Creates, starts and resumes the activity the intent names. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            // The new task replaces the old one, whose activities Android destroys.
            controllers.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
            controllers.clear()
        }
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        settle()
        return controller.get()
    }

    /** Intents for screens outside the app (system dialogs, choosers, other apps), in order. */
    val outside = mutableListOf<Intent>()

    /** The next of the app's own activities that it asked for, created and resumed, or null. */
    fun next(waitMs: Long = 3000): Activity? {
        var waited = 0L
        while (true) {
            val intent = shadowOf(app).nextStartedActivity
            when {
                intent == null && waited >= waitMs -> return null
                intent == null -> { settle(100); waited += 100 }
                intent.component?.packageName == app.packageName -> return start(intent)
                else -> outside += intent
            }
        }
    }

    /** The requests for a result that no answer has reached yet, newest first. */
    private val requests = mutableListOf<ShadowActivity.IntentForResult>()

    /**
     * The newest open request for a result (request code >= 0) whose intent matches, waited for.
     * Robolectric keeps one queue of requests for all activities together (Main's permission request
     * at its start, choosers, the paywall), so the host keeps them and takes out the one asked for.
     */
    private fun request(by: Activity, matches: (Intent) -> Boolean): ShadowActivity.IntentForResult {
        until {
            val taken = generateSequence { shadowOf(by).nextStartedActivityForResult }.filter { it.requestCode >= 0 }
            requests.addAll(0, taken.toList())
            requests.any { matches(it.intent) }
        }
        return requests.first { matches(it.intent) }.also { requests.remove(it) }
    }

    /**
     * Hands from's result, once it finishes, to the request that named it, by that request's code (a
     * later plain start of the same screen replaces the code Robolectric keeps for the intent). As on
     * Android, the activity below pauses while the other shows, takes the result, then resumes.
     */
    fun returnResult(from: Activity, to: Activity) {
        until { from.isFinishing }
        val request = request(to) { it.component?.className == from.javaClass.name }
        val below = controllers.first { it.get() === to }
        below.pause()
        shadowOf(to).callOnActivityResult(request.requestCode, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        below.resume()
        settle(300)
    }

    /** A screen outside the app that the activity opened for action (a picker, a sign-in) returns what its user chose. */
    fun answer(activity: Activity, action: String, data: Uri? = null) {
        val request = request(activity) { it.action == action }
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, Intent().setData(data))
        settle(300)
    }

    /**
     * The user allows what the system's permission dialog asks for: the newest dialog still open
     * (Android shows one at a time; while one is open, a new request is refused).
     */
    fun allowPermissions(activity: Activity) {
        val dialog = request(activity) { it.action == PackageManager.ACTION_REQUEST_PERMISSIONS }.intent
        val names = dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        shadowOf(app).grantPermissions(*names)
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
        settle()
    }

    /** Runs the main looper, advancing its clock, while background work (network, IO) completes. */
    fun settle(ms: Long = 50) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits, running the main looper, until the condition holds. */
    fun until(waitMs: Long = 5000, condition: () -> Boolean): Boolean {
        var waited = 0L
        while (!condition() && waited < waitMs) {
            settle(50)
            waited += 50
        }
        return condition()
    }

    /** Taps the view as a person would: not within the app's 400 ms guard against double taps. */
    fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        view.performClick()
        settle()
    }

    /**
     * The user leaves the app (Home) and comes back. Activities that finished are destroyed first,
     * as Android does; then the top activity stops, and later starts again.
     */
    fun backgroundAndReturn() {
        controllers.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy() }
        controllers.removeAll { it.get().isDestroyed }
        val top = controllers.last()
        top.pause().stop()
        // ProcessLifecycleOwner reports the app stopped 700 ms after its last activity stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        top.restart().resume()
        settle()
    }

    /** Ends the run; the stand-ins' state is static, so it is cleared for the next test. */
    fun close() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.close()
        BillingClient.clearTestPurchases()
        GoogleSignIn.setTestAccount(null, null)
        LifecycleCameraController.setTestImage(null)
        ShadowPrintManager.reset()
    }
}
