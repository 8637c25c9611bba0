/*
 * Shows a fixed list of collections in a RecyclerView. Each row loads its collection image through
 * Glide, sized to the item dimensions and fully disk-cached. A lock icon and an overlay appear
 * only on locked collections. Clicks go to the owner's onItemClicked callback by position.
 */
package com.ralletia.android.printer.ui.printables

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.data.models.Collection
import com.ralletia.android.printer.databinding.ItemCollectionBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CollectionAdapter(private val collections: List<Collection>) : RecyclerView.Adapter<CollectionAdapter.CollectionItemViewHolder>() {

    /**
     * The default is empty, so taps do nothing until the owner assigns a handler.
     */
    internal var onItemClicked: (Int) -> Unit = {}

    override fun getItemCount(): Int {
        return collections.size
    }

    override fun onBindViewHolder(holder: CollectionItemViewHolder, position: Int) {
        val item = collections[position]
        holder.onBind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionItemViewHolder {
        val viewBinding = ItemCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectionItemViewHolder(viewBinding)
    }

    inner class CollectionItemViewHolder(private val view: ItemCollectionBinding) : RecyclerView.ViewHolder(view.root) {

        /**
         * Read once per holder from dimension resources and passed to getImageUrl, so the
         * requested image fits the item.
         */
        private var widthItem: Int =
            itemView.context.resources.getDimensionPixelOffset(R.dimen.collection_width)
        private var heightItem: Int =
            itemView.context.resources.getDimensionPixelOffset(R.dimen.collection_height)

        init {
            // Set once in init, not in onBind, so a recycled holder never stacks listeners.
            // adapterPosition is read at tap time.
            itemView.onClickWithAvoidRapidAction {
                onItemClicked(adapterPosition)
            }
        }

        fun onBind(collection: Collection) {
            val imageUrl = collection.getImageUrl(itemView.context, widthItem, heightItem)
            Glide.with(itemView.context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view.imgCollection)
            // Set on every bind, so a recycled holder never keeps the lock state of an earlier
            // item.
            val visibility = if (collection.isLocked) View.VISIBLE else View.GONE
            view.imgLocked.visibility = visibility
            view.viewLocked.visibility = visibility
        }

    }
}
