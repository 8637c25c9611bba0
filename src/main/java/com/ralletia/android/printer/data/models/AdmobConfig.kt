/*
 * Ad display switches and an integer click limit, each nullable.
 */
package com.ralletia.android.printer.data.models

data class AdmobConfig(
    val hasShowBanner: Boolean?,
    val hasShowInterstitial: Boolean?,
    val hasShowOpenAds: Boolean?,
    val limitClickToShowAds: Int?,
)
