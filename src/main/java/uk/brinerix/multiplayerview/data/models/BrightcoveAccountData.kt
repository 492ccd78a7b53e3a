package uk.brinerix.multiplayerview.data.models

/**
 * The Video Cloud account a video belongs to, and the address its catalog answers on.
 */
data class BrightcoveAccountData(val accountId: String?, val policyKey: String?, val catalogBaseUrl: String? = null) {
    fun isSameData(accountData: BrightcoveAccountData?) =
        accountData != null && accountId == accountData.accountId && policyKey == accountData.policyKey
}
