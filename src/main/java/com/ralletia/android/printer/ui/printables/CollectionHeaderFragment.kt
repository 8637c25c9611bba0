/*
 * Shows one collection's banner image, taking the Collection from the fragment arguments. The
 * image is the screen width less a 15-dimension margin on each side, at a fixed header height. The
 * same size goes to getImageUrl and to Glide's override, so the fetched and decoded sizes agree.
 * Tapping the image asks the parent, when it is a CollectionFragment, to open that collection's
 * detail.
 */
package com.ralletia.android.printer.ui.printables

import android.os.Bundle
import android.view.View
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.getWidthScreen
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.Collection
import com.ralletia.android.printer.databinding.FragmentCollectionHeaderBinding
import com.ralletia.android.printer.ui.base.BaseFragment
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CollectionHeaderFragment : BaseFragment(R.layout.fragment_collection_header) {

    companion object {
        private const val ARG_COLLECTION = "collection"
        /**
         * The collection travels as a parcelable argument, so it survives fragment recreation.
         * onViewCreated reads it back under the same key.
         */
        fun newInstance(collection: Collection) =
            CollectionHeaderFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_COLLECTION, collection) }
            }
    }

    /**
     * No view model is needed, since the header only shows its argument.
     */
    override fun getViewModel(): BaseViewModel?
        = null

    private val binding: FragmentCollectionHeaderBinding by viewBinding(
        FragmentCollectionHeaderBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no collection, the image stays empty and no click handler is set.
        arguments?.let {
            it.getParcelable<Collection>(ARG_COLLECTION)?.let { collection ->
                val margin = resources.getDimensionPixelSize(R.dimen.margin_15)
                val heightCollection = resources.getDimensionPixelSize(R.dimen.collection_header_height)
                // For example, a 1080-pixel screen with a 40-pixel margin gives 1080 - 80 = 1000
                // pixels.
                val widthCollection = requireContext().getWidthScreen() - margin * 2
                val imageUrl = collection.getImageUrl(requireContext(), widthCollection, heightCollection)
                Glide.with(requireContext())
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions().override(widthCollection, heightCollection))
                    .into(binding.imgCollection)
                // If the parent is not a CollectionFragment, the safe cast gives null and the tap
                // does nothing.
                binding.imgCollection.onClickWithAvoidRapidAction {
                    (parentFragment as? CollectionFragment)?.openCollectionDetail(collection._id, collection.name)
                }
            }
        }
    }
}
