package uk.brinerix.template.managers

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Follows a live event while its screen is resumed. Before the start the state comes from the
 * clock (an hour or more ahead, within the hour, within ten minutes); from the start on it is the
 * status the server last reported through setCurrentStatus. Listeners of ALL are called on every
 * tick (each minute before the start, every ten seconds after it) so the screen can poll the
 * server; listeners of one status are called each time that status is reported.
 *
 * @param startTime the event start in milliseconds
 * @param length the scheduled length of the event; its end is reported by the server
 */
class LiveEventsUpdateTracker(
    private val lifecycle: Lifecycle,
    private val startTime: Long,
    @Suppress("unused") private val length: Number
) {

    enum class EventStatus(val apiValue: String) {
        ALL("all"),
        PRE_1HOUR("waiting"),
        PRE_10MINUTES("waiting"),
        PRE_START("waiting"),
        AVAILABLE("available"),
        DELAYED("delayed"),
        FINISHED("finished"),
        ENDED("ended"),
        CANCELLED("canceled"),
        ERROR("error"),
        DISCONNECTED("disconnected"),
        PROCESSING_VOD("processing_vod");

        val string: String
            get() = apiValue
    }

    /** The last status the server reported. */
    var currentStatus: EventStatus = EventStatus.AVAILABLE
        private set

    /** The clock state before the start, the reported status after it. */
    val currentState: EventStatus
        get() {
            val timeLeft = startTime - System.currentTimeMillis()
            return when {
                timeLeft > HOUR -> EventStatus.PRE_1HOUR
                timeLeft > TEN_MINUTES -> EventStatus.PRE_10MINUTES
                timeLeft > 0 -> EventStatus.PRE_START
                else -> currentStatus
            }
        }

    private val listeners = mutableListOf<Pair<EventStatus, (EventStatus) -> Unit>>()
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            notify(EventStatus.ALL, currentState)
            val interval = if (startTime > System.currentTimeMillis()) PRE_START_INTERVAL else LIVE_INTERVAL
            handler.postDelayed(this, interval)
        }
    }
    private val lifecycleObserver = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                handler.removeCallbacks(tick)
                handler.post(tick)
            }
            Lifecycle.Event.ON_PAUSE -> handler.removeCallbacks(tick)
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {}
        }
    }

    init {
        lifecycle.addObserver(lifecycleObserver)
    }

    fun addListener(status: EventStatus, listener: (EventStatus) -> Unit) {
        listeners.add(status to listener)
    }

    fun removeListener(listener: (EventStatus) -> Unit) {
        listeners.removeAll { it.second == listener }
    }

    fun removeAllListeners() {
        listeners.clear()
    }

    fun setCurrentStatus(status: EventStatus) {
        currentStatus = status
        notify(status, status)
    }

    /** True while a countdown to the start is shown, which changes every second. */
    fun shouldUpdateSeconds(): Boolean = when (currentState) {
        EventStatus.PRE_1HOUR, EventStatus.PRE_10MINUTES, EventStatus.PRE_START -> true
        else -> false
    }

    /** Stops the ticks and the lifecycle tracking for good. */
    fun onDestroy() {
        handler.removeCallbacks(tick)
        lifecycle.removeObserver(lifecycleObserver)
    }

    private fun notify(key: EventStatus, status: EventStatus) {
        listeners.filter { it.first == key }.forEach { it.second(status) }
    }

    private companion object {
        const val HOUR = 60 * 60 * 1000L
        const val TEN_MINUTES = 10 * 60 * 1000L
        const val PRE_START_INTERVAL = 60 * 1000L
        const val LIVE_INTERVAL = 10 * 1000L
    }
}
