package com.brightcove.inap_billing.models

import com.android.billingclient.api.Purchase

/**
 * A store purchase as the app sees it; the first product id of the purchase is its sku.
 */
class PurchaseItem(internal val purchase: Purchase) {
    val sku: String? get() = purchase.skus.firstOrNull()
    val packageName: String get() = purchase.packageName
    val purchaseTime: Long get() = purchase.purchaseTime
    val purchaseToken: String get() = purchase.purchaseToken
    val isAcknowledged: Boolean get() = purchase.isAcknowledged
}
