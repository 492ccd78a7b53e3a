/*
 * Immutable record of one transaction read from JSON. Each property is bound to its key by a
 * SerializedName annotation, so the id comes from transaction_id.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

data class TransactionHistory(
    @SerializedName("transaction_id") val id: Int,
    @SerializedName("description") val description: String,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("transaction_type") val transactionType: String,
    @SerializedName("gateway") val gateway: String,
    @SerializedName("amount") val amount: Int,
    @SerializedName("currency") val currency: String
)
