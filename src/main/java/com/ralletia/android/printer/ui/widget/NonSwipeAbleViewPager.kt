/*
 * A ViewPager that the user cannot page by touch. Pages change only through setCurrentItem calls
 * from code, which always jump without animation.
 */
package com.ralletia.android.printer.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

@SuppressLint("ClickableViewAccessibility")
class NonSwipeAbleViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun setCurrentItem(item: Int) {
        // smoothScroll is forced to false, so pages switch instantly.
        super.setCurrentItem(item, false)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, false)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false from both touch handlers keeps drags from ever moving the pager.
        return false
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        // Reporting that it cannot scroll in either direction leaves horizontal gestures to other
        // views.
        return false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
