package com.ralletia.android.printer.ui.print.photos.frame

import com.ralletia.android.printer.ui.print.photos.multi.AlbumItemDecoration

/**
 * The app's grid spacing decoration, under the name this screen uses.
 */
typealias FrameItemDecoration = AlbumItemDecoration
