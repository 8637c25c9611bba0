/*
 * Hosts one settings screen picked by an integer extra. On first creation it reads the SupportType
 * ordinal stored under OPEN_TYPE and adds the matching fragment into contentFrame through
 * addFragment. addFragment commits the transaction only inside the callback it passes to
 * showInterstitialAds. The window is also set to draw edge to edge, with dark system bar icons.
 */
package com.ralletia.android.printer.ui.settings

import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.databinding.ActivitySettingDetailBinding
import com.ralletia.android.printer.ui.base.BaseActivity
import com.ralletia.android.printer.ui.settings.compatible.brand.BrandFragment
import com.ralletia.android.printer.ui.settings.manage.ManageSubscriptionFragment
import com.ralletia.android.printer.ui.settings.other.OtherFragment
import com.ralletia.android.printer.ui.settings.report.ReportIssueFragment

class SettingDetailActivity :
    BaseActivity(R.layout.activity_setting_detail) {
    private val binding by viewBinding(ActivitySettingDetailBinding::inflate)

    override fun afterViewCreated() {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend under the status and navigation bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // Light appearance makes the system bar icons dark, so they stay readable over a light
        // background drawn beneath them.
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars =
                true
            isAppearanceLightNavigationBars = true
        }

        // The null check stops a second fragment being stacked when the activity is recreated,
        // because the fragment manager restores the earlier one. A missing extra yields -1, and
        // RATE has no branch here, so both fall to else and nothing is added. For example, an
        // extra of 4 is TERMS_OF_USE and opens OtherFragment with 4.
        if (supportFragmentManager.findFragmentById(R.id.contentFrame) == null) when (intent?.getIntExtra(OPEN_TYPE, -1)) {
            SupportType.LIST_PRINTER.ordinal -> addFragment(
                BrandFragment.newInstance()
            )

            SupportType.REPORT_ISSUE.ordinal ->
                addFragment(ReportIssueFragment.newInstance())

            SupportType.MANAGE_SUBSCRIPTION.ordinal ->
                addFragment(ManageSubscriptionFragment.newInstance())

            SupportType.TERMS_OF_USE.ordinal -> addFragment(
                OtherFragment.newInstance(
                    SupportType.TERMS_OF_USE.ordinal
                )
            )

            SupportType.POLICY.ordinal -> addFragment(
                OtherFragment.newInstance(
                    SupportType.POLICY.ordinal
                )
            )

            else -> {}
        }
    }

    /**
     * Runs t on the transaction before add, so callers can configure it first. The tag is the
     * fragment's simple class name. Without isAddBackStack, back does not pop the fragment.
     */
    internal fun addFragment(
        fragment: Fragment, isAddBackStack: Boolean = false,
        t: (FragmentTransaction) -> Unit = {}
    ) {
        showInterstitialAds("Setting") {
            supportFragmentManager.beginTransaction().apply {
                t(this)
                add(R.id.contentFrame, fragment, fragment.javaClass.simpleName)
                if (isAddBackStack) {
                    addToBackStack(fragment.javaClass.simpleName)
                }
            }.commit()
        }
    }

    companion object {
        /**
         * The intent extra key whose value must be a SupportType ordinal.
         */
        const val OPEN_TYPE = "open_type"
    }
}
