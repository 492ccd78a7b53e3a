/*
 * Builds disclosure data for one subscription plan: a list of string resource ids plus a map from
 * "{{...}}" placeholder keys to values. The texts and values chosen depend on whether the plan
 * auto-renews and whether it has a trial. The file also filters plan lists down to Google Play
 * offers. Both branches of getCCPAData use the shared key constants.
 */
package uk.brinerix.template.extensions

import java.util.Locale
import uk.brinerix.template.R
import uk.brinerix.template.models.custom.CCPAData
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.StoreProductIds
import uk.brinerix.template.utils.getCurrentDateAfterNDays
import uk.brinerix.template.utils.getFormattedDate

const val PACKAGE_NAME = "{{PACKAGE_NAME}}"
const val STORE_NAME = "{{STORE_NAME}}"
const val SUBSCRIPTION_PRICE = "{{SUBSCRIPTION_PRICE}}"
const val CURRENCY = " {{CURRENCY}}"
const val RENEWAL_TIME = "{{RENEWAL_TIME}}"
const val SUBSCRIPTION_EXPIRATION_DATE = "{{SUBSCRIPTION_EXPIRATION_DATE}}"
const val TRIAL_DAYS_AVAILABLE = "{{TRIAL_DAYS_AVAILABLE}}"
const val TRIAL_EXPIRATION_DATE = "{{TRIAL_EXPIRATION_DATE}}"

fun AvailableSubscriptionsResponse.SubscriptionData?.getCCPAData(locale: Locale): CCPAData? {
    // A null plan yields no data rather than an empty CCPAData.
    if (this == null) return null
    val valuesMap = hashMapOf<String, Any>(
        Pair(SUBSCRIPTION_PRICE, formattedPrice),
        Pair(CURRENCY, "")
    )
    // Non-renewing plans always get exactly two texts, and they carry the plan name and its expiry
    // date formatted for the given locale.
    if(!this.isAutoRenewal) {
        val typesList = listOf(
            R.string.subscription_initial_terms_no_renewal,
            R.string.subscription_cancelation_not_available
        )
        valuesMap[PACKAGE_NAME] = planName
        valuesMap[SUBSCRIPTION_EXPIRATION_DATE] = getFormattedDate(locale, expiryDate)
        return CCPAData(
            typesList,
            valuesMap
        )
    } else {
        val typesList = mutableListOf<Int>()
        valuesMap[RENEWAL_TIME] = planInterval
        valuesMap[STORE_NAME] = R.string.subscription_plan_gateway_name_google_play
        // With a trialTime of 7, the map gets "7" and the date seven days after today. The plan
        // name is only added in the no-trial case.
        if(this.hasTrialTime()) {
            valuesMap[TRIAL_DAYS_AVAILABLE] = "$trialTime"
            valuesMap[TRIAL_EXPIRATION_DATE] = getCurrentDateAfterNDays(locale, this.trialTime)
            typesList.add(R.string.subscription_initial_terms_with_renewal_trial)
        } else {
            valuesMap[PACKAGE_NAME] = planName
            typesList.add(R.string.subscription_initial_terms_with_renewal_no_trial)
        }
        // The cancellation text is appended after the terms text, so it is always last in the
        // renewing case.
        typesList.add(R.string.subscription_cancelation_native_stores)
        return CCPAData(
            typesList,
            valuesMap
        )
    }
}

// Google Play plans, limited to the given store product ids when there are any
fun List<AvailableSubscriptionsResponse.SubscriptionData>?.getAvailableSubscriptions(
    storeProductsIds: List<StoreProductIds>?
) =
    this?.filter { it.paymentGateways.first().gateway == "google play" && (!storeProductsIds.isNullOrEmpty() && storeProductsIds.any { asset -> asset.id == it.id } || storeProductsIds.isNullOrEmpty()) }
