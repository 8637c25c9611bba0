/*
 * Shows a sale paywall whose texts, benefit rows, countdown length and product list come from a
 * remote config; only store products that the config marks active are offered. When the view is
 * created, the billing helper is initialised, and its setup callback queries products, filters
 * them, picks a default and enables the buy button. A completed purchase flags the app as
 * purchased, logs analytics and builds a receipt request. If an access token exists, the receipt
 * is verified through the view model before the activity finishes with RESULT_OK. Closing first
 * shows an interstitial ad, then either restarts MainActivity as a fresh task or simply finishes.
 */
package com.ralletia.android.printer.ui.billing.sale

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsHolder
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.ralletia.android.printer.PrinterApp
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.animationCloseTopToBottom
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.setGradientText
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.PaywallSaleConfig
import com.ralletia.android.printer.data.network.request.ReceiptIAPRequest
import com.ralletia.android.printer.databinding.FragmentBillingHolidayBinding
import com.ralletia.android.printer.ui.ads.InterstitialOpenAds
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.billing.BillingStatusLiveData
import com.ralletia.android.printer.ui.billing.BillingViewModel
import com.ralletia.android.printer.ui.main.MainActivity
import com.ralletia.android.printer.utils.ToastUtils
import com.ralletia.android.printer.utils.remote.RemoteConfigManager
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class BillingSaleFragment :
    Hilt_BillingSaleFragment(R.layout.fragment_billing_holiday) {
    /**
     * Filled in initViews; stays null when remote config returns nothing, which leaves the timer
     * at zero and filters out every product.
     */
    private var paywallSaleConfig: PaywallSaleConfig? = null
    private val binding by viewBinding(FragmentBillingHolidayBinding::bind)

    override fun getViewModel(): BaseViewModel
        = billingViewModel

    private val billingViewModel: BillingViewModel by viewModels()
    /**
     * Null until billing setup picks a default, so the buy button does nothing before products
     * arrive.
     */
    private var productSelected: ProductDetails? = null
    /**
     * This same list instance is handed to the adapter, and setup later adds the filtered products
     * to it before notifying the adapter. Click positions index into it, so its order must match
     * the adapter's.
     */
    private val productsActive = mutableListOf<ProductDetails>()

    /**
     * Built with the fragment but only wired to billing in onViewCreated; both callbacks route
     * back into this fragment.
     */
    private val billingHelper = BillingSaleHelper().apply {
        onPurchasesUpdated = { purchase ->
            this@BillingSaleFragment.onPurchasesUpdated(purchase)
        }
        onBillingSetupFinished = {
            this@BillingSaleFragment.onBillingSetupFinished()
        }
    }

    companion object {
        private const val TAG = "BillingSaleFragment"

        private const val NUMBER_SECOND_IN_ONE_HOUR = 3600
        private const val NUMBER_SECOND_IN_ONE_MINUTE = 60
        private const val PERIOD_TIME_DEFAULT = 1000L
        private const val FORMAT_TIME = "%02d"
        private const val DEFAULT_TIME = "00"

        /**
         * "store_condition" is copied into the purchase analytics bundle, and
         * "open_from_tutorial_or_splash" decides how closing navigates.
         */
        fun newInstance(
            event: String?,
            storeCondition: String?,
            isOpenFromTutorialOrSplash: Boolean
        ) =
            BillingSaleFragment().apply {
                arguments = Bundle().apply {
                    putString("event", event)
                    putString("store_condition", storeCondition)
                    putBoolean("open_from_tutorial_or_splash", isOpenFromTutorialOrSplash)
                }
            }
    }

    /**
     * Reports uncaught coroutine failures as a "Crash" event, using a fallback text when the
     * throwable has no message.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        firebaseTracking(
            "Crash",
            "Key Value",
            throwable.message ?: "exceptionHandler"
        )
    }
    /**
     * SupervisorJob keeps one failing child from cancelling the other jobs launched in this scope.
     */
    private val uiScope =
        CoroutineScope(Dispatchers.Main + SupervisorJob() + exceptionHandler)

    private var countDownTimer: CountDownTimer? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks from writing to binding views after the view is gone.
        countDownTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics = AnalyticsHolder.getAnalytics()
        // Billing starts before the views are set up, but the product callback only fills
        // productsActive, which initRecyclerView has already attached to the adapter.
        billingHelper.initBilling(requireActivity())
        // Must run before initRecyclerView, because the adapter is built from paywallSaleConfig,
        // which is loaded here.
        initViews()
        initRecyclerView()
        initListener()
    }

    private fun initListener() {
        binding.imgClose.onClickWithAvoidRapidAction {
            eventCloseClicked()
        }
        binding.btnBilling.onClickWithAvoidRapidAction {
            eventLaunchBillingClicked()
        }
    }

    private fun eventCloseClicked() {
        // Navigation happens in the callback passed to showAds.
        InterstitialOpenAds.getInstance(requireActivity())?.showAds("Paywall") {
            // Arriving from tutorial or splash means no main screen is underneath, so MainActivity
            // is started with the old task cleared.
            if (arguments?.getBoolean("open_from_tutorial_or_splash") == true) {
                startActivity(Intent(requireContext(), MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
                activity?.overridePendingTransition(R.anim.slide_in_down, R.anim.nothing)
                activity?.finish()
            } else {
                activity?.finish()
                activity?.animationCloseTopToBottom()
            }
        }
    }

    private fun eventLaunchBillingClicked() {
        // Silently ignored until a product has been selected.
        val productSelected = productSelected ?: return
        billingHelper.launchBilling(requireActivity(), productSelected)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initViews() {
        paywallSaleConfig = RemoteConfigManager.getInstance()?.getPaywallSaleConfig()
        // countDownTime is in seconds; the timer multiplies it by 1000, and a missing config gives
        // a zero-length countdown.
        initCountDownTimer(paywallSaleConfig?.countDownTime?.toLong() ?: 0)
        paywallSaleConfig?.let { config ->
            binding.btnBilling.text = config.buttonText
            binding.tvPercentSaleOff.text = config.saleOffTitle
            binding.tvTitle.text = config.title
            config.benefits.forEach {
                // Each benefit string becomes one inflated row appended to viewBenefits.
                val view = View.inflate(requireContext(), R.layout.item_paywall_benefit, null) as? TextView
                view?.text = it
                binding.viewBenefits.addView(view)
            }
        }
    }

    private fun initRecyclerView() {
        binding.tvPercentSaleOff.setGradientText()
        val list: MutableList<ProductDetails> = productsActive
        val adapter = BillingSaleAdapter(
            list,
            paywallSaleConfig?.products,
            paywallSaleConfig?.saleOffPreviewItem
        )
        binding.recyclerViewPaywallMain.adapter = adapter
        // The click index is read straight from productsActive.
        adapter.onItemClicked = {
            this.productSelected = productsActive[it]
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onBillingSetupFinished() {
        // A product is kept only if the first config entry with the same productId has isActive
        // true. A store product with no config entry, or with isActive false or null, is dropped.
        billingHelper.queryAllProducts {
            uiScope.launch(Dispatchers.Main) {
                // Keep only products whose first matching config entry is active
                val skuDetails =
                    it.filter { skuDetails ->
                        paywallSaleConfig?.products?.firstOrNull { productPlan ->
                            productPlan.productId == skuDetails.productId
                        }?.isActive == true
                    }
                productsActive.addAll(skuDetails)
                // Falls back to 0 when the configured position is missing or out of range. For
                // example, with 3 active products, a configured 5 or -1 becomes 0.
                val positionDefaultSelected = (paywallSaleConfig?.positionDefaultSelected).let { position ->
                    if (position == null || position < 0 || position >= productsActive.size) 0 else position
                }

                productSelected =
                    productsActive[positionDefaultSelected]
                // The button is enabled only now, once a default product is selected.
                binding.btnBilling.isEnabled = true
                // The adapter is told the default position so its highlight matches
                // productSelected.
                binding.recyclerViewPaywallMain.adapter?.apply {
                    (this as? BillingSaleAdapter)?.also {
                        it.updatePositionSelected(positionDefaultSelected)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun initCountDownTimer(durationTime: Long) {
        countDownTimer =
            object : CountDownTimer(durationTime * PERIOD_TIME_DEFAULT, PERIOD_TIME_DEFAULT) {
                override fun onTick(millisUntilFinished: Long) {
                    updateTimeCounter(millisUntilFinished)
                }

                override fun onFinish() {

                }

            }.also {
                it.start()
            }

    }

    private fun onPurchasesUpdated(purchase: Purchase) {
        // A purchase is ignored unless a product is selected, because the analytics and the
        // receipt are both keyed on productSelected.
        productSelected?.productId ?: return
        (activity?.application as? PrinterApp)?.isPurchased = true
        BillingStatusLiveData.getInstance().setPurchased(true)
        val productCurrent =
            paywallSaleConfig?.products?.firstOrNull { it.productId == productSelected?.productId }
        // "subs" is the Play Billing product type for subscriptions; any other type is reported as
        // a one-time product.
        val typeIAP = if (productSelected?.productType == "subs") {
            "subscription"
        } else {
            "product"
        }

        val bundle = Bundle()
        bundle.putString(
            "store_condition",
            arguments?.getString("store_condition")
        )
        // The item id and name are added only when a config entry matches the selected product.
        productCurrent?.productId?.let { productId ->
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productId)
        }

        productCurrent?.eventTracking?.let { eventTracking ->
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, eventTracking)
        }
        firebaseTracking(
            "Astra_in_app_purchase",
            bundle
        )

        // A second event is logged under the product's own configured event name.
        productCurrent?.eventTracking?.let {
            firebaseTracking(it)
        }


        val packageName = purchase.packageName

        // Falls back to an empty product id when no config entry matches.
        val receiptIAPRequest =
            ReceiptIAPRequest(
                packageName,
                productCurrent?.productId ?: "",
                purchase.purchaseToken,
                typeIAP
            )
        (activity?.application as? PrinterApp)?.receiptIAPRequest = receiptIAPRequest
        // With a non-blank access token, the receipt is verified first. Success marks the user
        // premium, and failure shows the error message, but both paths finish with RESULT_OK.
        // Without a token, the activity finishes at once, with the request kept on the application
        // object.
        if (billingViewModel.getAccessToken().isBlank()
                .not()
        ) {
            billingViewModel.verifyReceipt(receiptIAPRequest)
                .onSuccess {
                    (requireActivity().application as? PrinterApp)?.isPremiumUser = true
                    billingViewModel.setPremium(true)
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }.onError({
                    ToastUtils.showMessage(requireContext(), it.message)
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }).launchIn(lifecycleScope)
        } else {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    private fun updateTimeCounter(millisUntilFinished: Long) {
        // A zero remainder shows 00 in all three fields.
        if (millisUntilFinished == 0L) {
            binding.tvHour.text = DEFAULT_TIME
            binding.tvMinutes.text = DEFAULT_TIME
            binding.tvSecond.text =
                DEFAULT_TIME
        } else {
            // Example: 3,725,000 ms is 3725 s, so hour = 3725 / 3600 = 1, minutes = 3,725,000 /
            // 60,000 = 62, then 62 % 60 = 2, and seconds = 3725 % 60 = 5, which displays 01:02:05.
            val hour =
                (millisUntilFinished / 1000 / NUMBER_SECOND_IN_ONE_HOUR) % NUMBER_SECOND_IN_ONE_HOUR
            val seconds =
                (millisUntilFinished / 1000) % NUMBER_SECOND_IN_ONE_MINUTE
            val minutes =
                (millisUntilFinished / (NUMBER_SECOND_IN_ONE_MINUTE * 1000)) % NUMBER_SECOND_IN_ONE_MINUTE
            binding.tvHour.text =
                String.format(FORMAT_TIME, hour)
            binding.tvMinutes.text =
                String.format(FORMAT_TIME, minutes)
            binding.tvSecond.text =
                String.format(FORMAT_TIME, seconds)
        }
    }

}
