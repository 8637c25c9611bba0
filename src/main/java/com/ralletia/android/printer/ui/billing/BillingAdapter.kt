/*
 * Shows products as fixed-width cards in a RecyclerView, with one card highlighted as selected. A
 * tap reports the position through onItemClicked, records it as the selection, then rebinds every
 * item so that only the tapped card shows the selected badge. The type given at construction picks
 * one colour set, which is applied to every card on each bind.
 */
package com.ralletia.android.printer.ui.billing

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.getWidthScreen
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.data.models.Product
import com.ralletia.android.printer.databinding.ItemBillingMainBinding

import androidx.core.content.ContextCompat

class BillingAdapter(private val products: List<Product>, private val type: Int): RecyclerView.Adapter<BillingAdapter.PaywallItemViewHolder>() {
    internal var onItemClicked: (Int)->Unit = {}
    /**
     * Starts at 1, so the second product is highlighted before any tap; with fewer than two
     * products, none is.
     */
    private var positionSelected = 1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaywallItemViewHolder {
        val binding = ItemBillingMainBinding.inflate(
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
    inner class PaywallItemViewHolder(private val binding: ItemBillingMainBinding): RecyclerView.ViewHolder(binding.root) {
        private var margin = itemView.context.resources.getDimensionPixelSize(R.dimen.item_paywall_space)
        /**
         * Screen width minus four margins, split three ways, so three cards and their four gaps
         * fit across. For example, a 1080 px screen with 30 px margins gives (1080 - 120) / 3 =
         * 320 px per card.
         */
        private var widthItem = ((itemView.context.getWidthScreen() - margin*4)/3)
        private var heightItem = widthItem*107/125

        init {
            itemView.onClickWithAvoidRapidAction {
                // The callback gets the position before the selection moves. The full refresh then
                // rebinds the previously selected card too, which clears its highlight.
                onItemClicked.invoke(layoutPosition)
                positionSelected = layoutPosition
                notifyDataSetChanged()
            }
        }

        fun onBind(product: Product) {
            // Only the width is set on bind; the height is left to the layout.
            binding.viewRoot.layoutParams.width = widthItem
            binding.tvName.text = product.name
            binding.tvPrice.text = product.price
            binding.tvDescription.text = product.desc
            // Compared on every bind because holders are reused, so both branches must reset all
            // four views.
            if (positionSelected == adapterPosition){
                binding.viewMain.isSelected = true
                binding.viewMain.setSelected(true)
                binding.tvSelected.visibility = View.VISIBLE
                binding.viewTmp.visibility = View.GONE
            } else {
                binding.viewMain.isSelected = false
                binding.viewMain.setSelected(false)
                binding.tvSelected.visibility = View.GONE
                binding.viewTmp.visibility = View.VISIBLE
            }
            // Paywall types 3 and 4 use the yellow style, all others the blue one
            val (selector, textColorUnselected, textColorSelected, backTextSelected) = when(type){
                1 -> {
                    listOf(R.drawable.selector_billing_blue, R.color.colorCyprus, R.color.colorWhite, R.drawable.bg_text_billing_selected_blue)
                }
                2 -> listOf(R.drawable.selector_billing_blue, R.color.colorCyprus, R.color.colorWhite, R.drawable.bg_text_billing_selected_blue)
                // The yellow set swaps the text colours: names and prices turn white and the
                // selected badge text turns cyprus.
                3 -> {
                    listOf(R.drawable.selector_billing_yellow, R.color.colorWhite, R.color.colorCyprus, R.drawable.bg_text_billing_selected_yellow)
                }
                4 -> listOf(R.drawable.selector_billing_yellow, R.color.colorWhite, R.color.colorCyprus, R.drawable.bg_text_billing_selected_yellow)
                else -> {
                    listOf(R.drawable.selector_billing_blue, R.color.colorCyprus, R.color.colorWhite, R.drawable.bg_text_billing_selected_blue)
                }
            }
            // The background, text colours and badge are replaced on every bind. Inside apply,
            // this is the item's context, which is what ContextCompat resolves against.
            itemView.context.apply {
                binding.viewMain.background = ContextCompat.getDrawable(this, selector)
                binding.tvName.setTextColor(ContextCompat.getColor(this, textColorUnselected))
                binding.tvPrice.setTextColor(ContextCompat.getColor(this, textColorUnselected))
                binding.tvSelected.setTextColor(ContextCompat.getColor(this, textColorSelected))
                binding.tvSelected.background = ContextCompat.getDrawable(this, backTextSelected)
            }
        }
    }
}
