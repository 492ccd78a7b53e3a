/*
 * Pairs a billing state with its purchase items, which may be null.
 */
package com.brightcove.inap_billing.models

import com.brightcove.inap_billing.states.BillingState

data class BillingStateResult(
    val purchases: List<PurchaseItem>?,
    val state: BillingState
)
