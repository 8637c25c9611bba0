/*
 * Shows the device's images in a four-column grid and lets the user pick photos for a print
 * layout, up to a limit taken from the LayoutItem passed in the arguments. Each tap goes to
 * eventItemClicked. It keeps countPhotoSelected and each photo's order number in step, so selected
 * photos are always numbered 1 to count in the order they were picked. Next turns the selected
 * photos, in that order, into file Uris and opens PhotoPreviewFragment inside AlbumActivity.
 */
package com.ralletia.android.printer.ui.print.photos.multi

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.animSlideInRightSlideOutRight
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.LayoutItem
import com.ralletia.android.printer.databinding.FragmentAlbumBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.base.BaseFragment
import com.ralletia.android.printer.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class AlbumFragment : Hilt_AlbumFragment(R.layout.fragment_album) {
    companion object {
        const val ARG_LAYOUT_ITEM = "layout_item"

        /**
         * Packs the layout item as a Parcelable under ARG_LAYOUT_ITEM, which onViewCreated reads
         * back.
         */
        fun newInstance(item: LayoutItem): AlbumFragment {
            val args = Bundle()
            args.putParcelable(ARG_LAYOUT_ITEM, item)
            val fragment = AlbumFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var adapter: AlbumAdapter

    private val albumViewModel: AlbumViewModel by viewModels()
    /**
     * Count of selected photos, which is also the highest order number in use.
     */
    private var countPhotoSelected = 0
    private val binding by viewBinding(FragmentAlbumBinding::bind)
    private var layoutItem: LayoutItem? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments this stays null, so the limit works out to 0 and every tap on an
        // unselected photo shows the limit message.
        layoutItem = arguments?.getParcelable(ARG_LAYOUT_ITEM)
        initListener()
        initAdapter()
        // The observer is registered before getAllImages starts loading, so each new image list
        // redraws the whole grid.
        albumViewModel.imageList.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        albumViewModel.getAllImages(requireContext())

        BannerAds.addBannerAds(requireActivity(), binding.viewAds)

    }

    private fun initAdapter() {
        val imageList = albumViewModel.getPhotos()
        adapter = AlbumAdapter(imageList)
        adapter.onItemClicked = { position ->
            eventItemClicked(position)
        }
        binding.recyclerViewPhoto.layoutManager = GridLayoutManager(requireContext(), 4)
        val spacing = resources.getDimensionPixelSize(R.dimen.margin_1)
        binding.recyclerViewPhoto.addItemDecoration(
            AlbumItemDecoration(spacing, 4)
        )
        binding.recyclerViewPhoto.adapter = adapter

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun eventItemClicked(
        position: Int
    ) {
        val isSelected = albumViewModel.getPhotos()[position].isSelected
        // A 1x1 layout still allows two photos; otherwise the limit is row * column
        val column =
            if (layoutItem?.row == 1 && layoutItem?.column == 1) 2 else (layoutItem?.row ?: 0) * (layoutItem?.column
                ?: 0)
        // The limit message is hidden on every tap and shown again only when a selection is
        // refused.
        binding.tvLimit.visibility = View.GONE
        if (isSelected) {
            countPhotoSelected -= 1
            // Higher numbers are shifted down before this photo's number is reset to 0, so the
            // numbering keeps no gaps.
            updateNumberSelectedDecrease(albumViewModel.getPhotos()[position].number)
            albumViewModel.getPhotos()[position].number = 0
        } else {
            // For a 2 by 3 layout the limit is 6, so a seventh tap returns here without changing
            // any selection state.
            if (countPhotoSelected >= column) {
                binding.tvLimit.text = getString(R.string.limit_photo, column)
                binding.tvLimit.visibility = View.VISIBLE
                return
            }
            countPhotoSelected += 1
            albumViewModel.getPhotos()[position].number = countPhotoSelected
        }
        // This runs before isSelected is toggled. After a selection it finds the photo just given
        // the number equal to the count.
        updateLastIndexSelected()
        albumViewModel.getPhotos()[position].isSelected = !isSelected
        adapter.notifyDataSetChanged()
        // Next is enabled only while the count has reached the limit, so deselecting one photo
        // disables it again.
        val colorText = if (countPhotoSelected >= column) {
            binding.tvNext.isEnabled = true
            R.color.colorBlue
        } else {
            binding.tvNext.isEnabled = false
            R.color.colorGray
        }
        binding.tvNext.setTextColor(ContextCompat.getColor(requireContext(), colorText))
    }

    private fun initListener() {
        binding.tvCancel.onClickWithAvoidRapidAction {
            activity?.onBackPressed()
        }

        binding.tvNext.onClickWithAvoidRapidAction {
            val list = ArrayList<Uri>()
            // Sorting by number puts the Uris in the order the photos were picked. The
            // return@forEach skips unselected photos, whose number is 0.
            albumViewModel.getPhotos().sortedBy {
                it.number
            }.forEach {
                if (it.number == 0) {
                    return@forEach
                }
                list.add(Uri.fromFile(File(it.path)))
            }
            (activity as? AlbumActivity)?.addFragment(
                PhotoPreviewFragment.newInstance(
                    list,
                    layoutItem,
                ),
                true,
                {
                    animSlideInRightSlideOutRight()
                }
            )

        }

    }

    private fun updateLastIndexSelected() {
        // The search asks for count > 0, so nothing is reported after the last photo is
        // deselected.
        val index = albumViewModel.getPhotos().indexOfFirst { photo ->
            countPhotoSelected > 0 && photo.number == countPhotoSelected
        }
        if (index == -1) {
            return
        }
        adapter.updatePositionSelected(index)

    }

    /**
     * With photos numbered 1, 2 and 3, deselecting number 2 turns 3 into 2. The caller has already
     * lowered the count to 2.
     */
    private fun updateNumberSelectedDecrease(number: Int) {
        albumViewModel.getPhotos().forEach { photo ->
            if (photo.number > number) {
                photo.number -= 1
            }
        }

    }

    /**
     * Hands this fragment's view model to BaseFragment.
     */
    override fun getViewModel(): BaseViewModel {
        return albumViewModel
    }

}
