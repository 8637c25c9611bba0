/*
 * Declares the two ad tracking calls, request and completion, each taking placement, ad type,
 * mediation and network.
 */
package com.ralletia.android.printer.utils.tracking

interface TrackingService {
    fun trackingAdComplete(
        adPlacement: String,
        adType: AppsFlyerParam.AdType,
        adMediation: String,
        adNetwork: String
    )

    fun trackingAdRequest(
        adPlacement: String,
        adType: AppsFlyerParam.AdType,
        adMediation: String,
        adNetwork: String
    )
}
