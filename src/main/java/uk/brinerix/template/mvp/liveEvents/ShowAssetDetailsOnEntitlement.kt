/*
 * Callback that shows the given asset response on the presenter's view; unlike the fallback
 * callback it leaves the loading indicator as it is.
 */
package uk.brinerix.template.mvp.liveEvents

import uk.brinerix.template.models.dto.AssetResponse

private class ShowAssetDetailsOnEntitlement(
    private val presenter: LiveEventDetailsPresenter, private val assetResponse: AssetResponse
) : Function1<Boolean, Unit> {
    /**
     * The Boolean is ignored.
     */
    override fun invoke(result: Boolean) {
        presenter.view.showAssetDetailsFrom(assetResponse)
    }
}
