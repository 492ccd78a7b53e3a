/*
 * Shows a horizontal carousel that moves one page at a time, with a row of indicator dots below
 * it. setAdapter trims the items to what fits on screen and records their count in totalItems.
 * setLayoutManager then attaches a PagerSnapHelper, a scroll listener that maps the snapped page
 * to a dot, and the indicator adapter. In infinite mode, adapter positions repeat past the end of
 * the list, so each position taken from the view is reduced modulo the item count before it picks
 * a dot or an item.
 */
package uk.brinerix.template.widgets.widgets.views.basic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.widgets.widgets.adapters.PagerIndicatorAdapter
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselItemViewHolder
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselViewAllViewHolder
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator

class RecyclerViewPager(context: Context, attrs: AttributeSet? = null) : GridCarousel(context, attrs),
        View.OnClickListener,
        CarouselItemViewHolder.OnCarouselItemItemClickedListener,
        CarouselViewAllViewHolder.OnCarouselViewAllClickedListener {

    private var itemsIndicatorRecyclerView: RecyclerView? = null
    private var indicatorAdapter: PagerIndicatorAdapter? = null

    /**
     * The three indicator colour setters push the new resource to the indicator adapter and redraw
     * it. Until setLayoutManager builds that adapter, they only store the value, which is then
     * passed to the adapter's constructor.
     */
    var indicatorStrokeColorRes: Int = R.color.pager_default_focus_color
        set(value) {
            field = value
            indicatorAdapter?.apply {
                strokeColorRes = value
                notifyDataSetChanged()
            }
        }

    var indicatorSelectedColorRes: Int = R.color.pager_default_focus_color
        set(value) {
            field = value
            indicatorAdapter?.apply {
                selectedColorRes = value
                notifyDataSetChanged()
            }
        }

    var indicatorNotSelectedColor: Int = R.color.pager_default_not_focus_color
        set(value) {
            field = value
            indicatorAdapter?.apply {
                notSelectedColorRes = value
                notifyDataSetChanged()
            }
        }

    /**
     * Setting this only redraws the current adapter. The flag reaches the carousel adapter through
     * setAdapter, and the infinite start position is set only in setLayoutManager.
     */
    var isInfinite: Boolean = false
        set(value) {
            field = value
            if (adapter != null) {
                adapter?.notifyDataSetChanged()
            }
        }

    init {
        init(context)

        getAttributes(context, attrs)
    }


    override fun init(context: Context) {
        super.init(context)
        // Stays null if the layout has no such view; the indicator calls below are then skipped
        // through safe calls.
        itemsIndicatorRecyclerView = findViewById(R.id.playlist_rv_indicator)
    }

    override fun getAttributes(context: Context, attrs: AttributeSet?) {
        super.getAttributes(context, attrs)

        // Both sizes replace whatever super.getAttributes read, so they always use the body text
        // size.
        viewAllTextSize = context.resources.getDimensionPixelSize(R.dimen.text_size_body).toFloat()
        insideTitleTextSize = context.resources.getDimensionPixelSize(R.dimen.text_size_body).toFloat()
    }

    override fun setAdapter() {
        titleContainer.visibility = if (displayTitle) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // totalItems first holds the full playlist count; it is set to the trimmed count below.
        totalItems = items.size
        val temp: MutableList<Contents> = mutableListOf()
        // With 12 items and a maximum of 5 on screen, items keeps the first 5 and totalItems
        // becomes 5. The items are copied into temp first because subList is a view of items and
        // would be emptied by clear().
        if (totalItems > getMaxElementsOnScreen()) {
            temp.addAll(items.subList(0, getMaxElementsOnScreen()))
        } else {
            temp.addAll(items)
        }
        items.clear()
        items.addAll(temp)
        totalItems = items.size

        super.setAdapter(true, isInfinite)

    }

    override fun setLayoutManager() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        val snapHelper = PagerSnapHelper()
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if an OnFlingListener
        // is already set, so the listener is cleared first.
        recyclerView.onFlingListener = null
        snapHelper.attachToRecyclerView(recyclerView)

        recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        val activeView = snapHelper.findSnapView(layoutManager)
                        if (activeView != null) {
                            // The modulo maps a repeated adapter position back to its item: with 5
                            // items, position 2498 selects dot 3.
                            val pos = layoutManager.getPosition(activeView) % totalItems
                            indicatorAdapter?.selectPosition(pos)
                        }
                    }

                })

        if (isInfinite) {
            //Start in the middle of the repeated items
            recyclerView.scrollToPosition(totalItems * 500 - 1)
            // Posted so that the snap view is looked up after the layout at the new position has
            // run. It also runs after indicatorAdapter is assigned below, so selectPosition
            // reaches it.
            recyclerView.post {
                val activeView = snapHelper.findSnapView(layoutManager)
                if (activeView != null) {
                    val distances = snapHelper.calculateDistanceToFinalSnap(layoutManager, activeView)
                    if (distances != null) {
                        recyclerView.scrollBy(distances[0], 0)

                        val newActiveView = snapHelper.findSnapView(layoutManager)
                        if (newActiveView != null) {
                            val pos = layoutManager.getPosition(newActiveView) % totalItems
                            indicatorAdapter?.selectPosition(pos)
                        }
                    }
                }
            }
        }

        val indicatorLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // It starts with totalItems dots and dot 0 selected.
        indicatorAdapter = PagerIndicatorAdapter(
                totalItems,
                0,
                indicatorStrokeColorRes,
                indicatorSelectedColorRes,
                indicatorNotSelectedColor
        )

        itemsIndicatorRecyclerView?.apply {
            this.layoutManager = indicatorLayoutManager
            adapter = indicatorAdapter
        }

    }

    override fun setDecorator() {
        // The decoration is added only once. A later call finds decorator already set and does
        // nothing, so the margins are never applied twice.
        if (useDefaultDecorator && decorator == null) {
            decorator = ItemDecorator(context, horizontalMargin, verticalMargin, columns.roundToInt(), false)
            recyclerView.addItemDecoration(decorator as ItemDecorator)
        }
    }

    override fun onSearchItemClicked() {

    }

    override fun onViewAllClicked() {

    }

    override fun onItemClicked(adapterPosition: Int) {
        val itemPosition = getItemPosition(adapterPosition)
        // The listener receives the folded index together with the item at that index in the
        // trimmed list.
        onItemClickedListener?.onItemClicked(this, playlistId, itemPosition, items[itemPosition])
    }

    override fun onItemLongClicked(adapterPosition: Int) {
        val itemPosition = getItemPosition(adapterPosition)
    }

    override fun onItemDeleteButtonClicked(adapterPosition: Int) {
        val itemPosition = getItemPosition(adapterPosition)
    }

    private fun getItemPosition(adapterPosition: Int): Int {
        // Positions are folded back only in infinite mode: position 12 with 5 items gives item 2.
        // Otherwise the adapter position is used as is.
        return if (isInfinite && items.size > 0) adapterPosition % items.size else adapterPosition
    }


    override fun notifyDataSetChanged() {
        adapter?.apply {
            // The adapter is refreshed from widget.playlist as it stands; the trimming done in
            // setAdapter is not re-run here.
            updatePlaylist(widget.playlist)
            notifyDataSetChanged()
        }
    }

    companion object {
        const val INFINITE_MULTIPLIER = 1000
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_recyclerview_pager
    }
}
