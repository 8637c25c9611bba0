/*
 * Subclasses Glide's AppGlideModule with no overrides, so Glide's default options stay in effect.
 */
package com.ralletia.android.printer.arch.modules

import com.bumptech.glide.module.AppGlideModule

class PrinterGlideModule : AppGlideModule()
