package com.ralletia.android.printer.ui.scan

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing for the scanned documents: [spacing] at both outer edges and between columns, above
 * the first row and below every item, matching the item width DocumentAdapter computes.
 */
class DocumentItemDecoration(
    private val spacing: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val pos = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no offsets.
        if (pos < 0) {
            outRect.set(0, 0, 0, 0)
            return
        }

        val column = pos % spanCount
        // With spacing 60 and two columns: column 0 gets 60/30 and column 1 gets 30/60.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        if (pos < spanCount) {
            outRect.top = spacing
        }
        outRect.bottom = spacing
    }
}
