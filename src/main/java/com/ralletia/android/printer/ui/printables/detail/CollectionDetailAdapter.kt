/*
 * Shows Collection entries as fixed-size tiles sized so three fit across the screen width. It
 * loads each tile's image with Glide at exactly that size and shows lock views on locked entries.
 * Taps report the tile's adapter position through onItemClicked.
 */
package com.ralletia.android.printer.ui.printables.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.getWidthScreen
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.data.models.Collection
import com.ralletia.android.printer.databinding.ItemCollectionDetailBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CollectionDetailAdapter(private val collections: List<Collection>) :
    RecyclerView.Adapter<CollectionDetailAdapter.CollectionItemViewHolder>() {
    internal var onItemClicked: (index: Int) -> Unit = { }

    override fun getItemCount(): Int = collections.size

    override fun onBindViewHolder(holder: CollectionItemViewHolder, position: Int) {
        holder.onBind(collections[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionItemViewHolder {
        val binding = ItemCollectionDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CollectionItemViewHolder(binding)
    }

    inner class CollectionItemViewHolder(
        private val view: ItemCollectionDetailBinding
    ) : RecyclerView.ViewHolder(view.root) {

        private var spacingInPixels = 0
        private var widthItem = 0
        private var heightItem = 0

        /**
         * Tile size is computed once per holder, not per bind. Four spacings are subtracted from
         * the screen width and the rest is split three ways; for example, a 1080 px screen with 12
         * px spacing gives (1080 - 48) / 3 = 344 px.
         */
        init {
            itemView.context.also {
                spacingInPixels = it.resources.getDimensionPixelSize(R.dimen.margin_6)
                widthItem = (it.getWidthScreen() - spacingInPixels * 4) / 3
                heightItem = it.resources.getDimensionPixelOffset(R.dimen.collection_height)
            }

            itemView.onClickWithAvoidRapidAction {
                onItemClicked(adapterPosition)
            }
        }

        fun onBind(collection: Collection) {
            // Width and height are set again on every bind because the inflated layout's own
            // params would otherwise decide the tile size.
            view.rootView.layoutParams.width = widthItem
            view.rootView.layoutParams.height = heightItem

            // The URL is requested for the tile's pixel size, and override makes Glide decode to
            // that same size; DiskCacheStrategy.ALL keeps both the source and the resized result
            // on disk.
            collection.getImageUrl(itemView.context, widthItem, heightItem).also {
                Glide.with(itemView.context).load(it)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(
                        RequestOptions()
                            .override(widthItem, heightItem)
                    )
                    .into(view.imgCollection)
            }

            // Both lock views are set on every bind, in both directions, so a recycled holder
            // never keeps a lock from an earlier entry.
            view.imgLocked.isVisible = collection.isLocked
            view.viewLocked.isVisible = collection.isLocked
        }
    }
}
