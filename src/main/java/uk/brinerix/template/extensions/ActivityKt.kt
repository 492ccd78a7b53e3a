/*
 * Activity helpers that hide the soft keyboard and fetch store subscription products for a list of
 * plans through the billing library, routing each outcome to callbacks.
 */
package uk.brinerix.template.extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.brightcove.inap_billing.extensions.billing
import com.brightcove.inap_billing.states.PurchaseResult
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData

fun FragmentActivity.closeKeyboard() {
    // The service lookup and current focus may both be null; the safe calls make this a no-op when
    // there is no service.
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
}
fun FragmentActivity.getSubscriptionBillingItems(subscriptionData: List<SubscriptionData>, onResult: (PurchaseResult.Success?) -> Unit) {
    // Short form: loading states are ignored, and empty or error outcomes both reach onResult as
    // null, so the caller sees only success or null.
    getSubscriptionBillingItems(
        subscriptionData,
        onResult,
        { },
        { onResult(null) },
        { onResult(null) }
    )
}

fun FragmentActivity.getSubscriptionBillingItems(subscriptionData: List<SubscriptionData>, onResult: (PurchaseResult.Success?) -> Unit, onLoading: (PurchaseResult.Loading) -> Unit, onEmpty: (PurchaseResult.EmptyData) -> Unit, onError: (PurchaseResult.Error?) -> Unit) {
    this.billing {
        // Inside billing, this is the billing manager, possibly null; when it is null,
        // onError(null) is called.
        this?.getSubscriptionBillingItems(this@getSubscriptionBillingItems, subscriptionData, onResult, onLoading, onEmpty, onError)
            ?: onError(null)
    }
}
