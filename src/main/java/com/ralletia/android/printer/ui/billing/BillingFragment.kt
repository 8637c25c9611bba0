/*
 * Runs a paywall screen whose look follows a remote-config UI type, lists products queried through
 * BillingHelper, and starts a purchase for the selected product. onViewCreated styles the views,
 * attaches both adapters to the shared products list, wires the clicks and then starts billing.
 * When setup finishes, initViews fills that list on the main dispatcher and resizes the views. A
 * finished purchase comes back through onPurchasesUpdated, which marks the app as purchased, calls
 * firebaseTracking and then either finishes at once or verifies the receipt through the view model
 * first. The productId field is shared by the click handlers, initViews and the purchase callback,
 * so its value at callback time decides how the purchase is labelled.
 */
package com.ralletia.android.printer.ui.billing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import com.ralletia.android.printer.PrinterApp
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.animationCloseTopToBottom
import com.ralletia.android.printer.arch.extensions.getHeightScreen
import com.ralletia.android.printer.arch.extensions.getStatusBarHeight
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.Product
import com.ralletia.android.printer.data.network.request.ReceiptIAPRequest
import com.ralletia.android.printer.databinding.FragmentBillingBinding
import com.ralletia.android.printer.ui.ads.InterstitialOpenAds
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.main.MainActivity
import com.ralletia.android.printer.utils.ToastUtils
import com.ralletia.android.printer.utils.remote.RemoteConfigManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * As a Hilt entry point, this fragment can only be attached to an activity that is itself a Hilt
 * entry point.
 */
@AndroidEntryPoint
class BillingFragment : Hilt_BillingFragment(R.layout.fragment_billing) {

    /**
     * Scoped to this fragment and returned from getViewModel so the base class works with the same
     * instance.
     */
    private val billingViewModel: BillingViewModel by viewModels()

    override fun getViewModel(): BaseViewModel {
        return billingViewModel
    }

    /**
     * Starts from the default resources and overrides them per uiType. Any value other than 2, 3
     * or 4 (including 0 and 1) keeps every default. For example, uiType 2 swaps only the
     * background and the button drawable, so all text colors stay the defaults.
     */
    private fun initDefaultViewByRemoteConfig(uiType: Int) {
        var bgRoot = R.drawable.bg_paywall_1
        var textPrinterColor = R.color.colorCyprus
        var textTrialColor = R.color.zdc_red
        var backgroundBtnContinue = R.drawable.bg_btn_blue_billing
        var imgSuccess = R.drawable.ic_baseline_check_circle
        var textBtnContinueColor = R.color.colorWhite
        var statusBarColor = R.color.colorWhite
        var navigationBarColor = R.color.colorWhite
        var imgCloseSrc = R.drawable.ic_close_none
        var cancelTextColor = R.color.colorBaliHai
        when (uiType) {
            2 -> {
                bgRoot = R.drawable.bg_paywall_2
                backgroundBtnContinue = R.drawable.bg_btn_blue
            }
            3 -> {
                bgRoot = R.drawable.bg_paywall_3
                textPrinterColor = R.color.colorWhite
                textTrialColor = R.color.colorYellow
                backgroundBtnContinue = R.drawable.bg_btn_tea_billing
                imgSuccess = R.drawable.ic_baseline_check_circle_white
                textBtnContinueColor = R.color.colorCyprus
                statusBarColor = R.color.colorTimStatus
                navigationBarColor = R.color.colorTimNavi
                imgCloseSrc = R.drawable.ic_close_white
                cancelTextColor = R.color.colorCancelPurchase
            }
            4 -> {
                bgRoot = R.drawable.bg_paywall_4
                textPrinterColor = R.color.colorWhite
                textTrialColor = R.color.colorYellow
                backgroundBtnContinue = R.drawable.bg_btn_gradient_billing
                imgSuccess = R.drawable.ic_baseline_check_circle_white
                textBtnContinueColor = R.color.colorCyprus
                statusBarColor = R.color.colorTeaBg
                navigationBarColor = R.color.colorTeaBg
                imgCloseSrc = R.drawable.ic_close_white
                cancelTextColor = R.color.colorCancelPurchase
            }
        }
        // These colors are set on the activity's window, so they stay in effect for the whole
        // activity, not just this fragment.
        requireActivity().window.let {
            it.statusBarColor = ContextCompat.getColor(requireContext(), statusBarColor)
            it.navigationBarColor = ContextCompat.getColor(requireContext(), navigationBarColor)
        }
        binding.imgClose.setImageResource(imgCloseSrc)
        binding.viewRoot.background = ContextCompat.getDrawable(requireContext(), bgRoot)
        binding.tvSmartPrinter.setTextColor(ContextCompat.getColor(requireContext(), textPrinterColor))
        binding.tvCenter.setTextColor(ContextCompat.getColor(requireContext(), textPrinterColor))
        binding.tvTrial.setTextColor(ContextCompat.getColor(requireContext(), textTrialColor))
        // One drawable, loaded once, is set as the left icon of all four feature labels.
        with(ContextCompat.getDrawable(requireContext(), imgSuccess)) {
            binding.tvFeature1.apply {
                setTextColor(ContextCompat.getColor(requireContext(), textPrinterColor))
                setCompoundDrawablesWithIntrinsicBounds(this@with, null, null, null)
            }
            binding.tvFeature2.apply {
                setTextColor(ContextCompat.getColor(requireContext(), textPrinterColor))
                setCompoundDrawablesWithIntrinsicBounds(this@with, null, null, null)
            }
            binding.tvFeature3.apply {
                setTextColor(ContextCompat.getColor(requireContext(), textPrinterColor))
                setCompoundDrawablesWithIntrinsicBounds(this@with, null, null, null)
            }
            binding.tvFeature4.apply {
                setTextColor(ContextCompat.getColor(requireContext(), textPrinterColor))
                setCompoundDrawablesWithIntrinsicBounds(this@with, null, null, null)
            }
        }
        binding.btnContinue.apply {
            background = ContextCompat.getDrawable(requireContext(), backgroundBtnContinue)
            setTextColor(ContextCompat.getColor(requireContext(), textBtnContinueColor))
        }
        binding.tvCancelTitle.setTextColor(ContextCompat.getColor(requireContext(), cancelTextColor))
        binding.tvCancelDescription.setTextColor(ContextCompat.getColor(requireContext(), cancelTextColor))
    }

    /**
     * Created with the fragment and bound to its methods: setup completion triggers product
     * loading, and a purchase result goes to onPurchasesUpdated.
     */
    private val billingHelper = BillingHelper().apply {
        onPurchasesUpdated = this@BillingFragment::onPurchasesUpdated
        onBillingSetupFinished = this@BillingFragment::onBillingSetupFinished
    }

    /**
     * Stays the one-time product's id until an item is tapped or initViews selects the second
     * queried product.
     */
    private var productId: String? = ProductId.ONE_TIME.id
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Coroutine failures in uiScope are passed to firebaseTracking with the throwable's message,
     * or a fixed fallback when the message is null.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.toString()
        firebaseTracking(
            "Crash",
            "Key Value",
            throwable.message ?: "exceptionHandler"
        )
    }

    /**
     * Uses the main dispatcher so its blocks may touch views. Its SupervisorJob keeps one failed
     * child from cancelling the others.
     */
    private val uiScope =
        CoroutineScope(Dispatchers.Main + SupervisorJob() + exceptionHandler)

    private val binding by viewBinding(FragmentBillingBinding::bind)

    /**
     * Both adapters get this same list instance, so adding to it in initViews and then notifying
     * the adapters refreshes both lists.
     */
    private var products: MutableList<Product> = arrayListOf()

    /**
     * Order matters: styling, adapters and listeners are set up before initBilling, because the
     * setup callback fills products and notifies the adapters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics = Firebase.analytics

        // Only 0 shows the default layout. A null config or any other value shows the main layout.
        when (RemoteConfigManager.getInstance()?.paywallUIType) {
            0 -> {
                binding.viewMainBilling.visibility = View.INVISIBLE
                binding.viewDefault.visibility = View.VISIBLE
            }
            else -> {
                binding.viewMainBilling.visibility = View.VISIBLE
                binding.viewDefault.visibility = View.INVISIBLE
            }
        }

        // A missing config falls back to type 1, which keeps the default styling.
        initDefaultViewByRemoteConfig(RemoteConfigManager.getInstance()?.paywallUIType ?: 1)

        initRecyclerViewsDefault()

        initRecyclerViewsMain()

        initListeners()

        billingHelper.initBilling(requireContext())
    }

    /**
     * Both close buttons, one in each layout, share the same close handler.
     */
    private fun initListeners() {
        binding.run {
            imgClose.onClickWithAvoidRapidAction {
                eventCloseClicked()
            }
            imgCloseDefault.onClickWithAvoidRapidAction {
                eventCloseClicked()
            }
            btnContinue.onClickWithAvoidRapidAction {
                eventContinueClicked()
            }
        }
    }

    /**
     * The navigation runs as the callback of showAds. When opened from the tutorial or splash,
     * MainActivity is started in a fresh task so Back can't return to the paywall. Otherwise the
     * host activity just finishes with the closing animation.
     */
    private fun eventCloseClicked() {
        InterstitialOpenAds.getInstance(requireActivity())?.showAds("Paywall") {
            if (arguments?.getBoolean("open_from_tutorial_or_splash") == true) {
                Intent(
                    requireContext(),
                    MainActivity::class.java
                ).run {
                    // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                    // FLAG_ACTIVITY_NEW_TASK.
                    flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

                    startActivity(this)
                    activity?.overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.nothing
                    )
                    activity?.finish()
                }
            } else {
                activity?.finish()
                activity?.run { animationCloseTopToBottom() }
            }
        }
    }

    /**
     * Billing starts only when both productId and the "event" argument are non-null, so a fragment
     * built with a null event never launches a purchase.
     */
    private fun eventContinueClicked() {
        productId?.let { currentProductId ->
            arguments?.getString("event")?.let { event ->
                billingHelper.launchBilling(
                    requireActivity(),
                    currentProductId,
                    event
                )
            }
        }
    }

    /**
     * In the default layout, tapping a row selects that product and starts the purchase right
     * away. The index check ignores positions outside the current list.
     */
    private fun initRecyclerViewsDefault() {
        val adapter = BillingDefaultAdapter(products).apply {
            onItemClicked = { position ->
                if (position in products.indices) {
                    productId = products[position].productId
                    eventContinueClicked()
                }
            }
        }
        binding.recyclerViewPaywallDefault.adapter = adapter
    }

    /**
     * In the main layout, tapping only changes the selection, and the purchase waits for
     * btnContinue. The adapter also gets the UI type, with null mapped to 1.
     */
    private fun initRecyclerViewsMain() {
        val adapter = BillingAdapter(
            products, (RemoteConfigManager.getInstance()?.paywallUIType ?: 1)
        ).apply {
            onItemClicked = { position ->
                if (position in products.indices) {
                    productId = products[position].productId
                }
            }
        }
        binding.recyclerViewPaywallMain.adapter = adapter
    }

    /**
     * Queries the products named in the paywall config and posts all view updates to uiScope on
     * the main dispatcher. Nothing happens when the config manager or its paywall config is null.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initViews() {
        RemoteConfigManager.getInstance()?.getPaywallConfig()?.let { paywallLocalConfig ->
            billingHelper.queryAllProduct(paywallLocalConfig.products) { list ->
                uiScope.launch {
                    binding.run {
                        btnContinue.text = paywallLocalConfig.buttonText
                    }

                    // Each result is parsed from its original JSON into a Product and takes its
                    // desc from the config entry with the same productId. The entry at index 1
                    // becomes the preselected product. With a single result, the one-time default
                    // stays selected.
                    list.withIndex().forEach {
                        val product = Gson().fromJson(it.value.originalJson, Product::class.java)
                        val indexResult =
                            paywallLocalConfig.products.indexOfFirst { localProduct -> localProduct.productId == product.productId }
                        // indexOfFirst returns -1 when there is no match, so this check skips
                        // copying desc for products missing from the config.
                        if (indexResult in 0 until paywallLocalConfig.products.size) {
                            product.desc = paywallLocalConfig.products[indexResult].desc
                        }
                        products.add(product)
                        if (it.index == 1) {
                            productId = product.productId
                        }
                    }

                    // Size the default list so that every item and its spacing fits
                    val size = products.size
                    val itemHeight =
                        resources.getDimensionPixelSize(R.dimen.item_paywall_height)
                    val itemSpace =
                        resources.getDimensionPixelSize(R.dimen.item_paywall_space)
                    // The list is sized to show every row without scrolling. For example, 3
                    // products with an 80px item height and 8px spacing give 3*80 + 3*8 = 264px.
                    val newHeight = size * itemHeight + size * itemSpace

                    binding.recyclerViewPaywallDefault.run {
                        layoutParams.height = newHeight

                        adapter?.notifyDataSetChanged()
                    }

                    binding.recyclerViewPaywallMain.run {
                        adapter?.notifyDataSetChanged()
                    }
                    setHeightOfView()
                }
            }
        }
    }

    /**
     * Waits for the next layout pass to read viewPremium's measured height, then removes the
     * listener so it runs only once. viewTmp gets the space left over: a 2000px screen, a 1500px
     * premium view and a 60px status bar leave 440px.
     */
    private fun setHeightOfView() {
        binding.viewPremium.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.viewPremium.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val h = binding.viewPremium.measuredHeight
                activity?.let { activity ->
                    val layoutParams = binding.viewTmp.layoutParams
                    layoutParams.height = activity.getHeightScreen() - h - activity.getStatusBarHeight()
                    binding.viewTmp.layoutParams = layoutParams
                }
            }
        })
    }

    /**
     * The kind and the analytics labels come from productId as it is when the callback fires. The
     * one-time id gives product and "Lifetime", the half-year id gives subscription and "Half
     * Year", and any other id gives subscription and "Monthly".
     */
    private fun onPurchasesUpdated(purchases: Purchase) {
        purchases.toString()
        val kindPurchase: String
        var purchaseType = "purchase_lifetime"
        var itemName = "Lifetime"
        if (ProductId.ONE_TIME.id == productId) {
            kindPurchase = KIND_PURCHASE_PRODUCT
        } else {
            kindPurchase = KIND_PURCHASE_SUBSCRIPTION
            itemName = "Monthly"
            purchaseType = "subscribe monthly"
            if (ProductId.HALF_YEAR.id == productId) {
                itemName = "Half Year"
                purchaseType = "subscribe_half_year"
            }
        }
        // A null productId is sent as an empty string.
        val receiptIAPRequest = ReceiptIAPRequest(
            purchases.packageName,
            productId ?: "",
            purchases.purchaseToken,
            kindPurchase
        )
        (activity?.application as? PrinterApp)?.run {
            isPurchased = true
            (activity?.application as? PrinterApp)?.receiptIAPRequest = receiptIAPRequest
        }
        BillingStatusLiveData.getInstance().setPurchased(true)
        // Collects the store_condition argument, the product id and the display name into one
        // bundle for the purchase event.
        Bundle().apply {
            putString(
                "store_condition",
                arguments?.getString("store_condition")
            )
            putString(
                "item_id", productId
            )
            putString("item_name", itemName)
        }.also {
            firebaseTracking("Astra_in_app_purchase", it)
        }

        firebaseTracking(purchaseType)
        // With no access token, the screen finishes with RESULT_OK and the receipt is never sent
        // for verification.
        if (billingViewModel.getAccessToken().isBlank()) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
            return
        }

        // The returned flow is collected in the fragment's lifecycleScope. Only success marks the
        // user as premium, but both outcomes finish the activity with RESULT_OK.
        billingViewModel.verifyReceipt(receiptIAPRequest)
            .onSuccess {
                (requireActivity().application as? PrinterApp)?.apply {
                    isPremiumUser = true
                }
                billingViewModel.setPremium(true)

                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            .onError({
                ToastUtils.showMessage(requireContext(), it.message)
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }).launchIn(lifecycleScope)
    }

    /**
     * Product loading waits for this callback, so that queryAllProduct runs only after billing
     * setup.
     */
    private fun onBillingSetupFinished() {
        initViews()
    }

    companion object {
        /**
         * Each argument is read back later: event by eventContinueClicked, store_condition by the
         * purchase event and the flag by the close handler.
         */
        fun newInstance(event: String?, storeCondition: String?, openFromTutorialOrSplash: Boolean) =
            BillingFragment().apply {
                arguments = Bundle().apply {
                    putString("event", event)
                    putString("store_condition", storeCondition)
                    putBoolean("open_from_tutorial_or_splash", openFromTutorialOrSplash)
                }
            }

        const val TYPE_IAP_1 = 1

        const val TYPE_IAP_2 = 2

        const val TYPE_IAP_3 = 3

        const val TYPE_IAP_4 = 4

        private const val TYPE_IAP_DEFAULT = 0

        /**
         * These two values are sent as the purchase kind in ReceiptIAPRequest.
         */
        const val KIND_PURCHASE_PRODUCT = "product"

        const val KIND_PURCHASE_SUBSCRIPTION = "subscription"

        private const val TAG = "BillingFragment"
    }
}
