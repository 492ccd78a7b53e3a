/*
 * Works out the playback, sign-in and subscription flags once, in the constructor, from fixed
 * inputs and an event status. The flags cannot be set from outside and are never recomputed, so a
 * changed state needs a new instance.
 */
package uk.brinerix.template.mvp

import uk.brinerix.template.managers.LiveEventsUpdateTracker

class EntitlementsChecker(val isFreeToPlay: Boolean = false,
                          val isUserLoggedIn: Boolean = false,
                          val isUserEntitled: Boolean = false,
                          val eventStatus: LiveEventsUpdateTracker.EventStatus? = LiveEventsUpdateTracker.EventStatus.AVAILABLE,
                          val hasSvod: Boolean = false) {
    var canPlay: Boolean = false
        private set
    var showErrorOnPlay: Boolean = false
        private set
    var canSignIn: Boolean = false
        private set
    var canSubscribe: Boolean = false
        private set

    /**
     * checkPlay must run first, because the other two checks read canPlay. With the default
     * arguments, canPlay stays false, canSubscribe is false and canSignIn is true.
     */
    init {
        checkPlay()
        checkSubscription()
        checkSignIn()
    }

    private fun checkPlay() {
        canPlay = if ((isFreeToPlay && isEventStatusVideoPlayable)
                || (isUserEntitled && isEventStatusVideoPlayable)) {
            true
        } else if (!isUserEntitled && !hasSvod && isUserLoggedIn && isEventStatusVideoPlayable) {
            // Logged-in users without entitlement or SVOD may start playback, which then shows an error
            showErrorOnPlay = true
            true
        } else {
            false
        }
    }

    /**
     * Any other status, including null, makes every playback branch fail.
     */
    private val isEventStatusVideoPlayable: Boolean
        get() = eventStatus == LiveEventsUpdateTracker.EventStatus.AVAILABLE
                || eventStatus == LiveEventsUpdateTracker.EventStatus.FINISHED
                || eventStatus == LiveEventsUpdateTracker.EventStatus.DISCONNECTED

    private fun checkSubscription() {
        // Example: a logged-in user who is not entitled, with hasSvod true and a non-free event,
        // fails both play branches, so canPlay is false and canSubscribe is true.
        canSubscribe = !canPlay && !isUserEntitled && hasSvod && isUserLoggedIn
    }

    private fun checkSignIn() {
        canSignIn = !canPlay && !isFreeToPlay && !isUserLoggedIn
    }
}
