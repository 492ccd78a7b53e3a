/*
 * Holds one store product's offer details as plain values, keeping its raw JSON private.
 */
package com.brightcove.inap_billing.models

import org.json.JSONObject

data class AvailableSkuDetails(
    val sku: String,
    val type: String,
    val price: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val title: String,
    val description: String,
    val subscriptionPeriod: String,
    val freeTrialPeriod: String,
    val introductoryPrice: String,
    val introductoryPriceAmountMicros: Long,
    val introductoryPricePeriod: String,
    val introductoryPriceCycles: Int,
    private val json: String?
) {
    /**
     * Parses the JSON again on each read; it is null when json is null, and throws if productId is
     * missing.
     */
    val productId: String?
        get() = json?.let { JSONObject(it) }?.getString("productId")
}
