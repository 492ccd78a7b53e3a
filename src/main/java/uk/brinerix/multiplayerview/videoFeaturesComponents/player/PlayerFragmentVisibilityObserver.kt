/*
 * Lets subclasses react to a lifecycle owner's visibility. Resume counts as visible and pause as
 * hidden, and both are reported through the single onVisibilityChange callback.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

abstract class PlayerFragmentVisibilityObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onVisible() {
        onVisibilityChange(isVisible = true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onHidden() {
        onVisibilityChange(isVisible = false)
    }

    abstract fun onVisibilityChange(isVisible: Boolean)
}
