/*
 * Reports whether any subscription's payment gateway is "google play"; a null list gives false.
 */
@file:JvmName("ListKt")
package uk.brinerix.template.extensions

import uk.brinerix.template.models.dto.Subscriptions

fun List<Subscriptions>?.hasAPaidSubscription(): Boolean =
    this?.any { it.paymentGateway == "google play" } ?: false
