/*
 * Lists a fixed list of printers in a RecyclerView, showing only each printer's name in an
 * ItemPrinterBinding row. Clicks are reported as the row's position through onItemClicked, which
 * callers assign.
 */
package com.ralletia.android.printer.ui.print.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.data.models.Printer
import com.ralletia.android.printer.databinding.ItemPrinterBinding

class PrinterAdapter(
    private val printers: List<Printer>,
) : RecyclerView.Adapter<PrinterAdapter.PrinterItemViewHolder>() {
    /**
     * Does nothing by default, so clicks are ignored until a caller assigns a handler.
     */
    internal var onItemClicked: (Int) -> Unit = {}

    override fun getItemCount(): Int = printers.size

    override fun onBindViewHolder(
        holder: PrinterItemViewHolder,
        position: Int,
    ) {
        holder.onBind(printers[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PrinterItemViewHolder {
        val binding = ItemPrinterBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return PrinterItemViewHolder(binding)
    }

    /**
     * Declared inner so its click listener can reach the adapter's current onItemClicked at click
     * time.
     */
    inner class PrinterItemViewHolder(
        private val view: ItemPrinterBinding,
    ): RecyclerView.ViewHolder(view.root) {
        init {
            // The listener is set once per holder, not on each bind. adapterPosition is read when
            // the click happens, so it gives the row's current place. It is
            // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
            itemView.onClickWithAvoidRapidAction {
                onItemClicked(adapterPosition)
            }
        }

        fun onBind(printer: Printer) {
            view.tvPrinterName.text = printer.name
        }
    }
}
