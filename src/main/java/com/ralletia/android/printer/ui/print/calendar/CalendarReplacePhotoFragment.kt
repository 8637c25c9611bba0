/*
 * Shows a calendar layout taken from the fragment arguments and lets the user swap its photo for
 * one from the device gallery, then hands both to a preview screen. initViews hides the layouts
 * that do not match the calendar's orientation and image position, and loads the layout image into
 * the one left visible. Tapping a cover view records it in imgCover, then goes through
 * PermissionUtils to open a content picker. The picked image is drawn into that recorded view and
 * kept in uriCover, which the replace button passes to CalendarPreviewFragment.
 */
package com.ralletia.android.printer.ui.print.calendar

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.animSlideInRightSlideOutRight
import com.ralletia.android.printer.arch.extensions.makeViewGone
import com.ralletia.android.printer.arch.extensions.makeViewVisible
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.arch.modules.RestModule
import com.ralletia.android.printer.data.models.CalendarObj
import com.ralletia.android.printer.databinding.FragmentCalendarReplacePhotoBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.utils.PermissionUtils
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CalendarReplacePhotoFragment :
    Hilt_CalendarReplacePhotoFragment(R.layout.fragment_calendar_replace_photo) {

    companion object {
        private const val TAG = "CalendarReplacePhotoFragment"

        private const val ARG_CALENDAR = "calendar"

        /**
         * A null obj is stored as is, so initViews finds no calendar, leaves every layout
         * untouched and calendarObj stays null.
         */
        fun newInstance(obj: CalendarObj?) = CalendarReplacePhotoFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_CALENDAR, obj) }
        }

    }

    /**
     * Null until a pick succeeds; the replace button forwards it unchanged, so replacing before
     * picking sends null.
     */
    var uriCover: Uri? = null

    private val binding by viewBinding(FragmentCalendarReplacePhotoBinding::bind)

    private var calendarObj: CalendarObj? = null

    /**
     * The cover view the next picked image goes into; eventCoverClicked sets it before the picker
     * opens.
     */
    var imgCover: ImageView? = null

    /**
     * Registered as a field initializer because registerForActivityResult must run while the
     * fragment is being created; a denied permission does nothing.
     */
    private val requestExternalPhotoPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                openGalleryPhoto()
            }
        }

    /**
     * Reacts only to RESULT_OK with a non-null data URI; a cancelled pick leaves the shown cover
     * and uriCover unchanged.
     */
    private val takePhotoUri = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data?.data

            data?.let { uri ->


                lifecycleScope.launch(Dispatchers.Main) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // CENTER_CROP makes the picked photo fill the cover view whatever its
                        // aspect ratio.
                        imgCover?.scaleType = ImageView.ScaleType.CENTER_CROP
                        imgCover?.let { cover ->
                            Glide.with(requireContext())
                                .load(uri)
                                .into(cover)
                        }

                        // Stored even when imgCover is null, so the preview still gets the URI.
                        uriCover = uri

                    }
                }
            }
        }
    }

    internal fun onRequestExternalPhoto() {
        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        requestExternalPhotoPermission.launch(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        )
    }

    private fun openGalleryPhoto() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        takePhotoUri.launch(intent)
    }

    /**
     * All four cover views share this handler, so only the most recently tapped one receives the
     * next pick, and uriCover holds a single URI whichever view it was.
     */
    private fun eventCoverClicked(imgCover: ImageView) {
        this.imgCover = imgCover

        val context = requireContext()
        // Gets one callback that opens the picker directly and another that first requests the
        // read permission.
        PermissionUtils.requestWriteExternalStoragePermission(
            context,
            {
                openGalleryPhoto()
            },
            ::onRequestExternalPhoto
        )
    }

    private fun initListener() {
        binding.apply {
            imgBack.onClickWithAvoidRapidAction {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            imgCoverTop.onClickedWithShowAds("Calendar Replace") {
                eventCoverClicked(imgCoverTop)
            }

            imgCoverBottom.onClickedWithShowAds(
                "Calendar Replace"
            ) {
                eventCoverClicked(imgCoverBottom)
            }

            imgCoverLeft.onClickedWithShowAds(
                "Calendar Replace"
            ) {
                eventCoverClicked(imgCoverLeft)
            }

            imgCoverRight.onClickedWithShowAds(
                "Calendar Replace"
            ) {
                eventCoverClicked(imgCoverRight)
            }

            // Works only when hosted by CalendarActivity; with any other activity the as? cast
            // yields null and the tap does nothing.
            btnReplace.onClickedWithShowAds("Calendar Replace") {
                (activity as? CalendarActivity)?.addFragment(
                    CalendarPreviewFragment.newInstance(calendarObj, uriCover), true
                ) {
                    it.animSlideInRightSlideOutRight()
                }
            }
        }
    }

    private fun initViews() {
        arguments?.let {
            it.getParcelable<CalendarObj>(ARG_CALENDAR)?.let { calendar ->
                calendarObj = calendar

                val url = calendar.layoutImage.src

                // For example, "landscape" with "top" shows viewLandscapeTop and loads into
                // imgCalendarTop. Any orientation other than "landscape" is handled as portrait,
                // and any position other than "top" or "left" picks bottom or right.
                val imageView: ImageView = if (calendar.orientation == "landscape") {
                    binding.viewPortraitLeft.makeViewGone()
                    binding.viewPortraitRight.makeViewGone()

                    if (calendar.imagePosition == "top") {
                        binding.viewLandscapeBottom.makeViewGone()
                        binding.viewLandscapeTop.makeViewVisible()

                        binding.imgCalendarTop
                    } else {
                        binding.viewLandscapeTop.makeViewGone()
                        binding.viewLandscapeBottom.makeViewVisible()

                        binding.imgCalendarBottom
                    }
                } else {
                    binding.viewLandscapeTop.makeViewGone()
                    binding.viewLandscapeBottom.makeViewGone()

                    if (calendar.imagePosition == "left") {
                        binding.viewPortraitRight.makeViewGone()
                        binding.viewPortraitLeft.makeViewVisible()

                        binding.imgCalendarLeft
                    } else {
                        binding.viewPortraitLeft.makeViewGone()
                        binding.viewPortraitRight.makeViewVisible()

                        binding.imgCalendarRight
                    }
                }

                loadImage(url, imageView)
            }
        }

    }

    private fun loadImage(url: String?, imageView: ImageView) {
        // The layout's relative src is appended to the host that RestModule returns.
        val logo = RestModule.mediaHost("https://airprint.example") + url
        Glide.with(requireContext()).load(logo).into(imageView)
    }

    /**
     * The screen has no view model.
     */
    override fun getViewModel(): BaseViewModel?
        = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val activity = requireActivity()
        BannerAds.addBannerAds(activity, binding.viewAds)

        // Listeners are attached before initViews, which is harmless because the replace lambda
        // reads calendarObj only when tapped.
        initListener()
        initViews()
    }
}
