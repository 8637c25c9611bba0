/*
 * Read-only contract for remote settings: paywall products and UI type, sale offer, free use
 * count, user segment and AdMob configuration.
 */
package com.ralletia.android.printer.utils.remote

import com.ralletia.android.printer.data.models.AdmobConfig
import com.ralletia.android.printer.data.models.PaywallConfig
import com.ralletia.android.printer.data.models.PaywallSaleConfig

interface IRemoteConfigApi {
    fun getPaywallConfig(): PaywallConfig
    val paywallUIType: Int
    fun getPaywallSaleConfig(): PaywallSaleConfig?
    fun getCountPrintFree(): Int
    fun getUserSegment(): String?
    fun getAdmobConfig(): AdmobConfig?
}
