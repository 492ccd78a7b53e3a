/*
 * RecyclerView adapter that shows a list of Blocks, each drawn as one of three block views: a
 * list, a spinner or tabs. getItemViewType reads each block's "type" string to pick a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches on the holder
 * class. Every holder wires the adapter's three listeners into its block view and then passes it
 * the block's content.
 */
package uk.brinerix.template.widgets.widgets.adapters

import android.view.ViewGroup
import kotlinx.android.synthetic.main.list_item_block_list.view.*
import kotlinx.android.synthetic.main.list_item_block_spinner.view.*
import kotlinx.android.synthetic.main.list_item_block_tabs.view.*
import uk.brinerix.template.R
import uk.brinerix.template.extensions.inflate
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.widgets.utils.ObjectUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener

class BlockListAdapter(
        private val objects: ArrayList<Blocks>,
        private val onItemClickedListener: OnItemClickedListener,
        private val onViewAllClickedListener: OnViewAllClickedListener,
        private val onLoadMoreListener: OnLoadMoreListener) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    companion object {
        /**
         * View type ids. getItemViewType returns only one of these three, and onCreateViewHolder
         * throws for any other value.
         */
        private val TYPE_LIST_BLOCK = 0
        private val TYPE_SPINNER_BLOCK = 1
        private val TYPE_TABS_BLOCK = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LIST_BLOCK -> ListBlockViewHolder(parent)
            TYPE_SPINNER_BLOCK -> SpinnerBlockViewHolder(parent)
            TYPE_TABS_BLOCK -> TabsBlockViewHolder(parent)
            else -> throw RuntimeException("there is no type that matches the type " + viewType + ". Make sure you are using types correctly")
        }
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    override fun getItemViewType(position: Int): Int {
        // Starts at TYPE_SPINNER_BLOCK's value. A block whose type is null or not matched below,
        // for example "spinner" or "grid", therefore gets the spinner view.
        var type = 1

        val blockType = ObjectUtils.getString(objects[position], "type")
        if (blockType != null) {
            when (blockType) {
                "single", "list" -> type = TYPE_LIST_BLOCK
                "tab" -> type = TYPE_TABS_BLOCK
            }
        }

        return type
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // Holders come only from onCreateViewHolder, so their class follows the view type. The
        // final else is reached only by a holder of some other class.
        if (holder is BlockListAdapter.ListBlockViewHolder) {
            val blockViewHolder = holder as ListBlockViewHolder
            val `object` = objects[position]
            blockViewHolder.bind(`object`)
        } else if (holder is BlockListAdapter.SpinnerBlockViewHolder) {
            val spinnerBlockViewHolder = holder as SpinnerBlockViewHolder
            val `object` = objects[position]
            spinnerBlockViewHolder.bind(`object`)
        } else if (holder is BlockListAdapter.TabsBlockViewHolder) {
            val tabsBlockViewHolder = holder as TabsBlockViewHolder
            val `object` = objects[position]
            tabsBlockViewHolder.bind(`object`)
        } else throw RuntimeException("there is no type that matches the type " + holder::class.java + ". Make sure you are using types correctly")

    }

    inner class ListBlockViewHolder(parent: ViewGroup) : androidx.recyclerview.widget.RecyclerView.ViewHolder(parent.inflate(R.layout.list_item_block_list)) {
        fun bind(item: Blocks) = with(itemView) {
            // Listeners are set on every bind because holders are recycled across positions. All
            // three come from the adapter, so every block view shares the same instances.
            list_block.setOnItemClickListener(onItemClickedListener)
            list_block.setOnLoadMoreListener(onLoadMoreListener)
            list_block.setOnViewAllClickListener(onViewAllClickedListener)

            // Titles are cleared only when the adapter holds a single block and that block's type
            // is "single". In that case, each content item's title is set to an empty string
            // before display. With two or more blocks, or with type "list", titles are left as
            // they are.
            if (ObjectUtils.getString(item, "type") == "single" && objects.size <= 1) {
                for (o in item.content) {
                    ObjectUtils.setString(o, "title", "")
                }
            }

            // This comes after the title clearing above, so setItems receives the content only
            // once those edits are done.
            list_block.setItems(item.content as ArrayList<Widgets>)
        }
    }

    inner class SpinnerBlockViewHolder(parent: ViewGroup) : androidx.recyclerview.widget.RecyclerView.ViewHolder(parent.inflate(R.layout.list_item_block_spinner)) {
        fun bind(item: Blocks) = with(itemView) {
            spinner_block.setOnItemClickListener(onItemClickedListener)
            spinner_block.setOnLoadMoreListener(onLoadMoreListener)
            spinner_block.setOnViewAllClickListener(onViewAllClickedListener)

            // Same listener wiring as the list holder, but spinner blocks never get their titles
            // cleared.
            spinner_block.setItems(item.content as ArrayList<Widgets>)
        }
    }

    inner class TabsBlockViewHolder(parent: ViewGroup) : androidx.recyclerview.widget.RecyclerView.ViewHolder(parent.inflate(R.layout.list_item_block_tabs)) {
        fun bind(item: Blocks) = with(itemView) {
            tab_block.setOnItemClickListener(onItemClickedListener)
            tab_block.setOnLoadMoreListener(onLoadMoreListener)
            tab_block.setOnViewAllClickListener(onViewAllClickedListener)

            tab_block.setItems(item.content as ArrayList<Widgets>)
        }
    }
}
