package com.brightcove.inap_billing.enums

import com.android.billingclient.api.BillingClient

/**
 * Product types of the store, each with the type string the billing client expects.
 */
enum class SkuType(val value: String) {
    SUBS(BillingClient.SkuType.SUBS)
}
