/*
 * Returns the given activity's ViewModelStore each time it is invoked, as a no-argument function.
 */
package uk.brinerix.template.mvp.liveEvents.player

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStore(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
