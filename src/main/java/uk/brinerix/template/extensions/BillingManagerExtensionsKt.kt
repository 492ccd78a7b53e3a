/*
 * Requests subscription products from the billing manager and passes each PurchaseResult from the
 * returned LiveData to its matching callback, observing only until the first non-loading result.
 */
package uk.brinerix.template.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.brightcove.inap_billing.BillingManager
import com.brightcove.inap_billing.enums.SkuType
import com.brightcove.inap_billing.states.PurchaseResult
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData

fun BillingManager.getSubscriptionBillingItems(lifecycleOwner: LifecycleOwner, subscriptionData: List<SubscriptionData>, onResult: (PurchaseResult.Success?) -> Unit, onLoading: (PurchaseResult.Loading) -> Unit, onEmpty: (PurchaseResult.EmptyData) -> Unit, onError: (PurchaseResult.Error?) -> Unit) {

    // Plans with no Google Play gateway or product id are dropped: three plans where one lacks a
    // productId query two SKUs.
    val billingItems = this.getBillingItems(SkuType.SUBS, subscriptionData.mapNotNull { it.googlePlayPaymentGateway?.productId })

    // If getBillingItems returns null, nothing is observed and no callback ever runs.
    billingItems?.observe(lifecycleOwner, object: Observer<PurchaseResult> {
        override fun onChanged(result: PurchaseResult) {
            val isLoading = result is PurchaseResult.Loading
            // Stop observing once a final (non-loading) result arrives
            if (!isLoading) {
                // The observer is removed before the callback runs, so a final result is delivered
                // once.
                billingItems.removeObserver(this)
            }
            when {
                isLoading -> onLoading(result as PurchaseResult.Loading)
                result is PurchaseResult.Success -> onResult(result)
                result is PurchaseResult.EmptyData -> onEmpty(result)
                result is PurchaseResult.Error -> onError(result)
            }
        }
    })
}
