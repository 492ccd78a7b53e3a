package com.brightcove.inap_billing.states

import com.android.billingclient.api.BillingClient

/**
 * Outcome of a billing call, mapped from a billing client response code.
 */
enum class BillingState {
    OK,
    BILLING_UNAVAILABLE,
    ERROR;

    companion object {
        /**
         * Any response code other than OK and BILLING_UNAVAILABLE (user cancel included) is ERROR.
         */
        @JvmStatic
        fun fromCode(responseCode: Int): BillingState = when (responseCode) {
            BillingClient.BillingResponseCode.OK -> OK
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> BILLING_UNAVAILABLE
            else -> ERROR
        }
    }
}
