/*
 * Converts each Play Billing SkuDetails into the app's own AvailableSkuDetails type, keeping list
 * order and size.
 */
package com.brightcove.inap_billing.extensions

import com.android.billingclient.api.SkuDetails
import com.brightcove.inap_billing.models.AvailableSkuDetails

/**
 * Maps the store's product details to [AvailableSkuDetails], keeping the original json.
 */
internal fun List<SkuDetails>.toAvailableSkuDetails(): List<AvailableSkuDetails> = map {
    // Arguments are positional, so they must follow the AvailableSkuDetails constructor order.
    // Micros amounts stay in millionths, so 1990000 means 1.99.
    AvailableSkuDetails(
        it.sku, it.type, it.price, it.priceAmountMicros, it.priceCurrencyCode, it.title,
        it.description, it.subscriptionPeriod, it.freeTrialPeriod, it.introductoryPrice,
        it.introductoryPriceAmountMicros, it.introductoryPricePeriod, it.introductoryPriceCycles,
        it.originalJson
    )
}
