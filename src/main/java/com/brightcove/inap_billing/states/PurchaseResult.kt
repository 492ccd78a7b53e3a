package com.brightcove.inap_billing.states

import com.brightcove.inap_billing.models.AvailableSkuDetails

/**
 * What a query of store products posts to its observers.
 */
sealed class PurchaseResult {
    data class Success(val availableSkuDetails: List<AvailableSkuDetails>) : PurchaseResult()
    data class Error(val code: Int, val message: String) : PurchaseResult()
    data class Loading(val isLoading: Boolean) : PurchaseResult()
    object EmptyData : PurchaseResult()
}
