/*
 * Logs AppsFlyer ad-request and ad-complete events. Each event carries placement, ad-type label,
 * mediation and network as parameters. The two logging methods fetch AppsFlyerLib.getInstance() on
 * every call rather than reading appsFlyerLib, so they do not depend on init() having run first.
 */
package com.ralletia.android.printer.utils.tracking

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.ralletia.android.printer.utils.SingletonHolder

class AppsFlyerTrackingManager private constructor(private val context: Context) :
    TrackingService {

    private var appsFlyerLib: AppsFlyerLib? = null

    internal fun init() {
        appsFlyerLib = AppsFlyerLib.getInstance()
    }

    /**
     * Fills the same four keys as trackingAdRequest under a different event name. adType is sent
     * as its display value, for example "App Open Ads" for APP_OPEN_ADS.
     */
    override fun trackingAdComplete(
        adPlacement: String,
        adType: AppsFlyerParam.AdType,
        adMediation: String,
        adNetwork: String
    ) {
        AppsFlyerLib.getInstance().logEvent(
            context,
            AppsFlyerParam.EVENT_AD_COMPLETE,
            hashMapOf<String, Any?>().apply {
                put(AppsFlyerParam.PARAM_AD_PLACEMENT, adPlacement)
                put(AppsFlyerParam.PARAM_AD_TYPE, adType.value)
                put(AppsFlyerParam.PARAM_AD_MEDIATION, adMediation)
                put(AppsFlyerParam.PARAM_AD_NETWORK, adNetwork)
            }
        )
    }

    override fun trackingAdRequest(
        adPlacement: String,
        adType: AppsFlyerParam.AdType,
        adMediation: String,
        adNetwork: String
    ) {
        AppsFlyerLib.getInstance().logEvent(
            context,
            AppsFlyerParam.EVENT_AD_REQUEST,
            hashMapOf<String, Any?>().apply {
                put(AppsFlyerParam.PARAM_AD_PLACEMENT, adPlacement)
                put(AppsFlyerParam.PARAM_AD_TYPE, adType.value)
                put(AppsFlyerParam.PARAM_AD_MEDIATION, adMediation)
                put(AppsFlyerParam.PARAM_AD_NETWORK, adNetwork)
            }
        )
    }

    /**
     * Passes the private constructor to SingletonHolder, so instances are obtained through the
     * companion with a Context, not constructed directly.
     */
    companion object : SingletonHolder<AppsFlyerTrackingManager, Context>(::AppsFlyerTrackingManager)
}
