package uk.brinerix.multiplayerview.data.models

/**
 * The Video Cloud account a video belongs to.
 */
data class BrightcoveAccountData(val accountId: String?, val policyKey: String?) {
    fun isSameData(accountData: BrightcoveAccountData?) =
        accountData != null && accountId == accountData.accountId && policyKey == accountData.policyKey
}
