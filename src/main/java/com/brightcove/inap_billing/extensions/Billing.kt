package com.brightcove.inap_billing.extensions

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.brightcove.inap_billing.states.BillingState
import com.brightcove.inap_billing.states.PurchaseResult

/**
 * Extension function to build a [BillingClient] with pending purchases enabled and start its connection
 * */
internal fun Activity.initBillingClient(
    listener: BillingClientStateListener,
    onPurchaseUpdated: (BillingResult, List<Purchase>?) -> Unit
): BillingClient {
    // Play Billing rejects a client built without pending purchases, so enablePendingPurchases
    // must stay before build().
    return BillingClient.newBuilder(this)
        .enablePendingPurchases()
        .setListener(onPurchaseUpdated)
        .build()
        .apply {
            // The connection is asynchronous: the client is returned before it is ready, so
            // callers should wait for listener before querying or purchasing.
            startConnection(listener)
        }
}

/**
 * Extension function to query SkuDetails and post the outcome to this [MutableLiveData]:
 * success with the mapped details, empty data, or an error with the response code and debug message
 *
 * */
internal fun MutableLiveData<PurchaseResult>.subscribeSkuDetails(
    billingClient: BillingClient,
    params: SkuDetailsParams
) {
    // Assigns value directly, which LiveData allows only on the main thread; this relies on the
    // query callback running there.
    billingClient.querySkuDetailsAsync(params) { result, skuDetailsList ->
        value = when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK response with a null or empty list is posted as EmptyData, not Error, so
                // the !! below cannot fail.
                if (skuDetailsList.isNullOrEmpty().not()) {
                    val mapedSkuDetailsList = skuDetailsList!!.toAvailableSkuDetails()
                    PurchaseResult.Success(mapedSkuDetailsList)
                } else {
                    PurchaseResult.EmptyData
                }
            }
            else -> PurchaseResult.Error(result.responseCode, result.debugMessage)
        }
    }
}

/**
 * Extension function to start the purchase flow for the given product
 *
 * @param billingClient it is required to launch the billing flow
 * @param skuDetails the product details to purchase
 *
 * @return BillingResult result of launching the billing flow, or null when [billingClient] is null
 * */
internal fun Activity.startPurchaseFlow(
    billingClient: BillingClient?,
    skuDetails: SkuDetails
): BillingResult? {
    val billingFlowParams = BillingFlowParams.newBuilder()
        .setSkuDetails(skuDetails)
        .build()
    // With a null client nothing is launched and null is returned, so callers must treat null as
    // "flow not started".
    return billingClient?.launchBillingFlow(this, billingFlowParams)
}

/**
 * Extension function to map the response code of this [BillingResult] to a [BillingState]
 * */
internal fun BillingResult.toPurchaseState(): BillingState =
    BillingState.fromCode(responseCode)

/***
 * Extension function to acknowledge the purchases. Purchases that are already acknowledged,
 * as well as a null or empty list, are reported as [BillingState.ERROR].
 *
 * @param purchases List contains the purchases made by the user, the unacknowledged ones are acknowledged
 */
internal fun BillingClient.confirmPurchase(
    purchases: List<Purchase>?,
    state:((BillingState)->Unit)?=null
) {
    // A null or empty list reports ERROR once and acknowledges nothing.
    if(purchases.isNullOrEmpty()){
        state?.invoke(BillingState.ERROR)
        return
    }
    // state can fire once per purchase: ERROR for acknowledged ones right away, acknowledgement
    // results later, so callbacks need not follow list order.
    purchases.forEach { purchase ->
        if (purchase.isAcknowledged.not()) {
            confirmNonConsumable(purchase.purchaseToken,state)
        } else {
            state?.invoke(BillingState.ERROR)
        }
    }
}

/***
 * Extension function to acknowledge a purchase. An already acknowledged or null purchase
 * is reported as [BillingState.ERROR].
 *
 * @param purchase the purchase made by the user, acknowledged if not done yet
 */
internal fun BillingClient.confirmPurchase(
    purchase: Purchase?,
    state:((BillingState)->Unit)?=null
) {
    if(purchase==null){
        state?.invoke(BillingState.ERROR)
        return
    }
    if (purchase.isAcknowledged.not()) {
        confirmNonConsumable(purchase.purchaseToken,state)
    } else {
        state?.invoke(BillingState.ERROR)
    }
}

/***
 * Extension function to acknowledge a purchase by its token.
 *
 * @param purchaseToken token of the purchase to acknowledge
 * @param state notified with the [BillingState] mapped from the acknowledgement result
 */
private fun BillingClient.confirmNonConsumable(
    purchaseToken: String,
    state:((BillingState)->Unit)?=null
) {
    // The result arrives asynchronously; every response code, failures included, is mapped through
    // BillingState.fromCode.
    AcknowledgePurchaseParams.newBuilder()
        .setPurchaseToken(purchaseToken)
        .build()
        .also { acknowledgePurchaseParams ->
            acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                state?.invoke(BillingState.fromCode(billingResult.responseCode))
            }
        }
}

/**
 * Extension function to help with the observable observing and notifying
 * */
internal fun MutableLiveData<PurchaseResult>.loading(isLoading: Boolean) {
    value = PurchaseResult.Loading(isLoading)
}

/**
 * Extension function to help with the observable observing and notifying
 * */
internal fun MutableLiveData<PurchaseResult>.emptyData() {
    value = PurchaseResult.EmptyData
}

/**
 * Extension function to help with the observable observing and notifying
 * */
internal fun MutableLiveData<PurchaseResult>.error(code: Int, message: String) {
    value = PurchaseResult.Error(code, message)
}
