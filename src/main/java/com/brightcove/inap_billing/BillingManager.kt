package com.brightcove.inap_billing

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams
import com.brightcove.inap_billing.enums.SkuType
import com.brightcove.inap_billing.extensions.confirmPurchase
import com.brightcove.inap_billing.extensions.emptyData
import com.brightcove.inap_billing.extensions.initBillingClient
import com.brightcove.inap_billing.extensions.loading
import com.brightcove.inap_billing.extensions.startPurchaseFlow
import com.brightcove.inap_billing.extensions.subscribeSkuDetails
import com.brightcove.inap_billing.extensions.toPurchaseState
import com.brightcove.inap_billing.models.BillingStateResult
import com.brightcove.inap_billing.models.PurchaseItem
import com.brightcove.inap_billing.states.BillingState
import com.brightcove.inap_billing.states.PurchaseResult

/**
 * Store purchases of one activity over the Play Billing client. Work handed to [whenReady] runs
 * only once the client is connected; without a store it never runs, so nothing is bought and
 * nothing is restored.
 */
class BillingManager internal constructor(private val activity: FragmentActivity) :
    BillingClientStateListener {

    interface OnPurchaseUpdateListener {
        fun onPurchaseUpdated(result: BillingState?, purchases: List<PurchaseItem>?)
    }

    private var onPurchaseUpdateListener: OnPurchaseUpdateListener? = null
    private val pendingReady = mutableListOf<BillingManager.() -> Unit>()

    private val billingClient: BillingClient = activity.initBillingClient(this) { result, purchases ->
        onPurchaseUpdateListener?.onPurchaseUpdated(result.toPurchaseState(), purchases?.map(::PurchaseItem))
    }

    /** Answers false when the store could not be set up at once (none on the device): the work is dropped. */
    internal fun whenReady(onReady: BillingManager.() -> Unit): Boolean {
        if (billingClient.isReady) {
            onReady()
            return true
        }
        pendingReady.add(onReady)
        if (billingClient.connectionState == BillingClient.ConnectionState.DISCONNECTED) {
            billingClient.startConnection(this)
        }
        return billingClient.connectionState != BillingClient.ConnectionState.DISCONNECTED
    }

    internal fun endConnection() = billingClient.endConnection()

    override fun onBillingSetupFinished(result: BillingResult) {
        val ready = pendingReady.toList()
        pendingReady.clear()
        if (result.responseCode == BillingClient.BillingResponseCode.OK) ready.forEach { it() }
    }

    override fun onBillingServiceDisconnected() {
        pendingReady.clear()
    }

    fun setOnPurchaseUpdateListener(listener: OnPurchaseUpdateListener?) {
        onPurchaseUpdateListener = listener
    }

    fun getBillingItems(skuType: SkuType, skus: List<String>): LiveData<PurchaseResult> =
        MutableLiveData<PurchaseResult>().apply {
            if (skus.isEmpty()) {
                emptyData()
            } else {
                loading(true)
                subscribeSkuDetails(billingClient, skuDetailsParams(skuType, skus))
            }
        }

    /**
     * Looks the product up and opens the store's purchase screen; the outcome reaches the
     * listener. A flow that cannot start is reported to the listener at once.
     */
    fun startPurchaseFlow(skuType: SkuType, productId: String) {
        billingClient.querySkuDetailsAsync(skuDetailsParams(skuType, listOf(productId))) { result, details ->
            val launched = details?.firstOrNull()?.let { activity.startPurchaseFlow(billingClient, it) }
            if (launched?.responseCode != BillingClient.BillingResponseCode.OK) {
                val state = launched?.toPurchaseState()
                    ?: result.toPurchaseState().takeIf { it != BillingState.OK }
                    ?: BillingState.ERROR
                onPurchaseUpdateListener?.onPurchaseUpdated(state, null)
            }
        }
    }

    @JvmOverloads
    fun confirmPurchase(purchaseItem: PurchaseItem?, state: ((BillingState) -> Unit)? = null) =
        billingClient.confirmPurchase(purchaseItem?.purchase, state)

    /**
     * Acknowledges a purchase the server has accepted; [onFinish] hears the result.
     */
    fun onSubscriptionSuccessCallback(purchaseItem: PurchaseItem, onFinish: (BillingState) -> Unit) =
        confirmPurchase(purchaseItem, onFinish)

    @Suppress("DEPRECATION")
    fun getPurchasesState(skuType: SkuType): BillingStateResult =
        billingClient.queryPurchases(skuType.value).let {
            BillingStateResult(it.purchasesList?.map(::PurchaseItem), it.billingResult.toPurchaseState())
        }

    private fun skuDetailsParams(skuType: SkuType, skus: List<String>) =
        SkuDetailsParams.newBuilder().setSkusList(skus).setType(skuType.value).build()
}
