/*
 * Holds the event names and parameter keys sent with AppsFlyer ad events, plus the ad-type labels
 * logged as values.
 */
package com.ralletia.android.printer.utils.tracking

object AppsFlyerParam {
    const val EVENT_AD_REQUEST = "af_astra_ad_request"
    const val EVENT_AD_COMPLETE = "af_astra_ad_complete"

    const val PARAM_CONDITION = "condition"
    const val PARAM_AD_PLACEMENT = "af_astra_ad_placement"
    const val PARAM_AD_TYPE = "af_astra_ad_type"
    const val PARAM_AD_MEDIATION = "af_astra_ad_mediation"
    const val PARAM_AD_NETWORK = "af_astra_ad_network"

    /**
     * value, not the enum name, is what gets logged under PARAM_AD_TYPE.
     */
    enum class AdType(val value: String) {
        REWARDED("Rewarded"),
        INTERSTITIAL("Interstitial"),
        APP_OPEN_ADS("App Open Ads")
    }
}
