package com.brightcove.inap_billing.extensions

import androidx.fragment.app.Fragment
import com.brightcove.inap_billing.BillingManager

/**
 *
 * Extension function to set up billing from a fragment, using its host activity.
 * Does nothing when the fragment is not attached to an activity.
 *
 * @param onBillingReady notified with the initialized [BillingManager]
 * */
fun Fragment.billing(onBillingReady: (BillingManager) -> Unit) {
    // activity is null before attach and after detach; then onBillingReady is never called.
    // A store that cannot be set up is thrown to the caller as its error.
    if (activity?.billing(onBillingReady) == false) throw IllegalStateException("The store cannot be set up")
}
