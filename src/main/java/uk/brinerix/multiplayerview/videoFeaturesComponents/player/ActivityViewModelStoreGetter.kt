/*
 * Returns the host activity's view-model store on each call; requireActivity throws if the
 * fragment is not attached.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
