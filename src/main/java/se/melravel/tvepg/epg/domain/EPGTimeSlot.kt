/*
 * Builds a day's worth of fixed-length time slots and exposes one slot's bounds as UTC calendars
 * and as formatted time strings. Each slot has an inclusive end, and it can test whether an
 * instant lies inside it.
 */
package se.melravel.tvepg.epg.domain

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import se.melravel.tvepg.epgUtils.DateUtils

class EPGTimeSlot(val start: Long, val end: Long) {

    val startCalendar: Calendar
        get() = getCalendarTime(start)

    val endCalendar: Calendar
        get() = getCalendarTime(end)

    val startInStringFormat: String
        get() = getTimeInStringFormat(start, false)

    val startInStringFormatInUTC: String
        get() = getTimeInStringFormat(start, true)

    val endInStringFormat: String
        get() = getTimeInStringFormat(end, false)

    val timeZone: TimeZone
        get() = TimeZone.getTimeZone("UTC")

    companion object {

        fun createTimeSlotElements(timeSlotItemDuration: Long): List<EPGTimeSlot> {
            val timeSlotElements = mutableListOf<EPGTimeSlot>()
            // One day is 86,400,000 ms. The end is pulled back by one ms here and pushed forward
            // again on the next line, so the loop runs until the start of the next day.
            val epgMeasurementEndTime = TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS) - 1
            val endTime = epgMeasurementEndTime + 1
            val stepInMillis = timeSlotItemDuration
            var startTime: Long = 0
            if (stepInMillis <= 0) {
                throw IllegalArgumentException("Step must be positive, was: $stepInMillis.")
            }
            while (startTime < endTime) {
                // The end is inclusive. For example, a duration of 1,800,000 ms gives slots of
                // 0..1,799,999, then 1,800,000..3,599,999, and so on: 48 slots in all. If the
                // duration does not divide a day evenly, the last slot runs past the day.
                timeSlotElements.add(EPGTimeSlot(startTime, startTime + timeSlotItemDuration - 1))
                startTime += stepInMillis
            }
            return timeSlotElements
        }
    }

    fun getDuration(): Long {
        // Because the end is inclusive, this is one less than the duration passed to
        // createTimeSlotElements.
        return end - start
    }

    /**
     * The calendar is always in UTC, whatever the device zone is.
     */
    fun getCalendarTime(time: Long): Calendar {
        val calendar = Calendar.getInstance(timeZone)
        calendar.timeInMillis = time
        return calendar
    }

    /**
     * The format is switched to UTC only when asked. Otherwise it keeps the zone that DateUtils
     * gives it.
     */
    fun getTimeInStringFormat(time: Long, useUtcTimeZone: Boolean): String {
        val format = DateUtils.getDeviceTimeFormat()
        if (useUtcTimeZone) {
            format.timeZone = timeZone
        }
        return format.format(getCalendarTime(time).time)
    }

    /**
     * Both bounds are inclusive.
     */
    fun isInsideTimeInterval(time: Long): Boolean {
        return time <= end && start <= time
    }
}
