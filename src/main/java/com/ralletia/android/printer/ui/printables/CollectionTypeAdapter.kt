/*
 * Shows a vertical list of collection types, where each row holds a title, a "see all" view and a
 * horizontal list of that type's items built with CollectionAdapter. Taps on "see all" and on
 * nested items are reported through the two callback fields, using the row's adapter position and,
 * for items, the inner item index. Both callbacks do nothing until the owner assigns them. A type
 * with null or empty items still gets a row, collapsed to zero height, so row positions keep
 * matching indices in collections.
 */
package com.ralletia.android.printer.ui.printables

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.data.models.CollectionType
import com.ralletia.android.printer.databinding.ItemCollectionTypeBinding

class CollectionTypeAdapter(
    private val collections: List<CollectionType>
) : RecyclerView.Adapter<CollectionTypeAdapter.CollectionItemViewHolder>() {
    internal var onSeeAllClicked: (typeIndex: Int) -> Unit = {}
    internal var onItemClicked: (typeIndex: Int, itemIndex: Int) -> Unit = { _, _ -> }

    override fun getItemCount(): Int = collections.size

    override fun onBindViewHolder(holder: CollectionItemViewHolder, position: Int) {
        holder.onBind(collections[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionItemViewHolder {
        val binding = ItemCollectionTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CollectionItemViewHolder(binding)
    }

    inner class CollectionItemViewHolder(
        private val view: ItemCollectionTypeBinding
    ) : RecyclerView.ViewHolder(view.root) {

        init {
            view.tvSeeAll.onClickWithAvoidRapidAction {
                // adapterPosition is read when the tap happens, not when the holder is created, so
                // a recycled holder reports its current row.
                onSeeAllClicked(adapterPosition)
            }
        }

        fun onBind(collection: CollectionType) {
            // Recycled holders keep old layout params, so the else branch must restore
            // WRAP_CONTENT; otherwise a holder collapsed for an empty type would stay invisible
            // when reused.
            if (collection.items.isNullOrEmpty()) {
                view.rootView.layoutParams.height = 0
            } else {
                view.rootView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                view.tvName.text = collection.name

                // A fresh inner adapter is built on every bind, and its item index is paired with
                // the outer row position read at click time.
                val adapter = CollectionAdapter(collection.items)
                adapter.onItemClicked = {
                    onItemClicked(adapterPosition, it)
                }

                view.recyclerViewCollections.layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                view.recyclerViewCollections.adapter = adapter
            }
        }
    }
}
