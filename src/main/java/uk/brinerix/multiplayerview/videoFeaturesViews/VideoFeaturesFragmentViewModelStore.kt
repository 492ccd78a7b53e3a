/*
 * Each invoke calls ownerProducer anew and returns that owner's ViewModelStore, resolving the
 * owner at call time.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class VideoFeaturesFragmentViewModelStore(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
