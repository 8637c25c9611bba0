package com.ralletia.android.printer

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.ralletia.android.printer.databinding.ActivityTutorialBinding
import com.ralletia.android.printer.ui.base.BaseContainerFragment
import com.ralletia.android.printer.ui.billing.BillingActivity
import com.ralletia.android.printer.ui.main.MainActivity
import com.ralletia.android.printer.ui.tutorial.TutorialActivity
import com.ralletia.android.printer.R

/**
 * The app's start as Android runs it: PrinterApp is created by the host, the launcher intent
 * starts SplashActivity, and each screen the app opens is followed. Every screen reached is
 * reported by name.
 */
class StartRun(private val run: AppRun, private val report: (String) -> Unit) {

    /** Splash, the tutorial's pages, the paywall, then Main with its tabs; returns Main. */
    fun firstRun(): MainActivity {
        report("application: ${run.app.javaClass.simpleName}")
        val splash = run.launch()
        report("screen: ${splash.javaClass.simpleName}")
        val tutorial = run.next(5000) as TutorialActivity
        report("screen: ${tutorial.javaClass.simpleName}")
        val pager = tutorial.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        val next = tutorial.findViewById<android.view.View>(R.id.btnNext)
        for (page in 1..pager.adapter!!.count) {
            report("  tutorial page $page of ${pager.adapter!!.count}")
            run.click(next)
        }
        return paywallThenMain(tutorial)
    }

    /** A later start: Splash, the paywall (the user has not paid), then Main. */
    fun secondRun(): MainActivity {
        val splash = run.launch()
        report("screen: ${splash.javaClass.simpleName}")
        return paywallThenMain(splash)
    }

    private fun paywallThenMain(from: Activity): MainActivity {
        val paywall = run.next(5000) as BillingActivity
        val fragment = paywall.supportFragmentManager.findFragmentById(R.id.contentFrame)!!
        report("screen: ${paywall.javaClass.simpleName} (${fragment.javaClass.simpleName}), paid: ${run.app.isPurchased}")
        val close = listOf(R.id.imgClose, R.id.imgCloseDefault).map { fragment.requireView().findViewById<android.view.View>(it) }
            .first { it != null && it.isShown }
        run.click(close)
        val main = run.next(5000) as MainActivity
        report("screen: ${main.javaClass.simpleName}")
        tabs(main).forEach { report("  tab ${it.first}: ${it.second}") }
        return main
    }

    /** Each tab's title and the fragment its container shows. */
    fun tabs(main: FragmentActivity): List<Pair<String, String>> {
        val tabLayout = main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        val containers = main.supportFragmentManager.fragments.filterIsInstance<BaseContainerFragment>()
        return (0 until tabLayout.tabCount).map { index ->
            val title = tabLayout.getTabAt(index)!!.customView!!.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString()
            val shown = containers.getOrNull(index)?.childFragmentManager?.findFragmentById(R.id.frContainer)
            title to (shown?.javaClass?.simpleName ?: "nothing")
        }
    }
}
