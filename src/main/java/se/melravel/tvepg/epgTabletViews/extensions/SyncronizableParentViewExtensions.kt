/*
 * Lets a parent view keep a linked child RecyclerView and touch bookkeeping in view tags, hit-test
 * screen coordinates, and measure how far a channel event row has scrolled horizontally. The
 * parent's syncronizableRecyclerViewID must be set first. The touched-RecyclerView helpers reach
 * the child through that ID, while the touched item tag is kept on the view itself.
 */
package se.melravel.tvepg.epgTabletViews.extensions

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import se.melravel.tvepg.R
import se.melravel.tvepg.epgTabletViews.adapters.ChannelEventListAdapter

/**
 * The check uses the view's on-screen position, so x and y must be screen coordinates; points on
 * an edge count as outside.
 */
fun View.isPointInsideView(x: Float, y: Float) : Boolean {
    val location = IntArray(2)
    this.getLocationOnScreen(location)
    val viewX = location[0]
    val viewY = location[1]

    // Check if the coordinates are inside the view's bounds
    return x > viewX && x < viewX + this.width && y > viewY && y < viewY + this.height
}

val View.syncronizableRecyclerView: RecyclerView?
    get() {
        val recyclerViewId = this.syncronizableRecyclerViewID
        // Returns null when nothing in this view's hierarchy has that ID.
        return findViewById<RecyclerView>(recyclerViewId)
    }

/**
 * Reading throws if the tag was never set, because the stored tag is cast straight to Int.
 */
var View.syncronizableRecyclerViewID: Int
    get() = getTag(R.id.syncronizable_recyclerview_id) as Int
    set(syncronizableRecyclerViewID) {
        this.setTag(R.id.syncronizable_recyclerview_id, syncronizableRecyclerViewID)
    }

fun View.setTouchedRecyclerViewTag(recyclerViewTag: Int) {
    val syncronizableRecyclerView = syncronizableRecyclerView
    syncronizableRecyclerView?.setTag(R.id.touched_recyclerview_id, recyclerViewTag)
}

/**
 * A RecyclerView reads its own tag; any other view reads the tag of its linked RecyclerView.
 */
fun View.getTouchedRecyclerViewTag() =
    ((if (this is RecyclerView) this else syncronizableRecyclerView)?.getTag(R.id.touched_recyclerview_id) as Int)

fun View.setTouchedRecyclerViewItemTag(itemTag: Int) {
    this.setTag(R.id.touched_recyclerview_item_id, itemTag)
}

fun View.getTouchedRecyclerViewItemTag() = getTag(R.id.touched_recyclerview_item_id) as Int

// Sums the widths of all items up to the first visible one, minus the visible part of that item
fun RecyclerView.computeHorizontalScroll(): Int {
    // A negative position, meaning no item is visible, skips the loop and returns 0; the adapter
    // must be a ChannelEventListAdapter.
    val firstChildPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    var scrollX = 0
    var index = 0
    if (firstChildPosition >= 0) {
        do {
            val channelEvent = (this.adapter as ChannelEventListAdapter).channelEventList[index]
            // Full width scales the slot width by the event's share of a slot: width 200, duration
            // 30 and slot duration 60 give 100.
            val correctWidth =
                ((this.adapter as ChannelEventListAdapter).computedProperties.timeSlotItemWidth.toFloat() * channelEvent.durationInCurrentDay / (this.adapter as ChannelEventListAdapter).computedProperties.timeSlotItemDuration).roundToInt()
            scrollX += correctWidth
            if (index == firstChildPosition) {
                val foundPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val rect = Rect()

                val transparentMargins =
                    if (channelEvent.isEndTimeForMeasurementModified && channelEvent.isEventOfOneMinute) -this.context.resources.getDimensionPixelSize(
                        R.dimen.channel_event_right_margin
                    ) else (this.adapter as ChannelEventListAdapter).computedProperties.channelEventMargins
                (layoutManager as LinearLayoutManager).findViewByPosition(foundPosition)
                    ?.getGlobalVisibleRect(
                        rect
                    )
                var foundWidth = (rect.right - rect.left)
                // A visible width that is still short of the full width after the margins are
                // added is widened by the right margin.
                if (foundWidth + transparentMargins < correctWidth) {
                    foundWidth += this.context.resources.getDimensionPixelSize(R.dimen.channel_event_right_margin)
                }
                // Subtracting the visible part of the first item leaves the scrolled-off amount:
                // widths 100 and 150 with 90 of the second visible give 250 - 90 = 160.
                scrollX -= foundWidth
            }
            index++
        } while (index <= firstChildPosition)
    }
    return scrollX
}
