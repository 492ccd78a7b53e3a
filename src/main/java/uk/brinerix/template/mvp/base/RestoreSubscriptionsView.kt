/*
 * Callbacks for restoring subscriptions; the expiry and renewal ones default to no-ops.
 */
package uk.brinerix.template.mvp.base

import uk.brinerix.template.models.dto.Subscriptions

interface RestoreSubscriptionsView : BaseView {
    fun restoreSubscriptions(subscriptions: List<Subscriptions>?)

    fun onExpiredSubscriptions(subscriptions: List<Subscriptions>?) {

    }

    fun onRenewSuccess() {

    }
}
