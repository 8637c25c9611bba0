/*
 * Links a screen to its optional view model. Once the view exists, it collects the view model's
 * error and loading flows, shows or hides one shared progress dialog, and passes errors to the
 * host activity. Ad, analytics and backend tracking calls are forwarded to the host only when it
 * is a BaseActivity, and are dropped otherwise. onCreate registers a billing observer whose
 * callback is onPurchased.
 */
package com.ralletia.android.printer.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelState
import androidx.lifecycle.lifecycleScope
import com.ralletia.android.printer.arch.extensions.collectFlow
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.ui.billing.BillingLifecycleObserver
import com.ralletia.android.printer.ui.widget.CustomProgressDialog
import kotlinx.coroutines.flow.launchIn

abstract class BaseFragment constructor(@LayoutRes val layoutId: Int) : Fragment(layoutId) {
    /**
     * Returning null skips all flow collection in onViewCreated and turns tracking into a no-op.
     */
    abstract fun getViewModel(): BaseViewModel?

    private val progressDialog: CustomProgressDialog by lazy { CustomProgressDialog.newInstance() }

    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var observer: BillingLifecycleObserver

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel()?.apply {
            // Every error first hides the progress dialog, so it is not left showing.
            this@BaseFragment.collectFlow(ViewModelState.errorEvents(this)) {
                handleProgressDialogStatus(false)
                (activity as? BaseActivity)?.handleCommonError(it)
            }
            this@BaseFragment.collectFlow(ViewModelState.loading(this)) {
                handleProgressDialogStatus(it)
            }
        }
    }

    internal fun handleProgressDialogStatus(showLoading: Boolean) {
        if (showLoading) {
            progressDialog.show(childFragmentManager, "CustomProgressDialog")
        } else {
            // Allowing state loss lets this run after the fragment state is saved, where a plain
            // dismiss would throw.
            progressDialog.dismissAllowingStateLoss()
        }
    }

    internal fun showInterstitialAds(adPlacement: String, onAdClosedListener: () -> Unit) {
        (activity as? BaseActivity)?.showInterstitialAds(adPlacement, onAdClosedListener)
    }

    /**
     * Functional: Set on click with show ads
     *
     */
    internal fun View.onClickedWithShowAds(adPlacement: String, onAdClosedListener: () -> Unit) {
        // The ad is requested only when the rapid-click guard lets the click through; the listener
        // runs when the host reports the ad closed.
        this.onClickWithAvoidRapidAction {
            showInterstitialAds(adPlacement) {
                onAdClosedListener.invoke()
            }
        }
    }

    open fun onPurchased() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observer = BillingLifecycleObserver(requireActivity()) { onPurchased() }
        lifecycle.addObserver(observer)
    }

    /**
     * Functional: Firebase tracking
     *
     */
    internal fun firebaseTracking(event: String) {
        (activity as? BaseActivity)?.firebaseTracking(event)
    }

    /**
     * Functional: Firebase tracking
     *
     */
    internal fun firebaseTracking(event: String, parameter: String = "", value: String = "") {
        (activity as? BaseActivity)?.firebaseTracking(event, parameter, value)
    }

    /**
     * Functional: Firebase tracking
     *
     */
     internal fun firebaseTracking(event: String, bundle: Bundle) {
        (activity as? BaseActivity)?.firebaseTracking(event, bundle)
    }

    /**
     * Functional: send tracking action and value to backend
     *
     */
    internal fun tracking(action: String, value: String) {
        // The result is ignored because both handlers are empty; collecting in lifecycleScope
        // cancels the call when the fragment is destroyed.
        getViewModel()?.tracking(action, value)?.onSuccess { }?.onError({ })?.launchIn(lifecycleScope)
    }
}
