/*
 * Reads price data from Play Billing ProductDetails, using the one-time offer for in-app products
 * and otherwise the last pricing phase of the first subscription offer. Each helper accepts a null
 * receiver, which falls into the subscription branch and yields 0 or an empty string.
 */
package com.ralletia.android.printer.ui.billing.sale

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

/**
 * Converts micros to currency units, so 4990000 micros gives 4.99; a missing offer or phase gives
 * 0.
 */
fun ProductDetails?.getPrice(): Float {
    val microsPrice =
        if (this?.productType == BillingClient.ProductType.INAPP) {
            this.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
        } else {
            val price = this?.subscriptionOfferDetails
            if (price.isNullOrEmpty()) {
                0L
            } else {
                price.first()?.pricingPhases?.pricingPhaseList
                    ?.takeIf { it.isNotEmpty() }
                    ?.last()?.priceAmountMicros ?: 0L
            }
        }

    return microsPrice / 1000000f
}

fun ProductDetails?.getPriceStr(): String? {
    return if (this?.productType == BillingClient.ProductType.INAPP) {
        this.oneTimePurchaseOfferDetails?.formattedPrice
    } else {
        val price = this?.subscriptionOfferDetails
        if (price.isNullOrEmpty()) ""
        else {
            // A null or empty phase list gives an empty string, while an in-app product without a
            // one-time offer gives null.
            val phases = price.first()?.pricingPhases?.pricingPhaseList
            if (phases.isNullOrEmpty()) "" else phases.last()?.formattedPrice
        }
    }
}

fun ProductDetails?.getUnitCode(): String? {
    return if (this?.productType == BillingClient.ProductType.INAPP) {
        this.oneTimePurchaseOfferDetails?.priceCurrencyCode
    } else {
        val price = this?.subscriptionOfferDetails
        if (price.isNullOrEmpty()) ""
        else {
            val phases = price.first()?.pricingPhases?.pricingPhaseList
            if (phases.isNullOrEmpty()) "" else phases.last()?.priceCurrencyCode
        }
    }
}
