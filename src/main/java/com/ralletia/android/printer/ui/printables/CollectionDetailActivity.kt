/*
 * Hosts one collection screen in contentFrame, chosen from the launching intent. A Collection
 * extra leads to the preview, or to the locked screen when the collection is locked and the app
 * reports no purchase. Without that extra, a detail fragment is built from the id and name extras
 * and kept, so that REQUEST_COLLECTION_LOCKED results can refresh it. Fragments are added inside
 * the callback passed to showInterstitialAds.
 */
package com.ralletia.android.printer.ui.printables

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.ralletia.android.printer.PrinterApp
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.Collection
import com.ralletia.android.printer.databinding.ActivityCollectionBinding
import com.ralletia.android.printer.ui.base.BaseFragment
import com.ralletia.android.printer.ui.printables.detail.CollectionDetailFragment
import com.ralletia.android.printer.ui.printables.preview.CollectionPreviewFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectionDetailActivity :
    Hilt_CollectionDetailActivity(R.layout.activity_collection) {
    private val binding: ActivityCollectionBinding by viewBinding(ActivityCollectionBinding::inflate)
    internal var bundle: Bundle? = null

    /**
     * Set only on the detail path. When it is null or of another type, lock results are ignored.
     */
    private var detailFragment: Fragment? = null

    companion object {
        private const val TAG = "CollectionDetailActivity"
        const val REQUEST_COLLECTION_LOCKED = "collection_locked"
    }

    /**
     * configure runs before add, so options it sets apply to the same transaction. allowStateLoss
     * lets the commit go through after state is saved, but then the change can be lost on restore.
     */
    internal fun addFragment(
        fragment: Fragment,
        isAddBackStack: Boolean = false,
        configure: (FragmentTransaction.() -> Unit) = {}
    ) {
        showInterstitialAds("Collection Detail") {
            supportFragmentManager.commit(allowStateLoss = true) {
                configure()
                add(R.id.contentFrame, fragment, fragment.javaClass.simpleName)
                if (isAddBackStack) addToBackStack(fragment.javaClass.simpleName)
            }
        }
    }

    override fun afterViewCreated() {
        // Tied to this activity's lifecycle, so results are delivered only while it is at least
        // started.
        supportFragmentManager.setFragmentResultListener(
            REQUEST_COLLECTION_LOCKED,
            this
        ) { requestKey, result ->
            when (requestKey) {
                REQUEST_COLLECTION_LOCKED -> {
                    // Type 0 means the collection was opened by watching an ad
                    val type = result.getInt("locked_type", -1)
                    val fragment = detailFragment
                    if (fragment is CollectionDetailFragment) {
                        when (type) {
                            0 -> fragment.updateDataWhenViewAds()
                            else -> fragment.updateDataWhenUnLocked()
                        }
                    }
                }
            }
        }
        var fragment: BaseFragment? = null
        intent.getParcelableExtra<Collection>("collection")?.let { collection ->
            if (collection.isLocked) {
                // If the application is not a PrinterApp, the user counts as purchased, so a
                // locked collection opens the preview.
                val isPurchased = (application as? PrinterApp)?.isPurchased ?: true
                if (!isPurchased) {
                    fragment = CollectionLockedFragment.newInstance(collection)
                } else {
                    fragment = CollectionPreviewFragment.newInstance(collection)
                }
            } else {
                fragment = CollectionPreviewFragment.newInstance(collection)
            }
        } ?: kotlin.run {
            val collectionName = intent.getStringExtra("collection_name")
            val collectionId = intent.getStringExtra("printable_collection_id")
            CollectionDetailFragment.newInstance(collectionId, collectionName).apply {
                detailFragment = this
            }.also {
                fragment = it
            }
        }

        // Skipped when contentFrame already holds a fragment, for example one restored after
        // recreation, so no second screen is stacked.
        fragment?.takeIf { supportFragmentManager.findFragmentById(R.id.contentFrame) == null }?.let { f ->
            addFragment(f)
        }
    }

}
