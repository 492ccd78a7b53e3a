/*
 * RecyclerView adapter that draws contentSize page indicator dots and shows the one at
 * selectedPosition as selected. selectPosition changes the selection and rebinds every item. Each
 * bind sets the view's selected flag and applies the stroke colour and the selected and
 * not-selected background colours, all taken from the adapter's colour resource fields.
 */
package uk.brinerix.template.widgets.widgets.adapters

import android.view.ViewGroup
import uk.brinerix.template.R
import uk.brinerix.template.extensions.inflate
import uk.brinerix.template.extensions.setBackgroundNotSelectedStateColor
import uk.brinerix.template.extensions.setBackgroundSelectedStateColor
import uk.brinerix.template.extensions.setStroke

class PagerIndicatorAdapter(
        private val contentSize: Int,
        var selectedPosition: Int,
        var strokeColorRes: Int,
        var selectedColorRes: Int,
        var notSelectedColorRes: Int) : androidx.recyclerview.widget.RecyclerView.Adapter<PagerIndicatorAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return contentSize
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Exactly one dot is selected when selectedPosition lies in 0 until contentSize. Otherwise
        // none is; for example, -1 leaves every dot unselected.
        holder.bind(selectedPosition == position)
    }

    fun selectPosition(position: Int) {
        // Returns early when the selection has not changed, which avoids a full rebind.
        if (position == selectedPosition) return

        selectedPosition = position

        // Rebinds every dot, not just the old and new ones, so any change made to the colour
        // fields since the last bind also takes effect.
        notifyDataSetChanged()
    }

    inner class ViewHolder(parent: ViewGroup) : androidx.recyclerview.widget.RecyclerView.ViewHolder(parent.inflate(R.layout.list_item_recyclerview_indicator)) {
        fun bind(isSelected: Boolean): Unit = with(itemView) {
            this.isSelected = isSelected

            setStroke(strokeColorRes)
            setBackgroundSelectedStateColor(selectedColorRes)
            setBackgroundNotSelectedStateColor(notSelectedColorRes)
        }
    }
}
