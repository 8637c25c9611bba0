/*
 * Shows the ic_progress drawable spinning endlessly around its own centre. Both constructors set
 * the image and start the same rotation, one for code and one for layout inflation.
 */
package com.ralletia.android.printer.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.appcompat.widget.AppCompatImageView

import com.ralletia.android.printer.R

class LoadingProgressBar : AppCompatImageView {

    constructor(context: Context) : super(context) {
        this.setImageResource(R.drawable.ic_progress)
        // Rotates from 0 to 350 degrees, pivoting at half the view's own width and height.
        val rotateAnimation = RotateAnimation(
            0.0f,
            350.0f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        val linearInterpolator = LinearInterpolator()
        // A linear interpolator keeps the speed constant instead of easing in and out.
        rotateAnimation.interpolator = linearInterpolator
        rotateAnimation.repeatCount = Animation.INFINITE
        // Each cycle takes 1000 ms, and it repeats indefinitely because of INFINITE.
        rotateAnimation.duration = 1000
        this.startAnimation(rotateAnimation)
    }

    /**
     * This constructor runs when the view is inflated from XML and repeats the same setup.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.setImageResource(R.drawable.ic_progress)
        val rotateAnimation = RotateAnimation(
            0.0f,
            350.0f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        val linearInterpolator = LinearInterpolator()
        rotateAnimation.interpolator = linearInterpolator
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.duration = 1000
        this.startAnimation(rotateAnimation)
    }
}
