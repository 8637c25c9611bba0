package com.ralletia.android.printer.ui.print.photos.multi

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing: splits [spacing] across the columns horizontally, adds [spacing] above
 * the first row and twice [spacing] below every item.
 */
class AlbumItemDecoration(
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

        // Standard GridLayoutManager system to distribute the gap
        val column = pos % spanCount
        // Adjacent items' right and left insets add up to spacing, and the outer edges get the
        // full spacing. For example, with spacing 30 and spanCount 3: column 0 gets 30/10, column
        // 1 gets 20/20 and column 2 gets 10/30.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        
        // Only the first spanCount positions form the top row, so only they get a top inset.
        val isFirstRow = pos < spanCount
        if (isFirstRow) {
            outRect.top = spacing
        }
        outRect.bottom = spacing * 2
    }
}
