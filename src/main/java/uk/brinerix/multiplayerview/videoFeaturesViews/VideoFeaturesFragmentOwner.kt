/*
 * Wraps a fragment as a zero-argument lambda that always returns that same instance.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews

import androidx.fragment.app.Fragment

internal class VideoFeaturesFragmentOwner(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
