/*
 * Shows four frame drawables in a two-column grid and then takes the user through an image picker,
 * an edit screen and a detail screen. Clicking a cell stores its index in the adapter and in this
 * fragment, and it enables Next. Next opens a picker for images. The chosen Uri goes to
 * PhotoActivity with has_frame set, and an OK result carrying "uri_return" goes on to
 * FrameDetailActivity together with the stored index. Both launchers are registered as field
 * initializers, because the Activity Result API requires registration before the fragment is
 * created.
 */
package com.ralletia.android.printer.ui.print.photos.frame

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.databinding.FragmentFrameBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.print.photos.PhotoActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FrameFragment : Hilt_FrameFragment(R.layout.fragment_frame) {

    companion object {
        fun newInstance(): FrameFragment {
            return FrameFragment()
        }
    }

    private val binding: FragmentFrameBinding by viewBinding(FragmentFrameBinding::bind)

    private lateinit var adapter: FrameAdapter
    private val frames = mutableListOf(
        R.drawable.bg_frame_1,
        R.drawable.bg_frame_2,
        R.drawable.bg_frame_3,
        R.drawable.bg_frame_4,
    )
    /**
     * Stays -1 until a cell is clicked. After that it holds the index into frames that
     * FrameDetailActivity receives as type_frame.
     */
    private var positionSelected = -1

    private val takePhotoUri =
        registerForActivityResult(ActivityResultContracts.GetContent(), ::onTakePhotoUriResult)

    /**
     * A null Uri means the picker was dismissed. It still passes through showInterstitialAds and
     * then returns without launching the editor.
     */
    private fun onTakePhotoUriResult(uri: Uri?) {
        showInterstitialAds("Frame") {
            if (uri == null) {
                return@showInterstitialAds
            } else {
                Intent(requireContext(), PhotoActivity::class.java).apply {
                    putExtra("photo_uri", uri)
                    putExtra("has_frame", true)
                    editPhotoLauncher.launch(this)
                }
            }
        }
    }

    internal val editPhotoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onEditPhotoResult)

    /**
     * The result is dropped silently when it is not RESULT_OK or when it has no "uri_return" Uri.
     * positionSelected is read at this moment, so the value sent is the most recent click.
     */
    private fun onEditPhotoResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        @Suppress("DEPRECATION")
        val uriReturn = result.data?.getParcelableExtra<Uri>("uri_return") ?: return
        with(Intent(requireContext(), FrameDetailActivity::class.java)) {
            putExtra("uri_return", uriReturn)
            putExtra("type_frame", positionSelected)
            startActivity(this)
        }
    }

    /**
     * Position is the index into frames, from 0 to 3. Clicking the third cell, for example, stores
     * 2, and that value is later sent as type_frame.
     */
    internal fun eventItemClicked(position: Int) {
        adapter.positionSelected = position
        binding.btnNext.isEnabled = true
        positionSelected = position
    }

    private fun initListener() {
        binding.tvCancel.onClickWithAvoidRapidAction { activity?.finish() }
        binding.btnNext.onClickWithAvoidRapidAction { takePhotoUri.launch("image/*") }
    }

    /**
     * The decoration gets margin_15 converted to pixels and a span count of 2. The span count must
     * match the GridLayoutManager's count of 2.
     */
    private fun initAdapter() {
        adapter = FrameAdapter(frames).apply {
            onItemClicked = this@FrameFragment::eventItemClicked
        }
        binding.recyclerViewFrame.layoutManager = GridLayoutManager(requireContext(), 2)
        val dimension = resources.getDimensionPixelSize(R.dimen.margin_15)
        binding.recyclerViewFrame.addItemDecoration(FrameItemDecoration(dimension, 2))
        binding.recyclerViewFrame.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initAdapter()
        BannerAds.addBannerAds(requireActivity(), binding.viewAds)
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }
}
