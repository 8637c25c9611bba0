/*
 * Maps each remote setting to the string key it is stored under in Remote Config.
 */
package com.ralletia.android.printer.utils.remote

enum class ConfigParam(val key: String) {
    KEY_COUNT_USE_FREE("count_use_free"),
    KEY_PAYWALL_UI("paywall_ui"),
    KEY_USER_SEGMENT("user_segment"),
    KEY_PAYWALL_ITEM("paywall_item"),
    KEY_PAYWALL_SALE_CONFIG("paywall_sale_config"),
    ADMOB_CONFIG("admob_config"),
}
