/*
 * Builds the settings screen: once views exist, it sizes the header banner to the screen width,
 * switches between premium and upsell views from the application's purchase flags, and wires every
 * row's click handler. Support rows open SettingDetailActivity with an "open_type" int through a
 * result launcher, and a RESULT_OK return refreshes the premium views, as does the purchase
 * callback. The remaining rows hand off to external store, rating and support pages through view
 * intents.
 */
package com.ralletia.android.printer.ui.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.ralletia.android.printer.PrinterApp
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.makeViewGone
import com.ralletia.android.printer.arch.extensions.makeViewVisible
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.arch.extensions.widthScreen
import com.ralletia.android.printer.databinding.ActivitySettingsBinding
import com.ralletia.android.printer.ui.billing.BillingLifecycleObserver

class SettingActivity : Hilt_SettingActivity(R.layout.activity_settings) {

    private val binding: ActivitySettingsBinding by viewBinding(ActivitySettingsBinding::inflate)

    private val viewModel: SettingViewModel by viewModels()

    /**
     * The Activity Result API only accepts registration before the activity is STARTED, so this
     * stays a field initializer rather than moving into a click handler.
     */
    private var manageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onManageResult(result)
        }

    /**
     * A cancelled or back-pressed detail screen leaves the premium views as they are.
     */
    private fun onManageResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            handleShowPremiumView()
        }
    }

    /**
     * The type sent is an enum ordinal, so reordering SupportType entries changes which page each
     * row asks for under the "open_type" key.
     */
    private fun openScreen(type: Int) {
        val manageIntent = Intent(this, SettingDetailActivity::class.java)
        manageIntent.putExtra("open_type", type)
        manageLauncher.launch(manageIntent)
    }

    private fun eventTalkToSupportClicked() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/example.page")))
    }

    private fun initListeners() {
        binding.imgBack.onClickWithAvoidRapidAction {
            finish()
        }
        // firebaseTracking runs as soon as requestPurchased returns, without waiting for the
        // purchase callback that refreshes the premium views.
        binding.btnPremium.onClickWithAvoidRapidAction {
            observer.requestPurchased(
                this@SettingActivity,
                storeCondition = BillingLifecycleObserver.StoreCondition.SETTING.value
            ) {
                handleShowPremiumView()
            }
            firebaseTracking(
                "store_impression",
                "store_condition",
                "Setting"
            )
        }
        binding.tvListPrinter.onClickWithAvoidRapidAction {
            openScreen(SupportType.LIST_PRINTER.ordinal)
        }
        binding.tvReport.onClickWithAvoidRapidAction {
            openScreen(SupportType.REPORT_ISSUE.ordinal)
        }
        // This uses plain startActivity instead of manageLauncher, so returning from subscription
        // management does not refresh the premium views.
        binding.tvManage.onClickWithAvoidRapidAction {
            val url = "https://play.google.com/store/account/subscriptions"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
        binding.tvRate.onClickWithAvoidRapidAction {
            rateApp()
        }
        binding.tvTermsOfUse.onClickWithAvoidRapidAction {
            openScreen(SupportType.TERMS_OF_USE.ordinal)
        }
        binding.tvPolicy.onClickWithAvoidRapidAction {
            openScreen(SupportType.POLICY.ordinal)
        }
        binding.tvTalkToSupport.onClickWithAvoidRapidAction {
            eventTalkToSupportClicked()
        }
    }

    /**
     * Tries the market scheme first; if no installed app handles it, startActivity throws
     * ActivityNotFoundException and the web store page opens instead.
     */
    private fun rateApp() {
        val appPackageName = packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    /**
     * initViews runs before initListeners, so the premium state is already applied when clicks
     * start arriving.
     */
    override fun afterViewCreated() {
        initViews()
        initListeners()
    }

    internal fun handleShowPremiumView() {
        // A safe cast means an application that is not PrinterApp leaves both checks false and
        // shows the non-premium layout.
        val app = (application as? PrinterApp)
        if (app?.isPremiumUser == true || app?.isPurchased == true) {
            binding.viewHeader.visibility = View.GONE
            binding.viewHeaderFake.visibility = View.VISIBLE
            binding.cardView0.makeViewVisible()
        } else {
            binding.viewHeader.visibility = View.VISIBLE
            binding.viewHeaderFake.visibility = View.GONE
            binding.cardView0.makeViewGone()
        }
    }

    internal fun initViews() {
        val width = resources.getDimension(R.dimen.margin_15)
        // With a 1080 px screen and a 45 px margin, the banner is 1035 px wide and 896 * 1035 /
        // 1460 ≈ 635.2, truncated to 635 px high.
        val bannerWidth = this.widthScreen - width
        // Keep the header image at its 1460x896 aspect ratio
        val bannerHeight = (896 * bannerWidth / 1460)
        binding.imgHeader.layoutParams.width = bannerWidth.toInt()
        binding.imgHeader.layoutParams.height = bannerHeight.toInt()
        // Calling this here means every initViews call, including tab clicks from the container,
        // also refreshes the premium views.
        handleShowPremiumView()
    }

    companion object {
        private const val TAG = "SettingFragment"
    }
}
