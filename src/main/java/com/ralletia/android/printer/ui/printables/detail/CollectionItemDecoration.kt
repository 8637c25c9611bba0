package com.ralletia.android.printer.ui.printables.detail

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing: [spacing] between columns and rows and along the outer edges, for a grid of
 * [spanCount] columns.
 */
class CollectionItemDecoration(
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

        // Adjacent items' right and left insets add up to spacing, and the outer edges get the
        // full spacing.
        val column = pos % spanCount
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount

        // Only the first row gets a top inset; every item gets the gap below it.
        if (pos < spanCount) {
            outRect.top = spacing
        }
        outRect.bottom = spacing
    }
}
