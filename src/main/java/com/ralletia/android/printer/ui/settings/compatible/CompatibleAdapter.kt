/*
 * Lists compatible printer names in a RecyclerView and narrows them by a case-insensitive
 * substring search. The list passed in is never replaced. Each query builds a new list from it,
 * and publishResults swaps that list into compatiblesFiltered, which item count and binding read.
 * Because this goes through Android's Filter, performFiltering runs on a worker thread and
 * publishResults runs on the main thread.
 */
package com.ralletia.android.printer.ui.settings.compatible

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.data.models.Compatible
import com.ralletia.android.printer.databinding.ItemCompatibleBinding
import java.util.Locale

class CompatibleAdapter(private val compatibles: List<Compatible>) : RecyclerView.Adapter<CompatibleAdapter.CompatibleItemViewHolder>(), Filterable {
    private var compatiblesFiltered: List<Compatible> = mutableListOf()

    /**
     * Starts with the full list so every item shows before any search.
     */
    init {
        compatiblesFiltered = compatibles
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val keyword = constraint.toString()
                // An empty keyword restores the whole list rather than matching nothing.
                val filteredList = if (keyword.isEmpty()) {
                    compatibles
                } else {
                    compatibles.filter {
                        // Both sides are lowercased with Locale.ROOT, so "Ink" matches "Office ink
                        // 200". Items whose name is null never match.
                        it.name?.lowercase(Locale.ROOT)?.contains(keyword.lowercase(Locale.ROOT)) ?: false
                    }
                }
                val results = FilterResults()
                results.values = filteredList
                return results
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                compatiblesFiltered = results?.values as MutableList<Compatible>
                // The whole visible list may change, so the adapter refreshes every row.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return compatiblesFiltered.size
    }

    override fun onBindViewHolder(holder: CompatibleItemViewHolder, position: Int) {
        // Positions outside the current filtered list are skipped instead of throwing.
        if (position in 0 until compatiblesFiltered.size) {
            holder.onBind(compatiblesFiltered[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompatibleItemViewHolder {
        val binding = ItemCompatibleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompatibleItemViewHolder(binding)
    }

    inner class CompatibleItemViewHolder(private val binding: ItemCompatibleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(compatible: Compatible) {
            // Only the printer name is shown in each row.
            binding.tvPrinterName.text = compatible.name
        }
    }
}
