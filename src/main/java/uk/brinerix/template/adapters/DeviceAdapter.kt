/*
 * Lists the account's sessions as device rows, marks the one whose token matches the presenter's
 * as active, and reports delete taps to a listener. setItems and removeItem both end in a DiffUtil
 * pass keyed on each entry's id, so removing a device animates only its row. A delete tap only
 * calls the listener; the row goes away when removeItem or setItems is later called with a list
 * lacking it.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemDeviceBinding
import uk.brinerix.template.models.dto.AccountSessionsResponse
import uk.brinerix.template.mvp.base.BasePresenter

class DeviceAdapter(
    private val presenter: BasePresenter?,
    private val listener: OnDeviceRemovedClickListener
) : RecyclerView.Adapter<DeviceAdapter.ViewHolder>() {
    private val items: MutableList<AccountSessionsResponse.Data> = mutableListOf()

    interface OnDeviceRemovedClickListener {
        fun onDeviceRemoved(device: AccountSessionsResponse.Data)
    }

    inner class ViewHolder(private val binding: ListItemDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.deleteImageView.setOnClickListener {
                // bindingAdapterPosition is -1 (NO_POSITION) while the row has no bound position,
                // for example during a removal, so such taps are ignored instead of indexing items
                // with -1.
                if (bindingAdapterPosition >= 0) {
                    listener.onDeviceRemoved(items[bindingAdapterPosition])
                }
            }
        }

        fun bind(item: AccountSessionsResponse.Data?) {
            binding.device = item

            // Without a presenter only the device is bound; the label, time text and close icon
            // are left as they were.
            val presenter = presenter ?: return

            // A row is active when both tokens exist and match ignoring case, e.g. "abc" and "ABC"
            // count as the same session.
            binding.showActiveLabel = presenter.authToken != null
                            && item != null
                            && item.authToken != null
                    && presenter.authToken.equals(item.authToken, true)

            // The same match picks the text: the active-now string for the current session, the
            // last-used string otherwise, each passed through presenter.loadString.
            binding.lastTimeUsed = if (presenter.authToken != null
                    && item != null
                    && item.authToken != null
                    && presenter.authToken.equals(item.authToken, true)
            )
                presenter.loadString(binding.root.context.getString(R.string.device_active_now))
            else
                presenter.loadString(binding.root.context.getString(R.string.devices_last_time_used))
            binding.closeIcon =
                presenter.loadString(binding.root.context.getString(R.string.fa_times))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    fun setItems(items: List<AccountSessionsResponse.Data>) {
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            // Inside the callback the parameter items shadows the field, so the field is reached
            // through this@DeviceAdapter as the old list and the parameter is the new one.
            override fun getOldListSize() = this@DeviceAdapter.items.size

            override fun getNewListSize() = items.size

            // Rows with the same id are the same device; full equality then decides whether the
            // row needs rebinding.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                this@DeviceAdapter.items[oldItemPosition].id == items[newItemPosition].id

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                this@DeviceAdapter.items[oldItemPosition] == items[newItemPosition]
        })

        // The field is replaced only after calculateDiff has read it, so the diff compares against
        // the old list.
        this.items.clear()
        this.items.addAll(items)

        diff.dispatchUpdatesTo(this)
    }

    fun removeItem(device: AccountSessionsResponse.Data) {
        // Keeps every entry whose id differs from the removed one; e.g. ids [1, 2, 3] minus 2 give
        // [1, 3], and setItems dispatches a removal at position 1.
        val newItems = mutableListOf<AccountSessionsResponse.Data>()
        for (item in items) {
            if (item.id != device.id) {
                newItems.add(item)
            }
        }
        setItems(newItems)
    }
}
