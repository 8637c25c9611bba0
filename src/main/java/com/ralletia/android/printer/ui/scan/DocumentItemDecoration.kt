package com.ralletia.android.printer.ui.scan

import com.ralletia.android.printer.ui.print.photos.multi.AlbumItemDecoration

/**
 * The app's grid spacing decoration, under the name this screen uses.
 */
typealias DocumentItemDecoration = AlbumItemDecoration
