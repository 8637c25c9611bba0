package com.ralletia.android.printer.ui.settings.compatible.brand

import com.ralletia.android.printer.ui.print.photos.multi.AlbumItemDecoration

/**
 * The app's grid spacing decoration, under the name this screen uses.
 */
typealias BrandItemDecoration = AlbumItemDecoration
