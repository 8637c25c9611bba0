/*
 * Lets the user tune a photo with GPU image filters and return the saved result to the calling
 * activity. Four tabs pick an adjustment, and the ruler slider writes that tab's value into
 * progress and into the matching filter, which sits in one shared filterGroup shown by the GPU
 * image view. A filter joins the group the first time its tab is selected and then stays, so
 * earlier adjustments keep applying. Pressing print/done hands a block to
 * observer.requestPurchased; that block saves the rendered image and finishes the activity with
 * the file's URI.
 */
package com.ralletia.android.printer.ui.print.photos.edit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.getWidthScreen
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.databinding.FragmentPhotoEditBinding
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.google.android.material.tabs.TabLayout
import java.io.ByteArrayOutputStream
import java.io.File
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import kotlin.math.absoluteValue

class EditPhotoFragment : Hilt_EditPhotoFragment(R.layout.fragment_photo_edit) {

    companion object {
        const val ARG_HAS_FRAME = "has_frame"
        const val ARG_URI_PHOTO = "photo_uri"
        const val ARG_URI_RETURN = "uri_return"

        /**
         * The URI may be null, in which case initGpuImage never sets an image from the arguments.
         */
        fun newInstance(uri: Uri?, hasFrame: Boolean): EditPhotoFragment {
            return EditPhotoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_URI_PHOTO, uri)
                    putBoolean(ARG_HAS_FRAME, hasFrame)
                }
            }
        }
    }

    private val binding by viewBinding(FragmentPhotoEditBinding::bind)

    /**
     * Each position is a tab index and must match the order in which setupTabIcons adds the tabs.
     */
    enum class AdjustmentType(val position: Int, val value: Int) {
        BRIGHTNESS(0, 0),
        SHADOWS(1, 0),
        SATURATION(2, 0),
        EXPOSURE(3, 0)
    }

    /**
     * Holds the raw ruler value for each of the four tabs, indexed by tab position, so switching
     * back to a tab restores its slider.
     */
    private val progress = mutableListOf(0f, 0f, 0f, 0f)


    /**
     * Filters are created once per fragment instance and keep their settings across tab switches;
     * brightness and exposure start at 0, which leaves the image unchanged.
     */
    private val brightnessFilter = GPUImageBrightnessFilter(0f)
    private val exposureFilter = GPUImageExposureFilter(0f)
    private val highlightFilter = GPUImageHighlightShadowFilter()
    private val shadowsFilter = GPUImageHighlightShadowFilter()
    private val contrastFilter = GPUImageContrastFilter(1.2f)
    private val saturationFilter = GPUImageSaturationFilter(1f)
    private val hueFilter = GPUImageHueFilter(0f)

    /**
     * Starts empty; initGpuImage adds brightness first, and the tab listener adds the others
     * lazily.
     */
    private val filterGroup = GPUImageFilterGroup()

    override fun getViewModel(): BaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        // initGpuImage runs before setupTabIcons so the tab listener exists when the first tab is
        // added; TabLayout selects the first tab added to an empty layout, which fires
        // onTabSelected.
        initGpuImage()
        setupTabIcons()
    }

    /**
     * Uses an app-named folder under the first external media directory, falling back to filesDir
     * when that folder is missing or could not be created; returns null without an activity.
     */
    private fun getOutputDirectory(): File? {
        val file = activity?.externalMediaDirs?.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        return if (file != null && file.exists()) file else activity?.filesDir
    }

    private fun hasFilter(filter: GPUImageFilter): Boolean {
        // Guards against adding the same filter instance to the group twice.
        return !filterGroup.filters.isNullOrEmpty() && filterGroup.filters.contains(filter)
    }

    private fun initGpuImage() {
        binding.imgGPUImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE)
        filterGroup.addFilter(brightnessFilter)
        binding.imgGPUImageView.filter = filterGroup
        // The value is stored before the filter is updated, and it is scaled by 100 to an Int
        // step, e.g. 0.35 becomes 35.
        binding.rulerView.addOnChangeListener { _, value, _ ->
            progress[binding.tabLayout.selectedTabPosition] = value
            onIntermediateValueChange((value * 100).toInt())
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0, the brightness tab.
                val mCurrentTabPosition = tab?.position ?: 0
                when (mCurrentTabPosition) {
                    AdjustmentType.BRIGHTNESS.position -> {
                        binding.tvTitleEdit.text = getString(R.string.brightness)
                        // Brightness is already in the group from initGpuImage, so this check
                        // stops a duplicate on the first selection.
                        if (!hasFilter(brightnessFilter)) {
                            filterGroup.addFilter(brightnessFilter)
                        }
                    }

                    AdjustmentType.SHADOWS.position -> {
                        binding.tvTitleEdit.text = getString(R.string.shadows)
                        if (!hasFilter(shadowsFilter)) {
                            filterGroup.addFilter(shadowsFilter)
                        }
                    }

                    AdjustmentType.SATURATION.position -> {
                        binding.tvTitleEdit.text = getString(R.string.saturation)
                        if (!hasFilter(saturationFilter)) {
                            filterGroup.addFilter(saturationFilter)
                        }
                    }

                    AdjustmentType.EXPOSURE.position -> {
                        binding.tvTitleEdit.text = getString(R.string.exposure)
                        if (!hasFilter(exposureFilter)) {
                            filterGroup.addFilter(exposureFilter)
                        }
                    }
                }
                // The group is reassigned so the view picks up any filter that was just added.
                binding.imgGPUImageView.filter = filterGroup
                // Moves the ruler to the value saved for this tab, e.g. 0 for a tab never touched.
                binding.rulerView.value = progress[mCurrentTabPosition]
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        arguments?.getParcelable<Uri>(ARG_URI_PHOTO)?.let {
            binding.imgGPUImageView.setImage(it)
        }
    }

    private fun onIntermediateValueChange(value: Int) {
        // Uses the same selected tab position that indexed progress, so the value and the filter
        // always refer to the same adjustment.
        when (binding.tabLayout.selectedTabPosition) {
            AdjustmentType.BRIGHTNESS.position -> {
                (rangeBrightness(value)).also {
                    brightnessFilter.setBrightness(it)
                }

            }

            AdjustmentType.SHADOWS.position -> {
                (rangeShadow(value)).also {
                    shadowsFilter.setShadows(it)
                }

            }

            AdjustmentType.SATURATION.position -> {
                (rangeSaturation(value)).also {
                    saturationFilter.setSaturation(it)
                }

            }

            AdjustmentType.EXPOSURE.position -> {
                (rangeExposure(value)).also {
                    exposureFilter.setExposure(it)
                }
            }
        }
        // Filter setters only change parameters, so a redraw is requested to show them.
        binding.imgGPUImageView.requestRender()
    }

    private fun setupTabIcons() {
        binding.tabLayout.apply {
            // Tabs are added in AdjustmentType position order: brightness, shadows, saturation,
            // exposure.
            addTab(newTab().setCustomView(LayoutInflater.from(requireContext()).inflate(R.layout.item_tab, null).apply {
                findViewById<ImageView>(R.id.imgTab).setImageResource(R.drawable.tab_brightness)
            }))
            addTab(newTab().setCustomView(LayoutInflater.from(requireContext()).inflate(R.layout.item_tab, null).apply {
                findViewById<ImageView>(R.id.imgTab).setImageResource(R.drawable.tab_shadows)
            }))
            addTab(newTab().setCustomView(LayoutInflater.from(requireContext()).inflate(R.layout.item_tab, null).apply {
                findViewById<ImageView>(R.id.imgTab).setImageResource(R.drawable.tab_saturation)
            }))
            addTab(newTab().setCustomView(LayoutInflater.from(requireContext()).inflate(R.layout.item_tab, null).apply {
                findViewById<ImageView>(R.id.imgTab).setImageResource(R.drawable.tab_exposure)
            }))
        }
    }

    // Renders the given bitmap offscreen with the current filter applied.
    internal fun generateBitmapApplied(bitmap: Bitmap?): Bitmap {
        return binding.imgGPUImageView.gpuImage.getBitmapWithFilterApplied(bitmap)
    }

    private fun bitMapToString(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val b: ByteArray = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

    private fun initListener() {
        binding.tvCancel.onClickWithAvoidRapidAction {
            // Cancel finishes without setting a result.
            activity?.finish()
        }
        binding.tvPrintOrDone.onClickWithAvoidRapidAction {
            // Saving happens only inside the block passed to requestPurchased, keyed by the
            // clicked view's id as a string.
            observer.requestPurchased(requireContext(), it.id.toString()) {
                binding.imgGPUImageView.saveToPictures(
                    getOutputDirectory()?.absolutePath,
                    "IMG_${System.currentTimeMillis()}.jpg"
                ) { uri ->
                    Intent().apply {
                        // The saved image's URI goes back to the caller under ARG_URI_RETURN.
                        putExtra(ARG_URI_RETURN, uri)
                    }.also {
                        activity?.setResult(Activity.RESULT_OK, it)
                    }
                    activity?.finish()
                }
            }
        }
    }

    private fun initViews() {
        val screenWidth = (activity?.let { it.getWidthScreen() } ?: 0)
        val imageMargin = resources.getDimension(R.dimen.margin_10)
        // Makes the preview square: e.g. a 1080 px wide screen with a 30 px margin gives a height
        // of 1020 px.
        val heightImage = screenWidth - (imageMargin * 2)
        binding.imgGPUImageView.layoutParams.height = heightImage.toInt()

        // With a frame the button reads "done", otherwise "print".
        val hasFrame = arguments?.getBoolean(ARG_HAS_FRAME) ?: false
        binding.tvPrintOrDone.text =
            getString(if (hasFrame) R.string.done else R.string.print)
    }

    private fun rangeBrightness(valueInput: Int): Float {
        // Maps a step to brightness, e.g. 35 gives 0.35 and 0 leaves the image unchanged.
        return valueInput.div(100F)
    }

    private fun rangeContrast(valueInput: Int): Float {
        return valueInput.div(50F) + 2F
    }

    private fun rangeExposure(valueInput: Int): Float {
        // Maps a step to exposure, e.g. 35 gives 3.5.
        return valueInput * 10F / 100F
    }

    private fun rangeHighlight(valueInput: Int): Float {
        return valueInput.div(100F)
    }

    private fun rangeHue(valueInput: Int): Float {
        return valueInput.div(100F) * 360F
    }

    private fun rangeSaturation(valueInput: Int): Float {
        // Saturation of 1 is neutral, so negative steps lower it and positive steps raise it, e.g.
        // -40 gives 0.6 and 50 gives 1.5.
        return if (valueInput < 0) {
            1f - valueInput.div(100F).absoluteValue
        } else {
            1f + valueInput.div(100F)
        }
    }

    private fun rangeShadow(valueInput: Int): Float {
        // Maps a step to the shadows amount, e.g. 20 gives 0.2.
        return valueInput.div(100F)
    }

    internal fun updateGPUImage(bitmap: Bitmap) {
        // The ratio is set before the image so the view lays out at the bitmap's shape, e.g.
        // 4000x3000 gives about 1.333.
        binding.imgGPUImageView.setRatio(bitmap.width.toFloat() / bitmap.height)
        binding.imgGPUImageView.setImage(bitmap)
        binding.imgGPUImageView.requestRender()
    }
}
