/*
 * Kotlin extension helpers for activities, contexts, fragments and lifecycle owners: hiding the
 * keyboard on touch, adding fragments, collecting flows, reading bar heights and screen size, and
 * starting activities with slide animations. touchHideKeyboardAllView passes each direct child to
 * touchHideKeyboard, and that listener calls hideKeyboard. The activity-starting helpers all work
 * the same way. They fill a fresh Bundle through the extras lambda, start the activity, and then
 * call overridePendingTransition so the animation applies to the transition that was just started.
 */
package com.ralletia.android.printer.arch.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralletia.android.printer.R
import com.ralletia.android.printer.ui.base.BaseFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.math.ceil

@SuppressLint("ClickableViewAccessibility")
fun Activity.touchHideKeyboard(view: View?, onHideKeyboard: () -> Unit = {}) {
    // EditText views get no listener, so touching a field does not clear focus or hide the
    // keyboard.
    if (view !is EditText) {
        view?.setOnTouchListener { _, _ ->
            window.decorView.clearFocus()
            // No activity is passed here, so the decorView clearFocus above is what drops focus.
            hideKeyboard(view)
            onHideKeyboard.invoke()
            // Returning false leaves the touch unconsumed, so the view's own touch and click
            // handling still runs.
            false
        }
    }
}

fun Activity.touchHideKeyboardAllView(view: View?, onHideKeyboard: () -> Unit = {}) {
    // Only direct children are wired. Grandchildren and the group itself get no listener, and a
    // non-ViewGroup argument does nothing.
    if (view is ViewGroup) {
        val allChildes = mutableListOf<View>()
        for (i in 0 until view.childCount) {
            allChildes.add(view.getChildAt(i))
        }
        allChildes.forEach {
            touchHideKeyboard(it, onHideKeyboard)
        }
    }
}

fun AppCompatActivity.getCurrentFragment(id: Int): Fragment? {
    return supportFragmentManager.findFragmentById(id)
}

fun AppCompatActivity.addFragment(
    frameId: Int,
    fragment: BaseFragment,
    t: FragmentTransaction.() -> Unit = {},
    addToBackStack: String? = null
) {
    // The fragment's class simple name serves as its tag, so a second fragment of the same class
    // is silently not added.
    if (supportFragmentManager.findFragmentByTag(fragment.javaClass.simpleName) == null) {
        supportFragmentManager.beginTransaction().apply {
            // The caller's block runs before add, so custom animations such as
            // animSlideInRightSlideOutRight apply to this add.
            t.invoke(this)
            this.add(frameId, fragment, fragment.javaClass.simpleName)
            addToBackStack?.let {
                addToBackStack(addToBackStack)
            }
        }.commitAllowingStateLoss()
        // Runs the commit now rather than later, so a following findFragmentByTag or
        // getCurrentFragment already sees the fragment.
        supportFragmentManager.executePendingTransactions()
    }
}

/**
 * New fragment slides in from the right; popped, it slides out to the right.
 */
fun FragmentTransaction.animSlideInRightSlideOutRight(): FragmentTransaction =
    setCustomAnimations(R.anim.slide_in_right, R.anim.nothing, R.anim.nothing, R.anim.slide_out_right)

/**
 * Collects the flow while the owner (a fragment's view) is started, on the main thread.
 */
fun <T> LifecycleOwner.collectFlow(flow: Flow<T>, action: (T) -> Unit) {
    // A fragment collects on its view lifecycle, so collection ends when the view is destroyed
    // even if the fragment object lives on.
    val owner = if (this is Fragment) viewLifecycleOwner else this
    owner.lifecycleScope.launch {
        // Collection is cancelled when the owner drops below STARTED and collect is called again
        // each time it restarts.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
    }
}

@JvmName("collectFlowOf")
fun <T> collectFlow(owner: LifecycleOwner, flow: Flow<T>, action: (T) -> Unit) = owner.collectFlow(flow, action)

fun Activity.hideStatusBar() {
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

val Context.statusBarHeight: Int
    get() {
        // Looks up the platform dimension by name; an identifier of 0 means it was not found.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else ceil(resources.getInteger(R.integer.defaultStatusBarLowerAndroidM).toDouble() * resources.displayMetrics.density).toInt()
    }

@JvmName("statusBarHeightOf")
fun Context.getStatusBarHeight(): Int = statusBarHeight

fun Activity.showStatusBar() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

val Context.actionBarHeight: Int
    get() {
        val tv = TypedValue()
        // Returns 0 when the theme does not define actionBarSize.
        return if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        else 0
    }

fun Activity.getActionBarHeight(): Int = actionBarHeight

val Activity.androidDeviceId
    get() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

@JvmName("androidDeviceIdOf")
fun Activity.getAndroidDeviceId() = androidDeviceId

fun Context.getWidthScreen(): Int {
    // If the WindowManager or display is missing, the metrics keep their default width of 0.
    val wm: WindowManager? = (getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
    val metrics = DisplayMetrics()
    wm?.defaultDisplay?.getMetrics(metrics)
    return metrics.widthPixels
}

fun Context.getHeightScreen(): Int {
    val wm: WindowManager? = (getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
    val metrics = DisplayMetrics()
    wm?.defaultDisplay?.getMetrics(metrics)
    return metrics.heightPixels
}

@get:JvmName("widthScreenOf")
val Context.widthScreen: Int
    get() = getWidthScreen()

@get:JvmName("heightScreenOf")
val Context.heightScreen: Int
    get() = getHeightScreen()

inline fun <T> Activity.openActivity(it: Class<T>, extras: Bundle.() -> Unit = {}) {
    startActivity(Intent(this, it).apply {
        // An empty extras lambda still attaches an empty bundle to the intent.
        val bundle = Bundle()
        extras(bundle)
        putExtras(bundle)
    })
    // Must come right after startActivity to affect that transition; the current activity stays
    // still while the new one slides in.
    overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
}

inline fun <T> Activity.openActivityFromBottom(it: Class<T>, extras: Bundle.() -> Unit = {}) {
    startActivity(Intent(this, it).apply {
        val bundle = Bundle()
        extras(bundle)
        putExtras(bundle)
    })
    overridePendingTransition(R.anim.slide_in_up, R.anim.nothing)
}

inline fun <T> ActivityResultLauncher<Intent>.openActivity(activity: Activity?, it: Class<T>, extras: Bundle.() -> Unit = {}) {
    val intent = Intent(activity, it)
    val bundle = Bundle()
    extras(bundle)
    intent.putExtras(bundle)
    launch(intent)
    // The animation is applied only when an activity is passed.
    activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
}

inline fun <T> ActivityResultLauncher<Intent>.openActivityFromBottom(activity: Activity?, it: Class<T>, extras: Bundle.() -> Unit = {}) {
    val intent = Intent(activity, it)
    val bundle = Bundle()
    extras(bundle)
    intent.putExtras(bundle)
    launch(intent)
    activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.nothing)
}

fun Activity.animationOpenBottomToTop() {
    overridePendingTransition(R.anim.slide_in_up, R.anim.nothing)
}

fun Activity.animationCloseTopToBottom() {
    // The current activity stays still while the closing one leaves using the slide_in_down
    // animation.
    overridePendingTransition(R.anim.nothing, R.anim.slide_in_down)
}

fun Context.hideKeyboard(view: View, activity: Activity? = null) {
    val imm: InputMethodManager? = (getSystemService(Activity.INPUT_METHOD_SERVICE)) as? InputMethodManager
    // Uses the given view's window token. Focus is also cleared only when an activity is supplied.
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
    activity?.currentFocus?.clearFocus()
}

fun Activity.showKeyboard(editText: EditText) {
    editText.requestFocus()
    val imm: InputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // The field must already hold focus for the soft keyboard to attach to it, hence requestFocus
    // first.
    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    // Puts the cursor after any existing text.
    editText.setSelection(editText.length())
}
