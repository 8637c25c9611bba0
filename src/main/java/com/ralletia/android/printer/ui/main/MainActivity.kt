/*
 * Hosts the main screen: a five-page view pager linked to a tab layout with custom tab views, plus
 * the setup that runs once the view exists (billing, app-open counting, push token registration,
 * notification permission and an in-app review prompt). Selecting a tab marks its view activated,
 * logs analytics for the share page, shows an interstitial ad, and on the scan page checks storage
 * permission before asking the scan fragment to load documents. When billing setup finishes, the
 * purchase state and a receipt request are stored on the application object and a banner ad is
 * added. Internal methods let hosted fragments switch tabs, toggle the ad area, show the share
 * badge and open settings.
 */
package com.ralletia.android.printer.ui.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.ralletia.android.printer.PrinterApp
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.getAndroidDeviceId
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.openActivity
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.TabItem
import com.ralletia.android.printer.data.network.request.DeviceRequest
import com.ralletia.android.printer.data.network.request.ReceiptIAPRequest
import com.ralletia.android.printer.databinding.ActivityMainBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.base.BaseActivity
import com.ralletia.android.printer.ui.base.BaseContainerFragment
import com.ralletia.android.printer.ui.billing.BillingHelper
import com.ralletia.android.printer.ui.billing.ProductId
import com.ralletia.android.printer.ui.scan.ScanContainerFragment
import com.ralletia.android.printer.ui.settings.SettingActivity
import com.ralletia.android.printer.utils.PermissionUtils
import com.ralletia.android.printer.utils.TrackingConfig
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(R.layout.activity_main) {

    private val binding by viewBinding(ActivityMainBinding::inflate)
    /**
     * Activity-scoped view model from the viewModels delegate, so it survives configuration
     * changes.
     */
    private val viewModel: MainViewModel by viewModels()

    /**
     * Entry order must match the pager's page order: the array index is used as the tab index here
     * and to look up the title in onTabSelected, e.g. selecting tab 2 labels the ad with the tab_3
     * string.
     */
    private var tabIcons = arrayOf(
        TabItem(R.string.tab_1, R.drawable.selector_tab_print),
        TabItem(R.string.tab_2, R.drawable.selector_tab_printables),
        TabItem(R.string.tab_3, R.drawable.selector_tab_scan),
        TabItem(R.string.tab_4, R.drawable.selector_tab_share),
        TabItem(R.string.tab_5, R.drawable.selector_tab_fax)
    )

    private lateinit var adapterMainPager: MainPagerAdapter
    private var viewShareNotification: View? = null
    /**
     * Built during construction so the setup callback is bound before initBilling in
     * afterViewCreated starts the connection.
     */
    private val billingHelper = BillingHelper().apply {
        onBillingSetupFinished = this@MainActivity::onBillingSetupFinished
    }

    /**
     * Registered as a property initializer because launchers must be registered before the
     * activity is started. The lambda reads openDocument only when a result arrives, so declaring
     * openDocument further down is fine.
     */
    private val requestWriteExternalFilePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) openDocument.run()
        }

    private fun addTabItem() {
        tabIcons.forEachIndexed { index, item ->
            val tabView = LayoutInflater.from(this).inflate(R.layout.item_tab, null)
            tabView.findViewById<ImageView>(R.id.imgTab).setImageResource(item.iconResource)
            tabView.findViewById<TextView>(R.id.tvTitle)
                .apply { text = getString(item.titleResource) }

            // Only the share tab keeps a reference to its notification dot, for
            // handleShowNotificationShare.
            if (index == MainPagerAdapter.PAGE.SHARE.position) {
                viewShareNotification = tabView.findViewById<View>(R.id.viewNotification)
            }

            // getTabAt returns null until setupWithViewPager has created the tabs, which is why
            // initViews must run first.
            binding.tabLayout
                .getTabAt(index)
                ?.apply {
                    customView = tabView
                }
        }
    }

    // The result is not used; only the request itself matters.
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {}

    companion object {
        private const val TAG = "MainActivity"
    }

    private fun askNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 on; older devices skip the
        // request, and an already granted permission does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                }

                else -> requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun initListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { position ->
                    binding.tabLayout.getTabAt(position.position)?.customView?.isActivated =
                        true
                    tab.position.let {
                        if (it == MainPagerAdapter.PAGE.SCAN.position) eventScanTabClicked()
                        if (it == MainPagerAdapter.PAGE.SHARE.position) {
                            firebaseTracking(
                                "Astra_printer_share",
                                TrackingConfig.ShareConfig.WELCOME.param,
                                "share"
                            )
                        }

                        // Runs on every selection, including ones caused by moveToPrintableTab and
                        // moveToShareTab, because changing the pager page selects the linked tab.
                        showInterstitialAds("Tab ${getString(tabIcons[it].titleResource)}") {}
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun initViews() {
        adapterMainPager = MainPagerAdapter(supportFragmentManager)
        binding.viewPager.apply {
            adapter = adapterMainPager
            // Five pages, so this keeps every other page alive and instantiateItem can return the
            // existing fragment.
            offscreenPageLimit = 5
        }
        // autoRefresh is false so tabs are not rebuilt from the adapter, which would drop the
        // custom views set in addTabItem.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)
        binding.tabLayout.getTabAt(0)?.customView?.isActivated = true
    }

    private fun getCurrentBaseFragmentWithPosition(position: Int): BaseContainerFragment? {
        return try {
            // On a fragment pager adapter this returns the already added fragment for the
            // position, or creates one. Any exception, or a fragment that is not a
            // BaseContainerFragment, gives null.
            adapterMainPager.instantiateItem(
                binding.viewPager,
                position
            ) as? BaseContainerFragment
        } catch (e: Exception) {
            null
        }
    }

    private fun eventScanTabClicked() {
        checkStoragePermission()
    }

    private fun checkStoragePermission() {
        // Hands over both the document-loading action and the callback that launches the
        // permission request; the helper decides which one runs.
        PermissionUtils.requestWriteExternalStoragePermission(
            this,
            openDocument,
            ::onRequestWriteExternalClick
        )
    }

    private fun onRequestWriteExternalClick() {
        requestWriteExternalFilePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Does nothing if the scan page is not a ScanContainerFragment or could not be resolved.
     */
    private val openDocument = Runnable {
        val currentFragment = getCurrentBaseFragmentWithPosition(
            MainPagerAdapter.PAGE.SCAN.position
        )
        (currentFragment as? ScanContainerFragment)?.getAllDocuments()
    }

    private fun registerDeviceToken() {
        // The token arrives asynchronously; if fetching it fails, nothing is registered. The
        // registration flow is collected in lifecycleScope, so it is cancelled when the activity
        // is destroyed.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                viewModel
                    .registerDeviceToken(
                        DeviceRequest(
                            getAndroidDeviceId(),
                            it.result,
                            "android"
                        )
                    )
                    .onSuccess { }
                    .onError { }
                    .launchIn(lifecycleScope)
            }
        }
    }

    /**
     * Requested on every afterViewCreated; Google Play decides whether the review dialog actually
     * appears.
     */
    private fun showRating() {
        val reviewManager = ReviewManagerFactory.create(this)
        val requestReviewFlow = reviewManager.requestReviewFlow()
        requestReviewFlow.addOnCompleteListener {
            launchReviewFlow(reviewManager, it)
        }
    }

    private fun launchReviewFlow(manager: ReviewManager, task: Task<ReviewInfo>) {
        // A failed review-info request ends the flow without showing anything.
        if (task.isSuccessful) {
            val reviewInfo = task.result
            val flow = manager.launchReviewFlow(this, reviewInfo)
            flow.addOnCompleteListener {
                launchReviewFlowComplete(it)
            }
        }
    }

    private fun launchReviewFlowComplete(task: Task<Void>) {}

    override fun afterViewCreated() {
        initViews()
        addTabItem()
        initListener()
        billingHelper.initBilling(this)
        viewModel.setCountOpenApp()
        registerDeviceToken()
        askNotificationPermission()
        showRating()
    }

    /**
     * Invoked by BillingHelper after initBilling's setup completes. The first callback receives
     * the purchase state, the second each purchase found.
     */
    private fun onBillingSetupFinished() {
        billingHelper.queryPurchasedProducts(
            { isPurchased ->
                (application as? PrinterApp)?.isPurchased = isPurchased
                // Moves the banner call onto the main thread, since it touches views.
                CoroutineScope(Dispatchers.Main).launch {
                    BannerAds.addBannerAds(this@MainActivity, binding.viewAds)
                }
            },
            { purchase ->
                val productId = if (purchase.skus.isNotEmpty()) {
                    purchase.skus[0]
                } else {
                    ProductId.ONE_TIME.id
                }

                // Only the one-time id counts as "product"; any other id, e.g. a SKU "x" different
                // from it, is sent as "subscription".
                val productType = if (productId == ProductId.ONE_TIME.id) {
                    "product"
                } else {
                    "subscription"
                }

                val request =
                    ReceiptIAPRequest(purchase.packageName, productId, purchase.purchaseToken, productType)
                (application as? PrinterApp)?.receiptIAPRequest = request
            }
        )
    }

    internal fun moveToPrintableTab() {
        // Launched on Main so callers on any thread can switch tabs; lifecycleScope drops the
        // switch if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            // Uses the enum ordinal as the page index, so PAGE's declaration order must match the
            // tab order.
            val index = MainPagerAdapter.PAGE.PRINTABLES.ordinal
            binding.viewPager.currentItem = index
            binding.tabLayout.getTabAt(index)?.customView?.isActivated = true
        }
    }

    internal fun moveToShareTab() {
        lifecycleScope.launch(Dispatchers.Main) {
            val index = MainPagerAdapter.PAGE.SHARE.ordinal
            binding.viewPager.currentItem = index
            binding.tabLayout.getTabAt(index)?.customView?.isActivated = true
        }
    }

    internal fun handleDisplayAds() {
        // If the application is not a PrinterApp, isPurchased counts as false and the ad area
        // stays visible.
        binding.viewAds.isVisible = !((application as? PrinterApp)?.isPurchased ?: false)
    }

    internal fun handleShowNotificationShare(visibility: Int) {
        // Expects a View visibility constant; ignored until addTabItem has stored the share tab's
        // dot.
        viewShareNotification?.visibility = visibility
    }

    internal fun openSetting() {
        openActivity(SettingActivity::class.java)
    }
}
