package uk.brinerix.template.models.custom

/**
 * Disclosure texts for a subscription plan: string resource ids, and the values that replace the
 * "{{...}}" placeholders in them (a String to translate or an Int string resource id).
 */
data class CCPAData(
    val stringResources: List<Int>,
    val replaceableKeyValue: Map<String, Any>
)
