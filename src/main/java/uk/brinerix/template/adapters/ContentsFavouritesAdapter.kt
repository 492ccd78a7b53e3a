/*
 * Shows a row of content icons, each with a favourite marker, and lets a tap toggle that marker.
 * addItems replaces the backing list and lets DiffUtil dispatch the row changes. onBindViewHolder
 * hands each Contents to its ViewHolder, which keeps it so its click handler can flip isFavourite
 * on that same object, tell the listener, and have the row redrawn with the matching drawable.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.ImageUtils

class ContentsFavouritesAdapter(private val contentsFavouritesClickListener: ContentsFavouritesClickListener, private val itemWidth : Int) : RecyclerView.Adapter<ContentsFavouritesAdapter.ViewHolder>() {
    private val presenter = BasePresenter.getInstance()

    /**
     * Backing list for every position; it is only replaced through addItems.
     */
    private val contentsList: MutableList<Contents> = mutableListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent, R.layout.list_item_popup_favorites_channels)
    }

    override fun getItemCount(): Int {
        return contentsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(contentsList[position])
    }

    fun addItems(nContentsList: List<Contents>) {
        // The diff is computed before the list is cleared because the callback reads contentsList
        // as the old list; after clear it would see an empty old list.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = contentsList[oldItemPosition] === nContentsList[newItemPosition]
            override fun getOldListSize() = contentsList.size
            override fun getNewListSize() = nContentsList.size
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return contentsList[oldItemPosition].id == nContentsList[newItemPosition].id
            }
        })

        contentsList.clear()
        contentsList.addAll(nContentsList)

        diff.dispatchUpdatesTo(this)
    }

    inner class ViewHolder(parent: ViewGroup,
                           resourceID: Int,
                           val view: View = LayoutInflater.from(parent.context).inflate(resourceID, parent, false),
                           private var contents: Contents = Contents()
    ) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener {
                // Flips the flag on the object held in contentsList itself; notifyItemChanged then
                // rebinds the row so bind picks the drawable for the new state.
                contents.isFavourite = !contents.isFavourite

                contentsFavouritesClickListener.onContentsFavouritesClick(contents)
                notifyItemChanged(contentsList.indexOf(contents))
            }
        }

        fun bind(contents: Contents) {
            this.contents = contents


            // Set on every bind so recycled views also get the width passed to the adapter.
            view.layoutParams.width = itemWidth
            ImageUtils.setImage(view.findViewById(R.id.channel_icon), contents.image.imageUrl);
            view.findViewById<ImageView>(R.id.favorite_icon).setImageDrawable(

                if(contents.isFavourite)
                    view.context.getDrawable(R.drawable.favorite_icon)
                else
                    view.context.getDrawable(R.drawable.favorite_icon_not_selected)
            )
        }
    }

    interface ContentsFavouritesClickListener {
        fun onContentsFavouritesClick(contents: Contents)
    }
}
