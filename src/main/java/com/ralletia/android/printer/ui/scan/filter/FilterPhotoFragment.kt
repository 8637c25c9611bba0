/*
 * Lets the user pick which version of one scanned page to keep (original, cropped or transformed)
 * from the batch held by InternalScanActivity. initViews finds the page by the index given to
 * newInstance, and only a valid index leads to initData, which shows a tile for each file present
 * and highlights the stored choice. Tapping a tile writes the choice straight into the shared
 * batch entry and previews its image. Done posts a fragment result and goes back, while Cancel
 * only goes back, so a choice already tapped stays in the batch.
 */
package com.ralletia.android.printer.ui.scan.filter

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.ScannerResult
import com.ralletia.android.printer.databinding.FragmentPhotoFilterBinding
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.scan.InternalScanActivity
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class FilterPhotoFragment : Hilt_FilterPhotoFragment(R.layout.fragment_photo_filter) {

    private val binding: FragmentPhotoFilterBinding by viewBinding(FragmentPhotoFilterBinding::bind)
    /**
     * Stays null when the index falls outside the batch, and in that case initData never runs.
     */
    private var scannerResult: ScannerResult? = null
    /**
     * Position in photosBatch, read from the arguments in initViews.
     */
    private var index: Int = 0
    /**
     * Holds the file of the most recently tapped tile.
     */
    private var fileResult: File? = null

    companion object {
        fun newInstance(index: Int) = FilterPhotoFragment().also {
            val args = bundleOf(ARG_INDEX to index)
            it.arguments = args
        }

        private const val ARG_INDEX = "index"
        const val REQUEST_EDIT_FILTER = "edit_filter"
        const val EXTRA_URI_RESULT = "uri_result"
    }


    override fun getViewModel(): BaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
    }

    /**
     * A tile is made visible only when the entry has its file. The large thumbnail starts on the
     * original file, whatever filter is stored.
     */
    private fun initData() = binding.run {
        scannerResult?.originalImageFile?.let {
            loadImage(it, imgThumb)
            viewOriginal.visibility = View.VISIBLE
            loadImage(it, imgOriginal)
        }
        scannerResult?.croppedImageFile?.let {
            viewCropped.visibility = View.VISIBLE
            loadImage(it, imgCropped)
        }
        scannerResult?.transformedImageFile?.let {
            viewEnhanced.visibility = View.VISIBLE
            loadImage(it, imgEnhanced)
        }
        // A null value, or any value other than the ORIGINAL and CROPPED ordinals, falls to else
        // and highlights the enhanced tile. For example, both 2 (TRANSFORMED) and null select it.
        val filterSelected = scannerResult?.filterSelected
        when (filterSelected) {
            FilterType.ORIGINAL.ordinal -> {
                viewOriginal.setBackgroundResource(R.drawable.bg_filter_selected)
                viewCropped.setBackgroundResource(android.R.color.transparent)
                viewEnhanced.setBackgroundResource(android.R.color.transparent)

            }
            FilterType.CROPPED.ordinal -> {
                viewOriginal.setBackgroundResource(android.R.color.transparent)
                viewCropped.setBackgroundResource(R.drawable.bg_filter_selected)
                viewEnhanced.setBackgroundResource(android.R.color.transparent)

            }
            else -> {
                viewOriginal.setBackgroundResource(android.R.color.transparent)
                viewCropped.setBackgroundResource(android.R.color.transparent)
                viewEnhanced.setBackgroundResource(R.drawable.bg_filter_selected)

            }
        }
    }

    private fun initListener() = binding.run {
        tvCancel.onClickWithAvoidRapidAction {
            activity?.onBackPressed()
        }
        // Each tile handler takes the same three steps: it stores its ordinal on the activity's
        // batch entry, moves the highlight to this tile alone, then previews the tile's file in
        // the thumbnail.
        viewOriginal.onClickWithAvoidRapidAction {
            (activity as? InternalScanActivity)?.photosBatch?.get(index)?.filterSelected =
                    FilterType.ORIGINAL.ordinal
            viewOriginal.setBackgroundResource(R.drawable.bg_filter_selected)
            viewCropped.setBackgroundResource(android.R.color.transparent)
            viewEnhanced.setBackgroundResource(android.R.color.transparent)
            loadImageWhenClicked(scannerResult?.originalImageFile)
        }
        viewCropped.onClickWithAvoidRapidAction {
            (activity as? InternalScanActivity)?.photosBatch?.get(index)?.filterSelected =
                    FilterType.CROPPED.ordinal
            viewOriginal.setBackgroundResource(android.R.color.transparent)
            viewCropped.setBackgroundResource(R.drawable.bg_filter_selected)
            viewEnhanced.setBackgroundResource(android.R.color.transparent)
            loadImageWhenClicked(scannerResult?.croppedImageFile)
        }
        viewEnhanced.onClickWithAvoidRapidAction {
            (activity as? InternalScanActivity)?.photosBatch?.get(index)?.filterSelected =
                    FilterType.TRANSFORMED.ordinal
            viewOriginal.setBackgroundResource(android.R.color.transparent)
            viewCropped.setBackgroundResource(android.R.color.transparent)
            viewEnhanced.setBackgroundResource(R.drawable.bg_filter_selected)
            loadImageWhenClicked(scannerResult?.transformedImageFile)
        }
        // The bundle carries the constant -1, so a listener learns only that Done was pressed. The
        // choice itself is already on the batch entry.
        tvDone.onClickWithAvoidRapidAction {
            setFragmentResult(
                    REQUEST_EDIT_FILTER,
                    bundleOf(EXTRA_URI_RESULT to -1)
            )
            activity?.onBackPressed()
        }
    }

    /**
     * photosBatch is reachable only when the host is InternalScanActivity, so under any other host
     * no data is shown.
     */
    private fun initViews() {
        (activity as? InternalScanActivity)?.photosBatch?.let {
            // Missing arguments give -1, which fails the range check. For example, index 3 in a
            // batch of 3 also fails, because the valid range is 0 to 2.
            index = arguments?.getInt(ARG_INDEX) ?: -1
            if (index in 0 until it.size) {
                scannerResult = it[index]
                initData()
            }
        }
    }

    private fun loadImage(file: File, view: ImageView) {
        Glide.with(requireContext()).load(Uri.fromFile(file)).into(view)
    }

    /**
     * Records the file and swaps the large preview to it.
     */
    private fun loadImageWhenClicked(filePath: File?) {
        fileResult = filePath
        Glide.with(requireContext()).load(Uri.fromFile(filePath)).into(binding.imgThumb)
    }

}
