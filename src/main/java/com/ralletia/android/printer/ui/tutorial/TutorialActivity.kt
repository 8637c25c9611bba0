/*
 * Runs the onboarding pager. The view model supplies the tutorial pages, the pager adapter turns
 * each one into a fragment, and the next button steps through them. On the last page the button
 * either asks for a purchase or opens the main screen, then clears the first-launch flag. Billing
 * is set up first so that the app-wide purchase flag can be refreshed from the queried purchases.
 */
package com.ralletia.android.printer.ui.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.viewpager.widget.ViewPager
import com.ralletia.android.printer.PrinterApp
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.databinding.ActivityTutorialBinding
import com.ralletia.android.printer.ui.billing.BillingHelper
import com.ralletia.android.printer.ui.billing.BillingLifecycleObserver
import com.ralletia.android.printer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TutorialActivity : Hilt_TutorialActivity(R.layout.activity_tutorial) {

    private val viewModel: TutorialViewModel by viewModels()

    private val binding: ActivityTutorialBinding by viewBinding(ActivityTutorialBinding::inflate)

    /**
     * Billing setup completion is routed to onBillingSetupFinished. This lambda is assigned at
     * construction, before initBilling is called in afterViewCreated.
     */
    private val billingHelper: BillingHelper = BillingHelper().apply {
        onBillingSetupFinished = this@TutorialActivity::onBillingSetupFinished
    }

    override fun afterViewCreated() {
        // Lets the layout extend behind the status and navigation bars. The light-appearance
        // settings below request dark system icons on both bars.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }

        billingHelper.initBilling(this)

        val tutorialItems = viewModel.tutorialItem
        binding.viewPager.adapter = TutorialPagerAdapter(supportFragmentManager, tutorialItems)
        binding.indicator.setViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Logs one analytics event per selected page. Positions 0 to 2 map to the first
                // three names, and position 3 or any later page falls into screen_view_4.
                firebaseTracking(when(position) {
                    0 -> "screen_view_1"
                    1 -> "screen_view_2"
                    2 -> "screen_view_3"
                    else -> "screen_view_4"
                }, Bundle())
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.btnNext.onClickWithAvoidRapidAction {
            val currentPosition = binding.viewPager.currentItem
            // With four items the last index is 3. On pages 0 to 2 the button only advances, and
            // only on page 3 does it leave the tutorial.
            if(currentPosition < viewModel.tutorialItem.size - 1){
                binding.viewPager.currentItem = currentPosition + 1
            } else {
                // Only an explicit false asks for a purchase. If the application is not a
                // PrinterApp, the cast yields null and the user goes straight to the main screen.
                if((application as? PrinterApp)?.isPurchased == false){
                    firebaseTracking("store_impression", "store_condition", "Onboarding")
                    observer.requestPurchased(
                        this,
                        event = BillingLifecycleObserver.EventBilling.ONBOARDING.value,
                        storeCondition = BillingLifecycleObserver.StoreCondition.ONBOARDING.value
                    ) {
                        startMain()
                    }
                } else{
                    startMain()
                }
                // Runs on the last page in both branches, right after the purchase request or
                // navigation starts. The flag is therefore cleared even if the purchase callback
                // has not run yet.
                viewModel.setFirstTimeOpenApp(false)
            }
        }
    }

    /**
     * Queries existing purchases and writes the result into the application-wide isPurchased flag
     * that the next button reads on the last page.
     */
    private fun onBillingSetupFinished() = billingHelper.queryPurchasedProducts({
        (application as? PrinterApp)?.isPurchased = it
    })

    private fun startMain(){
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the tutorial from the back stack, so pressing back on the main screen
        // does not return here. The slide transition is applied after the activity switch.
        finish()
        overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
    }

    /**
     * A completed purchase also leaves the tutorial for the main screen.
     */
    override fun onPurchased() {
        super.onPurchased()
        startMain()
    }
}
