package se.melravel.tvepg.interfaces

/** Sizes the tablet grid works out from the screen, and the time of day now (ms since midnight). */
interface ComputedProperties {
    val timeSlotItemWidth: Int
    val timeSlotItemDuration: Long
    val channelRowHeight: Int
    val channelEventMargins: Int
    val availableChannelListHeight: Int
    val currentTimeOfDay: Long
}
