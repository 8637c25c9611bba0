/*
 * Shows sale products as selectable rows in a RecyclerView. Each ProductDetails is paired with the
 * config that has the same product id, which supplies its name, unit count and sale styling. One
 * row is marked selected at a time. A click moves the selection, rebinds the new and the previous
 * row, and reports the position through onItemClicked. Prices come from the ProductDetails
 * helpers, and a per-unit price is derived from the total.
 */
package com.ralletia.android.printer.ui.billing.sale

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.makeViewGone
import com.ralletia.android.printer.arch.extensions.makeViewVisible
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.data.models.ProductSaleConfig
import com.ralletia.android.printer.databinding.ItemBillingHolidayBinding
import java.text.NumberFormat
import java.util.Currency

class BillingSaleAdapter(
    private val products: List<ProductDetails>,
    private val productsConfig: List<ProductSaleConfig>?,
    private val saleOffPreviewItem: String?,
) :
    RecyclerView.Adapter<BillingSaleAdapter.BillingHolidayViewHolder>() {

    /**
     * Receives the layout position of a clicked row and does nothing until the host assigns it.
     */
    internal var onItemClicked: (Int) -> Unit = {}
    /**
     * Holds the index drawn as selected and the index selected before it, which a click needs so
     * it can rebind the old row.
     */
    private var positionDefaultSelected = 0
    private var prePositionSelected = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BillingHolidayViewHolder =
        BillingHolidayViewHolder(
            ItemBillingHolidayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BillingHolidayViewHolder,
        position: Int
    ) {
        holder.onBind(products[position])
    }

    override fun getItemCount(): Int = products.size

    /**
     * Sets both indices to the same value so that the next click refreshes this row as the old
     * selection.
     */
    internal fun updatePositionSelected(position: Int) {
        positionDefaultSelected = position
        prePositionSelected = positionDefaultSelected
    }

    inner class BillingHolidayViewHolder(
        private val binding: ItemBillingHolidayBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.onClickWithAvoidRapidAction {
                positionDefaultSelected = layoutPosition
                notifyItemChanged(positionDefaultSelected)
                // The previous row is refreshed before prePositionSelected is overwritten, and
                // reversing these steps would leave the old row highlighted.
                notifyItemChanged(prePositionSelected)
                prePositionSelected = layoutPosition
                onItemClicked(layoutPosition)
            }
        }

        @SuppressLint("SetTextI18n")
        fun onBind(product: ProductDetails) {
            // A row without a matching config falls back to the product name, one unit and the
            // normal, non-sale layout.
            val productConfig = productsConfig?.firstOrNull { it.productId == product.productId }
            val name = productConfig?.name ?: product.name
            val month = productConfig?.unit ?: 1
            val miniUnit = productConfig?.miniUnit
            val nf = NumberFormat.getCurrencyInstance()
            nf.maximumFractionDigits = 0
            nf.currency = Currency.getInstance(product.getUnitCode())
            // The total is divided by the configured unit count, so 59.99 over 12 gives about
            // 4.999, which is formatted as 5 because no fraction digits are kept.
            val pricePerItem = product.getPrice() / month
            val pricePerFormat = nf.format(pricePerItem)
            val priceText = itemView.context.getString(
                R.string.item_billing_price_and_name,
                month,
                miniUnit,
                product.getPriceStr()
            )
            binding.apply {
                tvTitle.text = name
                tvTitleSale.text = name
                tvPrice.text = priceText
                tvPriceSale.text = itemView.context.getString(
                    R.string.item_billing_only_sale_price,
                    pricePerFormat,
                    miniUnit
                )
                tvPriceNormal.text = itemView.context.getString(
                    R.string.item_billing_only_sale_price,
                    product.getPriceStr(),
                    productConfig?.unitText
                )
                // The same saleOffPreviewItem text is shown on every row, and null shows nothing.
                tvSave.text = saleOffPreviewItem ?: ""
                if (productConfig?.hasSaleOff == true) {
                    groupSale.makeViewVisible()
                    groupNormal.makeViewGone()
                } else {
                    groupSale.makeViewGone()
                    groupNormal.makeViewVisible()
                }
                // A stored index outside the list falls back to row 0, so one row is still shown
                // as selected.
                viewRoot.isSelected =
                    (if (positionDefaultSelected in 0 until products.size) positionDefaultSelected else 0) == layoutPosition
            }
        }
    }
}
