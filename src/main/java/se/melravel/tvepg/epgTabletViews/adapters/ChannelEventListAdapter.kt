/*
 * A RecyclerView adapter that lays out one channel's events as a horizontal row of views, each as
 * wide as the event's duration. It keeps a shared backing list, which addItems swaps either
 * through a DiffUtil pass or through a full refresh. While the RecyclerView is attached to a
 * window, a main-thread handler rebinds every row each minute so that backgrounds for the current
 * event stay correct. A tap reports the row's current position and its event to a replaceable
 * listener.
 */
package se.melravel.tvepg.epgTabletViews.adapters

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import kotlin.math.roundToInt

import se.melravel.tvepg.R
import se.melravel.tvepg.app.EPGManager
import se.melravel.tvepg.epg.EPGData
import se.melravel.tvepg.epg.domain.EPGEvent
import se.melravel.tvepg.epgTabletViews.extensions.setTouchedRecyclerViewItemTag
import se.melravel.tvepg.interfaces.ComputedProperties
import se.melravel.tvepg.model.Layout

/**
 * addItems clears and refills the channelEventList object passed in here, so a caller holding that
 * list sees the changes.
 */
class ChannelEventListAdapter(
    private var epgData: EPGData,
    val computedProperties: ComputedProperties,
    val channelEventList: MutableList<EPGEvent> = mutableListOf(),
    private val channelEventClickListener: ChannelEventClickListener
) : RecyclerView.Adapter<ChannelEventListAdapter.ViewHolder>() {

    /**
     * This is assigned only in bind, when a selected event is bound. It holds the most recently
     * bound selected view.
     */
    var defaultSelectedView: View? = null

    /**
     * The handler sits on the main looper, so the refresh and its notifyDataSetChanged run on the
     * UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    // While the list is attached to a window, the runnable reposts itself every 60 s and rebinds
    // every row, so current-event backgrounds keep up with the clock.
    private val refreshRunnable: Runnable = object : Runnable {
        override fun run() {
            notifyDataSetChanged()
            handler.postDelayed(this, 60000)
        }
    }

    private val windowAttachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Removing any pending callback first stops repeated attach events from starting a
            // second refresh loop.
            handler.removeCallbacks(refreshRunnable)
            handler.post(refreshRunnable)
        }

        override fun onViewDetachedFromWindow(v: View) {
            handler.removeCallbacks(refreshRunnable)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnAttachStateChangeListener(windowAttachListener)
        // If the RecyclerView is already attached, the listener will not fire, so the loop is
        // started directly.
        if (recyclerView.isAttachedToWindow) windowAttachListener.onViewAttachedToWindow(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnAttachStateChangeListener(windowAttachListener)
        // This stops the refresh loop once the adapter leaves the RecyclerView, even if the view
        // is still attached.
        handler.removeCallbacks(refreshRunnable)
    }

    /**
     * It starts as the constructor listener. Click handlers read this property on each tap, so
     * replacing it affects rows that already exist.
     */
    var eventClickListener: ChannelEventClickListener = channelEventClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelEventListAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.epg_tablet_channel_event, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChannelEventListAdapter.ViewHolder, position: Int) {
        val currentItem = channelEventList[position]
        holder.bind(currentItem)
        holder.itemView.setTouchedRecyclerViewItemTag(position)
    }

    override fun getItemCount() = channelEventList.size

    fun addItems(items: List<EPGEvent>, useDiffUtil: Boolean): Boolean {
        // Returns false with no notification when the sizes match and every new event is already
        // present (by equals). For example, old [A, B] and new [B, A] counts as unchanged.
        if (channelEventList.size == items.size && channelEventList.containsAll(items)) {
            return false
        }

        // The diff is computed before the list is cleared, because its callback reads
        // channelEventList as the old list.
        var diffResult: DiffUtil.DiffResult? = null
        if (useDiffUtil) {
            val diffCallback = object : DiffUtil.Callback() {

                override fun getOldListSize() = channelEventList.size
                override fun getNewListSize() = items.size

                // Rows match only when they hold the same object. New but equal event instances
                // show up as a removal plus an insertion.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    channelEventList[oldItemPosition] === items[newItemPosition]

                // Only start, end and selection are compared. Other field changes on a matched row
                // wait for the next minute's full rebind.
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    channelEventList[oldItemPosition].start == items[newItemPosition].start &&
                            channelEventList[oldItemPosition].end == items[newItemPosition].end &&
                            channelEventList[oldItemPosition].isSelected == items[newItemPosition].isSelected
            }
            diffResult = DiffUtil.calculateDiff(diffCallback)
        }

        channelEventList.clear()
        channelEventList.addAll(items)

        if (!useDiffUtil) {
            notifyDataSetChanged()
        } else {
            // Updates are dispatched only after the backing list holds the new items, so the
            // rebinds read the new data.
            diffResult?.dispatchUpdatesTo(this)
        }
        return true
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so a recycled holder is reused only for the same
        // position.
        return position
    }

    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        val recordingIcon: ImageView = view.findViewById(R.id.recording_icon)
        val favoriteIcon: ImageView = view.findViewById(R.id.favorite_icon)
        val channelEventTitle: TextView = view.findViewById(R.id.channel_event_title)
        val channelEventSchedule: TextView = view.findViewById(R.id.channel_event_schedule)

        init {
            view.setOnClickListener {
                // The holder's current adapter position, which follows inserts and removals that
                // did not rebind this row. Clicks while it has none are ignored.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                eventClickListener.onChannelEventClick(position, channelEventList[position])
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(epgEvent: EPGEvent) {
            recordingIcon.visibility = View.GONE
            // The star shows only when the event's id is in the favourites set and program
            // favourites are enabled in the layout.
            favoriteIcon.visibility =
                when {
                    EPGManager.epgPresenterAdapter.favouritesIDs.contains(epgEvent.id)
                            && epgData.layout.epgFeatures.isProgramFavoritesActive() -> View.VISIBLE

                    else -> View.GONE
                }
            channelEventTitle.text = epgEvent.title


            // A one-minute event whose measurement end was modified subtracts the negated
            // right-margin dimension, which makes it wider. Every other event loses
            // channelEventMargins.
            val channelEventWidthAdjustment =
                if (epgEvent.isEndTimeForMeasurementModified && epgEvent.isEventOfOneMinute) {
                    -view.context.resources.getDimensionPixelSize(R.dimen.channel_event_right_margin)
                } else {
                    computedProperties.channelEventMargins
                }
            // Width equals duration × slot width ÷ slot duration, minus the adjustment. For
            // example, an event lasting twice the slot duration, with a slot width of 200 and
            // margins of 4, gets 2 × 200 − 4 = 396 px.
            view.layoutParams.width =
                ((epgEvent.durationInCurrentDay *
                        computedProperties.timeSlotItemWidth.toFloat()) /
                        computedProperties.timeSlotItemDuration - channelEventWidthAdjustment).roundToInt()
            view.layoutParams.height = computedProperties.channelRowHeight

            if (epgEvent.isSelected) defaultSelectedView = view
            // Selected and current combine into four backgrounds, and the last branch covers
            // selected and current together.
            view.setBackgroundResource(
                when {
                    !epgEvent.isSelected && !epgEvent.isCurrent -> R.drawable.epg_tablet_event_unselected
                    epgEvent.isSelected && !epgEvent.isCurrent -> R.drawable.epg_tablet_event_selected
                    !epgEvent.isSelected && epgEvent.isCurrent -> R.drawable.epg_tablet_event_unselected_current
                    else -> R.drawable.epg_tablet_event_selected_current
                }
            )

            // The schedule text comes from the event's current time slot, formatted in the device
            // format and then lower-cased.
            when (epgData.layout.programLabelType) {
                Layout.ProgramLabel.PROGRAM_TITLE -> channelEventSchedule.visibility = View.GONE
                Layout.ProgramLabel.PROGRAM_TITLE_START_TIME -> {
                    val eventStartTime = epgEvent.currentTimeSlot.startInStringFormat.lowercase(Locale.getDefault())
                    channelEventSchedule.text = eventStartTime
                }
                Layout.ProgramLabel.PROGRAM_TITLE_START_END_TIME -> {
                    val eventStartTime = epgEvent.currentTimeSlot.startInStringFormat.lowercase(Locale.getDefault())
                    val eventEndTime = epgEvent.currentTimeSlot.endInStringFormat.lowercase(Locale.getDefault())
                    channelEventSchedule.text = "$eventStartTime - $eventEndTime"
                }
                else -> {}
            }
        }
    }

    /**
     * Receives the tapped row's position and the event at that position in channelEventList at the
     * time of the tap.
     */
    interface ChannelEventClickListener {
        fun onChannelEventClick(channelEventIndex: Int, epgEvent: EPGEvent)
    }
}
