package se.melravel.tvepg.epg

import se.melravel.tvepg.epg.domain.EPGTimeSlot
import se.melravel.tvepg.model.Layout

/** The tablet grid's layout and the time slots of its header. */
class EPGData(val layout: Layout, val timeSlotList: List<EPGTimeSlot>)
