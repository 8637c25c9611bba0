/*
 * Names the three page versions, whose ordinals are stored as filterSelected.
 */
package com.ralletia.android.printer.ui.scan.filter

enum class FilterType {
    ORIGINAL,
    CROPPED,
    TRANSFORMED
}
