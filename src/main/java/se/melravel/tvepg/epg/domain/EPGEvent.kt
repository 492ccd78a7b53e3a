package se.melravel.tvepg.epg.domain

import java.util.concurrent.TimeUnit

/**
 * A programme cell of the tablet grid. start and end are ms since the start of the shown day;
 * a programme that runs past midnight is cut at the day's end for measuring.
 */
class EPGEvent(val id: Long, val title: String?, val start: Long, end: Long, var isCurrent: Boolean = false, var isSelected: Boolean = false) {

    private val dayEnd = TimeUnit.DAYS.toMillis(1) - 1

    val isEndTimeForMeasurementModified: Boolean = end > dayEnd

    val end: Long = if (isEndTimeForMeasurementModified) dayEnd else end

    val currentTimeSlot: EPGTimeSlot
        get() = EPGTimeSlot(start, end)

    val durationInCurrentDay: Long
        get() = end - start

    val isEventOfOneMinute: Boolean
        get() = durationInCurrentDay <= TimeUnit.MINUTES.toMillis(1)
}
