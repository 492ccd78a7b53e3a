/*
 * Shows one fixed-width cell for each entry of epgData.timeSlotList, labeled with the slot's start
 * time. Inside the cell whose interval holds computedProperties.currentTimeOfDay, it draws a
 * current-time indicator. The indicator moves only when cells are rebound: a minute tick runs
 * while the attached RecyclerView is in a window, and updateCurrentTimeSlot rebinds the current
 * slot when the indicator is switched on or off. bind and updateCurrentTimeSlot share the
 * showCurrentTimeIndicator flag.
 */
package se.melravel.tvepg.epgTabletViews.adapters

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import kotlin.math.roundToInt
import se.melravel.tvepg.R
import se.melravel.tvepg.epg.EPGData
import se.melravel.tvepg.epg.domain.EPGTimeSlot
import se.melravel.tvepg.interfaces.ComputedProperties

class TimeSlotListAdapter(
    private var epgData: EPGData, val computedProperties: ComputedProperties
) : RecyclerView.Adapter<TimeSlotListAdapter.ViewHolder>() {

    /**
     * Read by every bind and changed only through updateCurrentTimeSlot, which compares against it
     * to decide whether the current slot needs rebinding.
     */
    private var showCurrentTimeIndicator = true

    /**
     * While its RecyclerView is attached to a window, rebinds every slot once and then every 60
     * seconds, so the indicator offset follows currentTimeOfDay; the runnable reposts itself after
     * each run.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val minuteTick = object : Runnable {
        override fun run() {
            notifyDataSetChanged()
            handler.postDelayed(this, 60_000) //each minute
        }
    }

    private val windowAttachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Removing first keeps a single tick chain running if attach is reported more than
            // once, since each run reposts itself.
            handler.removeCallbacks(minuteTick)
            handler.post(minuteTick)
        }

        override fun onViewDetachedFromWindow(v: View) {
            handler.removeCallbacks(minuteTick)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(windowAttachListener)
        // The attach callback only fires on later attaches, so a RecyclerView that is already in a
        // window has to start the tick here.
        if (recyclerView.isAttachedToWindow) windowAttachListener.onViewAttachedToWindow(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(windowAttachListener)
        // The tick is stopped here because the listener that would have stopped it on window
        // detach has just been removed.
        handler.removeCallbacks(minuteTick)
    }

    enum class VIEW_TYPE(var value: Int) {
        WITH_START_PADDING(0), DEFAULT(-1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.epg_tablet_time_slot, parent, false)
        // Every cell gets the same width, and bind reads it back from layoutParams to place the
        // indicator.
        itemView.layoutParams.width = computedProperties.timeSlotItemWidth
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(epgData.timeSlotList[position])
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 returns 0 and every other position returns its own index, so a holder is only
        // reused for the same position.
        return if (position == 0) VIEW_TYPE.WITH_START_PADDING.value else position
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val timeSlotText: TextView = view.findViewById(R.id.time_slot_text)
        private val currentTimeIndicator: View = view.findViewById(R.id.current_time_indicator)

        fun bind(timeSlot: EPGTimeSlot) {
            if (timeSlot.isInsideTimeInterval(computedProperties.currentTimeOfDay) && showCurrentTimeIndicator) {
                currentTimeIndicator.visibility = View.VISIBLE
                val params = currentTimeIndicator.layoutParams as FrameLayout.LayoutParams
                params.height = computedProperties.availableChannelListHeight
                // The offset is the elapsed fraction of the slot times the cell width: width 200,
                // start 600, end 660 and current 615 give 200 * 15 / 60 = 50.
                params.marginStart =
                    ((itemView.layoutParams.width * (computedProperties.currentTimeOfDay - timeSlot.start)).toFloat() / (timeSlot.end - timeSlot.start)).roundToInt()
                // The end margin takes the rest of the cell after the indicator; with width 200,
                // start margin 50 and an indicator width of 4 it is 146.
                params.marginEnd =
                    itemView.layoutParams.width - (params.marginStart + itemView.context.resources.getDimensionPixelSize(
                        R.dimen.current_item_indicator_width
                    ))
            } else {
                currentTimeIndicator.visibility = View.GONE
            }
            timeSlotText.text = timeSlot.startInStringFormatInUTC.lowercase(Locale.getDefault())
        }
    }

    fun updateCurrentTimeSlot(showCurrentTimeIndicator: Boolean) {
        val differentIndicatorValue = this.showCurrentTimeIndicator != showCurrentTimeIndicator
        // Read once, so every callback during the diff tests slots against the same moment.
        val currentTime = computedProperties.currentTimeOfDay
        val updateCurrentTimeslot = differentIndicatorValue
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize(): Int {
                return epgData.timeSlotList.size
            }

            override fun getNewListSize(): Int {
                return epgData.timeSlotList.size
            }

            // Only the slot holding the current time is rebound,
            // and only when the indicator visibility changed
            override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
                return if (!epgData.timeSlotList[newPos].isInsideTimeInterval(currentTime)) {
                    true
                } else {
                    return if (epgData.timeSlotList[newPos].isInsideTimeInterval(currentTime) && !updateCurrentTimeslot) {
                        true // assume it hasn't changed
                    } else {
                        false
                    }
                }
            }

            // With equal list sizes and every item counted as the same, the diff yields only
            // change notifications, never moves, inserts or removals.
            override fun areItemsTheSame(oldPos: Int, newPos: Int) = true
        })
        // Set before dispatching, so the rebind that the diff triggers already sees the new value.
        this.showCurrentTimeIndicator = showCurrentTimeIndicator
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return epgData.timeSlotList.size
    }
}
