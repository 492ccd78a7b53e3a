package uk.brinerix.template.adapters

import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.GenericSubscription
import uk.brinerix.template.models.dto.Subscriptions

/**
 * The offered plans followed by the user's legacy subscriptions: those whose plan is not among the
 * offered ones, so each plan id is listed once.
 */
fun List<AvailableSubscriptionsResponse.SubscriptionData>.combineWithLegacy(userSubscriptions: List<Subscriptions?>?): List<GenericSubscription> =
    this + userSubscriptions.orEmpty().filterNotNull().filter { legacy -> none { it.planId == legacy.planId } }
