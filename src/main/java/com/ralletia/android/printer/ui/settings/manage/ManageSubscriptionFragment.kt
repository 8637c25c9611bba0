/*
 * Shows the user's current purchase on a settings screen. When the billing client finishes setup,
 * purchased subscriptions are queried. The first SKU of each purchase the helper returns chooses
 * either an in-app or a subscription details query, and each returned details object fills in the
 * plan name, the start date and the next payment line. Billing starts in onViewCreated, and the
 * setup callback wired in init drives everything after that. The shared skuName field is written
 * by updateView and read by the cancel button to build the store link.
 */
package com.ralletia.android.printer.ui.settings.manage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.android.billingclient.api.SkuDetails
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.convertTimeLongToString
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.Product
import com.ralletia.android.printer.data.models.PurchaseObj
import com.ralletia.android.printer.databinding.FragmentManageSubscriptionBinding
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.billing.BillingHelper
import com.ralletia.android.printer.ui.billing.BillingLifecycleObserver
import com.ralletia.android.printer.ui.billing.ProductId
import com.google.gson.Gson
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

@AndroidEntryPoint
class ManageSubscriptionFragment : Hilt_ManageSubscriptionFragment(
    R.layout.fragment_manage_subscription
) {

    companion object {
        private const val TAG = "ManageSubscriptionFragment"

        fun newInstance() = ManageSubscriptionFragment()
    }

    private val binding: FragmentManageSubscriptionBinding by viewBinding(
        FragmentManageSubscriptionBinding::bind
    )

    /**
     * Created together with the fragment, so the setup callback assigned in init is already in
     * place before initBilling runs.
     */
    private val billingHelper = BillingHelper()

    /**
     * Holds the SKU of the last details shown. If several details or purchases arrive, the last
     * one processed wins, and the cancel link uses it. Until then it keeps its initial value.
     */
    private var skuName: String = ""

    init {
        billingHelper.onBillingSetupFinished = {
            onBillingSetupFinished()
        }
    }

    override fun getViewModel(): BaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()

        // Billing starts only after the listeners are set and the binding is usable, because setup
        // completion leads straight to view updates.
        billingHelper.initBilling(requireContext())
    }

    private fun initListeners() {
        binding.apply {
            imgBack.onClickWithAvoidRapidAction {
                activity?.onBackPressed()
            }

            btnCancel.onClickWithAvoidRapidAction {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://play.google.com/store/account/subscriptions?sku=${skuName}&package=com.example.android.printer"
                    )
                )
                startActivity(intent)
            }

            tvPrivacy.onClickWithAvoidRapidAction {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://support.google.com/googleplay/answer/7018481?hl=en&co=GENIE.Platform%3DAndroid&oco=1")
                )
                startActivity(intent)
            }

            // On a successful purchase the host activity gets RESULT_OK before the screen is
            // popped, so the caller can react to the new purchase.
            btnPremium.onClickWithAvoidRapidAction {
                observer.requestPurchased(
                    requireContext(),
                    storeCondition = BillingLifecycleObserver.StoreCondition.SETTING.value
                ) {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.onBackPressed()
                }
            }
        }
    }

    private fun onBillingSetupFinished() {
        // Each view change is launched on Main, so the helper callbacks do not have to run on the
        // UI thread.
        billingHelper.querySubPurchasedProducts { purchase ->
            lifecycleScope.launch(Dispatchers.Main) {
                binding.viewSubscriptionMain.visibility = View.VISIBLE
                binding.viewEmpty.visibility = View.INVISIBLE
            }

            // Only the first SKU is read, and an empty skus list throws IndexOutOfBoundsException
            // here.
            val sku = purchase.skus[0]
            // The raw purchase JSON is parsed into PurchaseObj only to read purchaseTime for the
            // dates shown below.
            val purchaseObj = Gson().fromJson(
                purchase.originalJson,
                PurchaseObj::class.java
            )
            // The one_time SKU is looked up with the in-app query, and every other SKU is looked
            // up as a subscription.
            if (sku == "one_time") {
                billingHelper.queryInAppProduct(sku) { skuDetailsList ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        skuDetailsList.forEach {
                            updateView(
                                skuDetails = it,
                                purchase = purchaseObj,
                                sku = sku,
                            )
                        }
                    }
                }
            } else {
                billingHelper.querySubProduct(sku) { skuDetailsList ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        skuDetailsList.forEach {
                            updateView(
                                skuDetails = it,
                                purchase = purchaseObj,
                                sku = sku,
                            )
                        }
                    }
                }
            }
        }
    }

    private fun updateView(skuDetails: SkuDetails, purchase: PurchaseObj, sku: String) {
        skuName = skuDetails.sku

        // The details' raw JSON is parsed into Product for its display name and price string.
        val product = Gson().fromJson(skuDetails.originalJson, Product::class.java)

        binding.apply {
            tvPlan.text = product.name
            tvSubscriber.text = purchase.purchaseTime.convertTimeLongToString(
                "MMM dd, yyyy"
            )

            // The start is the purchase time, not the current time, so the next payment date
            // follows from purchaseTime alone.
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = purchase.purchaseTime
            // Monthly plans renew after one month, others after six
            calendar.add(
                Calendar.MONTH,
                if (sku == ProductId.MONTHLY.id) 1 else 6
            )
            // Calendar clamps the day of month, so a purchase on day 31 plus one month lands on
            // the last day of a shorter month.
            tvNexPayment.text =
                product.price + " on " + calendar.timeInMillis.convertTimeLongToString(
                    "MMM dd, yyyy"
                )
        }
    }
}
