/*
 * Shows a list of transaction history records in a RecyclerView, one row per entry of the list
 * given to the constructor. onBindViewHolder passes the record at the row's position to
 * ViewHolder.bind, which fills the label and value views and wires the row's click to the supplied
 * callback. getItemCount and onBindViewHolder read the list directly, so later changes to it
 * appear only after the adapter is notified.
 */
package uk.brinerix.template.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.list_item_transactions_history.view.*
import uk.brinerix.template.R
import uk.brinerix.template.extensions.inflate
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.models.dto.TransactionHistory
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.TimeUtils

class TransactionsHistoryAdapter(
        private val transactions: ArrayList<TransactionHistory>,
        private val presenter: BasePresenter,
        val onTransactionClick: (TransactionHistory) -> Unit
) :
        RecyclerView.Adapter<TransactionsHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(parent)

    override fun getItemCount() = transactions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(transactions[position])
    }

    /**
     * This is an inner class so that bind can reach the adapter's presenter and click callback.
     */
    inner class ViewHolder(
            parent: ViewGroup
    ) : RecyclerView.ViewHolder(parent.inflate(R.layout.list_item_transactions_history)) {

        fun bind(transaction: TransactionHistory) = with(itemView) {
            // The four label texts are loaded through the presenter on every bind, and each gets a
            // trailing colon.
            item_transaction_preview_date_tv.text = "${context.loadString(presenter, R.string.transaction_date_key)}:"
            item_transaction_preview_amount_tv.text = "${context.loadString(presenter, R.string.transaction_amount_key)}:"
            item_transaction_preview_method_tv.text = "${context.loadString(presenter, R.string.transaction_method_key)}:"
            item_transaction_preview_description_tv.text = "${context.loadString(presenter, R.string.transaction_description_key)}:"

            // The timestamp is multiplied by 1000 before formatting, so a stored 1600000000 is
            // passed on as 1600000000000.
            item_transaction_date_tv.text = TimeUtils.formatDateTimeWithPattern(transaction.timestamp * 1000, "dd/MM/yyyy HH:mm")
            item_transaction_amount_tv.text = "${transaction.currency} ${transaction.amount}"
            item_transaction_method_tv.text = transaction.gateway
            // An empty description shows N/A instead of a blank field.
            item_transaction_description_tv.text = if (transaction.description == "") "N/A" else transaction.description
            // A new listener is set on each bind, so a recycled row reports the record it now
            // shows.
            setOnClickListener { onTransactionClick.invoke(transaction) }
        }
    }

}
