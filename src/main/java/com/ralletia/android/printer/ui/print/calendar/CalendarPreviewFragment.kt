/*
 * Previews a calendar page that pairs a template image with a user-picked cover image, then prints
 * the page as a bitmap. newInstance packs both inputs into the fragment arguments. onViewCreated
 * shows a banner, then initViews reads the arguments, shows one of four layouts based on
 * orientation and image position, and stores that layout in viewCalendarToPrint. The print button
 * reads this field when tapped, captures the stored layout and hands the bitmap to PrintUtils.
 */
package com.ralletia.android.printer.ui.print.calendar

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.makeViewGone
import com.ralletia.android.printer.arch.extensions.makeViewVisible
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.arch.modules.RestModule
import com.ralletia.android.printer.data.models.CalendarObj
import com.ralletia.android.printer.databinding.FragmentCalendarPreviewBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.base.BaseFragment
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.utils.PrintUtils
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarPreviewFragment :
    Hilt_CalendarPreviewFragment(R.layout.fragment_calendar_preview) {

    /**
     * These argument keys are shared by newInstance, which writes them, and initViews, which reads
     * them back.
     */
    companion object {
        private const val ARG_CALENDAR = "calendar"
        private const val ARG_URI = "uri"
        /**
         * Either argument may be null. putParcelable stores the null, and initViews then reads
         * null back.
         */
        fun newInstance(
            calendarObj: CalendarObj?,
            uri: Uri?
        ): CalendarPreviewFragment {
            val f = CalendarPreviewFragment()
            val args = Bundle()
            args.putParcelable(ARG_CALENDAR, calendarObj)
            args.putParcelable(ARG_URI, uri)
            f.arguments = args
            return f
        }
    }

    private val binding by viewBinding(FragmentCalendarPreviewBinding::bind)

    /**
     * This screen gives the base class no view model.
     */
    override fun getViewModel(): BaseViewModel? = null

    // Layout that is captured as a bitmap when printing
    private var viewCalendarToPrint: LinearLayout? = null
    /**
     * initViews runs before any tap can reach the print listener, so viewCalendarToPrint is
     * already set when Print reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BannerAds.addBannerAds(requireActivity(), binding.viewAds)

        initViews()
        initListener()
    }

    /**
     * Turns on the view's drawing cache, builds it and returns the cached bitmap. The flag stays
     * enabled after the method returns.
     */
    private fun getBitmapFromView(view: View): Bitmap {
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        return view.drawingCache
    }

    private fun initListener() {
        binding.imgBack.onClickWithAvoidRapidAction {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // If no calendar argument was passed, viewCalendarToPrint stays null and tapping Print
        // captures and prints nothing.
        binding.btnPrint.onClickedWithShowAds("Calendar Preview"){
            viewCalendarToPrint?.let { view ->
                val bitmap = getBitmapFromView(view)
                PrintUtils.doPhotoPrint(requireContext(), bitmap)
            }
        }
    }

    private fun initViews() {
        // A missing argument comes back as null here.
        val uri = arguments?.getParcelable<Uri>(ARG_URI)
        val calendar = arguments?.getParcelable<CalendarObj>(ARG_CALENDAR)
        // With a null calendar, every layout keeps its XML visibility and no print target is set.
        calendar?.let { cal ->
            val src = cal.layoutImage.src
            // Only the exact string "landscape" takes the landscape branch. Any other value,
            // including null, goes to the portrait layouts. For example, orientation "square" with
            // imagePosition "left" shows viewPortraitLeft.
            when (cal.orientation) {
                "landscape" -> {
                    // The two layouts of the other orientation are hidden first, so at most one
                    // container is visible.
                    binding.viewPortraitLeft.makeViewGone()
                    binding.viewPortraitRight.makeViewGone()
                    // Any imagePosition other than "top" shows the bottom layout. For example,
                    // "left" combined with "landscape" shows viewLandscapeBottom.
                    if (cal.imagePosition == "top") {
                        binding.viewLandscapeBottom.makeViewGone()
                        binding.viewLandscapeTop.makeViewVisible()
                        binding.imgCalendarTop.loadImage(src)
                        binding.imgCoverTop.loadImageWithUri(uri)
                        // The visible container is the print target, so the printout matches what
                        // the preview shows.
                        viewCalendarToPrint = binding.viewLandscapeTop
                    } else {
                        binding.viewLandscapeTop.makeViewGone()
                        binding.viewLandscapeBottom.makeViewVisible()
                        binding.imgCalendarBottom.loadImage(src)
                        binding.imgCoverBottom.loadImageWithUri(uri)
                        viewCalendarToPrint = binding.viewLandscapeBottom
                    }
                }

                else -> {
                    binding.viewLandscapeTop.makeViewGone()
                    binding.viewLandscapeBottom.makeViewGone()
                    // Any value other than "left", such as "top" or null, shows the right layout.
                    if (cal.imagePosition == "left") {
                        binding.viewPortraitRight.makeViewGone()
                        binding.viewPortraitLeft.makeViewVisible()
                        binding.imgCalendarLeft.loadImage(src)
                        binding.imgCoverLeft.loadImageWithUri(uri)
                        viewCalendarToPrint = binding.viewPortraitLeft
                    } else {
                        binding.viewPortraitLeft.makeViewGone()
                        binding.viewPortraitRight.makeViewVisible()
                        binding.imgCalendarRight.loadImage(src)
                        binding.imgCoverRight.loadImageWithUri(uri)
                        viewCalendarToPrint = binding.viewPortraitRight
                    }
                }
            }
        }
    }

    /**
     * Builds the template image address by joining the mediaHost result and src directly, with no
     * separator added here.
     */
    private fun ImageView.loadImage(src: String?) {
        Glide.with(requireContext())
            .load(RestModule.mediaHost("https://cdn.example") + src)
            .into(this)
    }

    /**
     * Loads the user's cover image straight from its content Uri.
     */
    private fun ImageView.loadImageWithUri(uri: Uri?) {
        Glide.with(requireContext())
            .load(uri)
            .into(this)
    }
}
