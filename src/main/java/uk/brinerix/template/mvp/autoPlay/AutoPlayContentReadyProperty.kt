/*
 * A delegated Boolean property. Assigning true shows the fragment's screen content, hides its
 * loading indicator and clears its dataReady flag. Assigning false does nothing.
 */
package uk.brinerix.template.mvp.autoPlay

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class AutoPlayContentReadyProperty constructor(initialValue: Boolean,
                                               private val fragment: AutoPlayFragment) : ObservableProperty<Boolean>(initialValue) {

    /**
     * Runs after every assignment, so assigning true again repeats the three calls.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (newValue) {
            fragment.showScreenContent(true)
            fragment.displayLoading(false)
            fragment.dataReady = false
        }
    }
}
