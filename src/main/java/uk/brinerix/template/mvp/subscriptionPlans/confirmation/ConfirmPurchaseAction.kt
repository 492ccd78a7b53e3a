/*
 * Turns a purchase confirmation into a function of a nullable BillingManager, so callers can run
 * it whether or not billing is ready.
 */
package uk.brinerix.template.mvp.subscriptionPlans.confirmation

import com.brightcove.inap_billing.BillingManager
import com.brightcove.inap_billing.models.PurchaseItem
import com.brightcove.inap_billing.states.BillingState

class ConfirmPurchaseAction(
    private val purchaseItem: PurchaseItem,
    private val onFinishConfirmPurchase: (BillingState) -> Unit,) : (BillingManager?) -> Unit {
    override fun invoke(billingManager: BillingManager?) {
        billingManager?.let {
            it.confirmPurchase(purchaseItem, onFinishConfirmPurchase)
        }?:run { onFinishConfirmPurchase(BillingState.BILLING_UNAVAILABLE) }
    }
}
