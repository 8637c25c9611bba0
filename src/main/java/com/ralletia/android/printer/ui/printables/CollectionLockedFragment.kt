/*
 * Shows a locked collection's preview and lets the user unlock it by watching a rewarded ad or by
 * purchasing. The collection arrives as a parcelable argument and is read in onViewCreated. Either
 * unlock path marks the collection unlocked and reports a result carrying TYPE_ADS or
 * TYPE_PREMIUM. It then triggers back navigation and opens CollectionDetailActivity with that same
 * collection. The ad path reports through a fragment result when opened from the detail screen and
 * through an activity result otherwise, while the purchase path always uses the activity result.
 */
package com.ralletia.android.printer.ui.printables

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.makeViewVisible
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.openActivity
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.Collection
import com.ralletia.android.printer.databinding.FragmentCollectionLockedBinding
import com.ralletia.android.printer.ui.ads.RewardedAds
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CollectionLockedFragment : Hilt_CollectionLockedFragment(R.layout.fragment_collection_locked) {

    companion object {
        const val ARG_COLLECTION = "collection"
        const val ARG_LOCKED_TYPE = "locked_type"
        const val TYPE_ADS = 0
        const val TYPE_PREMIUM = 1
        private const val TAG = "CollectionLockedFragment"
        private const val ARG_OPEN_FROM_DETAIL = "open_from_detail"
        /**
         * openFromDetail only affects how the ad unlock is reported, and it defaults to false,
         * which selects the activity-result path.
         */
        fun newInstance(collection: Collection, openFromDetail: Boolean = false): CollectionLockedFragment {
            return CollectionLockedFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelable(ARG_COLLECTION, collection)
                    putBoolean(ARG_OPEN_FROM_DETAIL, openFromDetail)
                }
            }
        }
    }

    private val binding by viewBinding(FragmentCollectionLockedBinding::bind)

    /**
     * Stays null if the argument is missing, so no preview image loads and the unlock paths pass a
     * null collection on to the detail screen.
     */
    private var collection: Collection? = null
    override fun getViewModel(): BaseViewModel? {
        return null
    }

    /**
     * Purchase completion runs the same unlock steps as the upgrade button's callback.
     */
    override fun onPurchased() {
        super.onPurchased()
        handleAfterPurchased()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        // The watch-ad view is made visible only from the load callback, so it can't be tapped
        // before an ad has loaded.
        RewardedAds.getInstance(requireActivity())?.loadInterstitialAd("Collection") {
            binding.viewWatchAd.makeViewVisible()
        }
        collection = arguments?.getParcelable(ARG_COLLECTION)
        collection?.let {
            // Pixel sizes of the locked preview are passed to getImageUrl so the requested image
            // matches the view it fills.
            val width = requireContext().resources.getDimensionPixelOffset(R.dimen.collection_img_locked_width)
            val height = requireContext().resources.getDimensionPixelOffset(R.dimen.collection_img_locked_height)
            Glide.with(requireContext()).load(it.getImageUrl(requireContext(), width, height))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgCollection)
        }
    }

    private fun initListener() {
        binding.imgBack.onClickWithAvoidRapidAction {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.viewUpgrade.onClickWithAvoidRapidAction {
            observer.requestPurchased(requireContext()) {
                handleAfterPurchased()
            }
        }

        binding.viewWatchAd.onClickWithAvoidRapidAction {
            RewardedAds.getInstance(requireActivity())?.showAds("Collection") {
                // This changes the instance read from the arguments, so the cleared flag travels
                // in the parcelable given to the detail screen below.
                collection?.isLocked = false

                // When opened from the detail screen, report back through a fragment result
                if (arguments?.getBoolean(ARG_OPEN_FROM_DETAIL) == true){
                    val intent = Bundle()
                    intent.putInt(ARG_LOCKED_TYPE, TYPE_ADS)
                    parentFragmentManager.setFragmentResult("collection_locked", intent)
                } else {
                    val intent = Intent()
                    intent.putExtra(ARG_LOCKED_TYPE, TYPE_ADS)
                    activity?.setResult(Activity.RESULT_OK, intent)
                }
                // Back navigation is dispatched after the result is set, so the caller receives
                // TYPE_ADS; the detail screen then opens with the unlocked collection.
                activity?.onBackPressedDispatcher?.onBackPressed()
                activity?.openActivity(CollectionDetailActivity::class.java) {
                    putParcelable(ARG_COLLECTION, collection)
                }
            }
        }
    }

    /**
     * Unlike the ad path, this ignores ARG_OPEN_FROM_DETAIL and always sets an activity result
     * with TYPE_PREMIUM.
     */
    private fun handleAfterPurchased() {
        collection?.isLocked = false
        val intent = Intent()
        intent.putExtra(ARG_LOCKED_TYPE, TYPE_PREMIUM)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.onBackPressedDispatcher?.onBackPressed()
        activity?.openActivity(CollectionDetailActivity::class.java) {
            putParcelable(ARG_COLLECTION, collection)
        }
    }
}
