/*
 * Acts as a store-producer lambda; each invoke returns the wrapped activity's ViewModelStore, read
 * at call time.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class VideoFeaturesActivityViewModelStore(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
