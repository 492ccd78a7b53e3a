package com.brightcove.inap_billing.extensions

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.brightcove.inap_billing.BillingManager
import java.util.WeakHashMap

private val billingManagers = WeakHashMap<FragmentActivity, BillingManager>()

/**
 * Extension function to set up billing for this activity: one [BillingManager] an activity, closed
 * when the activity is destroyed.
 *
 * @param onBillingReady run with the manager once the store is connected
 * @return false when the store could not be set up, so onBillingReady will not run
 * */
fun FragmentActivity.billing(onBillingReady: BillingManager.() -> Unit): Boolean {
    val manager = billingManagers[this] ?: BillingManager(this).also { manager ->
        billingManagers[this] = manager
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) billingManagers.remove(this)?.endConnection()
        })
    }
    return manager.whenReady(onBillingReady)
}
