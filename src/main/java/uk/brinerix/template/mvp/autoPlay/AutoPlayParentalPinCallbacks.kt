/*
 * Passes parental-PIN popup events to the fragment. An entered PIN goes to the fragment's live TV
 * presenter, when there is one, to be checked. Dismissing the popup flags the fragment and calls
 * onFinish with false.
 */
package uk.brinerix.template.mvp.autoPlay

import uk.brinerix.template.utils.PopupUtils

class AutoPlayParentalPinCallbacks constructor(
        private val fragment: AutoPlayFragment,
        private val onFinish: (showContentIfReady: Boolean) -> Unit
) : PopupUtils.ParentalPinPopupCallbacks {

    override fun onPinInserted(pin: String) {
        fragment.isParentalPinDismiss = false
        fragment.liveTvPresenter?.checkParentalPin(pin)
    }

    override fun onPopupDismiss() {
        fragment.isParentalPinDismiss = true
        onFinish(false)
    }
}
