/*
 * Lays one divider line after each visible row of a RecyclerView, painted on top of the rows.
 */
package com.ralletia.android.printer.utils

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.R

/**
 * Draws the divider drawable under each item, across the list's padded width.
 */
class SimpleDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Loaded once. If it is null, onDrawOver draws nothing.
     */
    private val divider = ContextCompat.getDrawable(context, R.drawable.divider)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Only attached children are visited, so the last visible row gets a divider too.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // For example, child bottom 200 and bottom margin 8 place the divider from 208 to 208
            // plus intrinsicHeight. Child translation is not added.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
