/*
 * Supplies the app's private preferences file, always the same named file so every caller shares
 * its values, and the context's asset manager.
 */
package com.ralletia.android.printer.arch.modules

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager

@Suppress("unused")
class SharePreferencesModule {
    fun provideSharePreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "com.ralletia.android.printer_preferences",
            Context.MODE_PRIVATE
        )
    }

    fun provideAssets(context: Context): AssetManager {
        return context.assets
    }
}
