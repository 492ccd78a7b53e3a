/*
 * Acts as a factory-producer lambda; each invoke returns the wrapped activity's default
 * ViewModelProvider.Factory, read at call time.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class VideoFeaturesActivityViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
