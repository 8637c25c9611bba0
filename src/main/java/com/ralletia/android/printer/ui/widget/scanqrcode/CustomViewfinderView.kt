package com.ralletia.android.printer.ui.widget.scanqrcode

import android.content.Context
import android.util.AttributeSet

import com.journeyapps.barcodescanner.ViewfinderView

/**
 * The viewfinder of layout custom_barcode_scanner: the library's mask, laser and result points,
 * inflated from XML.
 */
class CustomViewfinderView(context: Context, attrs: AttributeSet?) : ViewfinderView(context, attrs)
