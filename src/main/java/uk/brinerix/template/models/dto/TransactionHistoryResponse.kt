/*
 * Pairs a page of transactions, which may be null, with its pagination block.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

data class TransactionHistoryResponse(
    @SerializedName("data") val transactions: ArrayList<TransactionHistory>?,
    @SerializedName("pagination") val pagination: Pagination
)
