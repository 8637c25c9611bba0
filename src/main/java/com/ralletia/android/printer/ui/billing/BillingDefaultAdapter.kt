/*
 * Lists products in a RecyclerView with nothing selected until the user taps a row. A tap reports
 * the position through onItemClicked, stores it and rebinds all rows, so that only the tapped row
 * is marked selected. The price line is built from a string resource using the price and the
 * lowercased name.
 */
package com.ralletia.android.printer.ui.billing

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.data.models.Product
import com.ralletia.android.printer.databinding.ItemBillingDefaultBinding

class BillingDefaultAdapter(private val products: List<Product>): RecyclerView.Adapter<BillingDefaultAdapter.PaywallItemViewHolder>() {
    internal var onItemClicked: (Int)->Unit = {}
    /**
     * Minus one matches no position, so no row starts selected.
     */
    private var positionSelected = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaywallItemViewHolder {
        val binding = ItemBillingDefaultBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PaywallItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: PaywallItemViewHolder, position: Int) {
        holder.onBind(products[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class PaywallItemViewHolder(private val binding: ItemBillingDefaultBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.onClickWithAvoidRapidAction {
                onItemClicked.invoke(layoutPosition)
                positionSelected = layoutPosition
                notifyDataSetChanged()
            }
        }

        fun onBind(product: Product) {
            binding.tvName.text = product.name
            // When the name is null, lowercase is skipped and null is passed to the format
            // arguments as it is.
            binding.tvPrice.text = itemView.context.getString(R.string.iap_price, product.price, product.name?.lowercase())
            binding.tvDescription.text = product.description
            // Recomputed on every bind, so a reused holder drops a stale selection.
            binding.viewMain.isSelected = positionSelected == adapterPosition
        }
    }
}
