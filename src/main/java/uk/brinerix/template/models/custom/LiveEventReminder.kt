package uk.brinerix.template.models.custom

/**
 * A stored reminder for a live event: the event's asset id, its name and reminder text, and its
 * start time in milliseconds.
 */
data class LiveEventReminder(
    val id: Int,
    val name: String,
    val description: String,
    val startTimeInMills: Long
)
