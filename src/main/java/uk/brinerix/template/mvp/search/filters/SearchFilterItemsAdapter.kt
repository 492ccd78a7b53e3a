/*
 * Shows a list of key and label pairs as selectable rows, with each label capitalised and a check
 * icon shown when the row's key is in the shared selected set. The set belongs to the caller. A
 * row click only reports the row's key and position, and the rebound row then shows whatever the
 * callback left in the set. selectAll edits the set directly and refreshes only the rows whose
 * state changed.
 */
package uk.brinerix.template.mvp.search.filters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.view_holder_search_filter_item.view.*
import uk.brinerix.template.R
import uk.brinerix.template.extensions.inflate

class SearchFilterItemsAdapter(private val allValues: List<Pair<String, String>>,
                               private val selectedValues: MutableSet<String>,
                               private val onItemClicked: (field: String, selection: Int) -> Unit) : RecyclerView.Adapter<SearchFilterItemsAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(allValues[position], onItemClicked)
    }

    override fun getItemCount(): Int {
        return allValues.size
    }

    /**
     * Only rows whose membership actually changes are refreshed. For example, with keys a and b
     * selected and c not, selectAll(true) adds c and notifies position 2 alone.
     */
    fun selectAll(selectAll: Boolean) {
        allValues.forEachIndexed { index, pair ->
            if (!selectedValues.contains(pair.first) && selectAll) {
                selectedValues.add(pair.first)
                notifyItemChanged(index)
            } else if (selectedValues.contains(pair.first) && !selectAll) {
                selectedValues.remove(pair.first)
                notifyItemChanged(index)
            }
        }
    }

    inner class ItemViewHolder(parent: ViewGroup) :
            RecyclerView.ViewHolder(parent.inflate(R.layout.view_holder_search_filter_item)) {

        fun bind(data: Pair<String, String>, clickListener: (field: String, selection: Int) -> Unit) {
            itemView.apply {
                setOnClickListener {
                    // The callback runs first, so the rebind triggered on the next line reads the
                    // updated selection.
                    clickListener(data.first, adapterPosition)
                    notifyItemChanged(adapterPosition)
                }
                field_name.text = data.second.capitalize()
                isSelected = selectedValues.contains(data.first)
                checked_icon.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
