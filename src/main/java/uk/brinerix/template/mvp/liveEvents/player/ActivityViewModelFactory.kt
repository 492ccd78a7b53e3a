/*
 * Supplies the given activity's default ViewModel factory each time it is invoked, as a
 * no-argument function.
 */
package uk.brinerix.template.mvp.liveEvents.player

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactory(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
