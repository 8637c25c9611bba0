package com.ralletia.android.printer.utils

import android.content.Context
import com.ralletia.android.printer.utils.remote.RemoteConfigManager

class ConfigManager private constructor(private val context: Context) {

    /**
     * Fetches and activates the remote configs, then calls back, whether the fetch worked or not.
     */
    fun fetchAllConfigs(onFetched: () -> Unit) {
        RemoteConfigManager.getInstance().fetchConfig { onFetched() }
    }

    companion object : SingletonHolder<ConfigManager, Context>(::ConfigManager)
}
