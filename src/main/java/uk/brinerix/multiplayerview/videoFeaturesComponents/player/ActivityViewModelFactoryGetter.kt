/*
 * Returns the default view-model factory of the fragment's host activity on each call;
 * requireActivity throws if the fragment is detached.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryGetter(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
