/*
 * Models remote configuration decoded by kotlinx.serialization, mapping upper-case JSON keys to
 * properties. Ad, paywall, rating-prompt and onboarding settings arrive as nullable strings, while
 * the interstitial count and daily fax limit are non-null Ints.
 */
package com.ralletia.android.printer.data.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No parameter has a default, so under default decoding settings every key must be present, and
 * only the String? fields accept null.
 */
@Serializable
class DataConfigResponse(
    @SerialName("SHOW_ADMOB_INTERSTITIAL") val showAdmobInterstitial: String?,
    @SerialName("SHOW_ADMOB_BANNER") val showAdmobBanner: String?,
    @SerialName("SHOW_ADMOB_INTERSTITIAL_NUMBER") val showAdmobInterstitialNumber: Int,
    @SerialName("SHOW_PAYWALL") val showPayWall: String?,
    @SerialName("SHOW_PAYWALL_REOPEN") val showPayWallReopen: String?,
    @SerialName("MAX_FAX_SENT_PER_DAY") val maxFaxSendPerDay: Int,
    @SerialName("RATE_ONBOARDING2") val rateOnBoarding2: String?,
    @SerialName("RATE_HOMESCREEN") val rateHomeScreen: String?,
    @SerialName("RATE_TAP_ANYTHING") val rateTapAnything: String?,
    @SerialName("RATE_CONNECT") val rateConnect: String?,
    @SerialName("RATE_SUCCESS") val rateSuccess: String?,
    @SerialName("ONBOARDING_1") val onBoarding1: String?,
    @SerialName("ONBOARDING_2") val onBoarding2: String?,
    @SerialName("ONBOARDING_3") val onBoarding3: String?,
    @SerialName("ONBOARDING_4") val onBoarding4: String?
)
