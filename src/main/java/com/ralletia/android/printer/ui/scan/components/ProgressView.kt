package com.ralletia.android.printer.ui.scan.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralletia.android.printer.databinding.ProgressLayoutBinding

/**
 * A dimmed, clickable cover with a spinner (layout progress_layout); it blocks touches to the views
 * below while it is visible.
 */
class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        ProgressLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
