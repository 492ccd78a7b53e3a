package uk.brinerix.template.mvp.liveEvents

import uk.brinerix.template.models.dto.AssetResponse

private class ShowAssetDetailsOnEntitlement(
    private val presenter: LiveEventDetailsPresenter, private val assetResponse: AssetResponse
) : Function1<Boolean, Unit> {
    /**
     * The Boolean is ignored. The cast throws if the view is not a LiveEventDetailsView.
     */
    override fun invoke(p1: Boolean) {
        (presenter.view as LiveEventDetailsView).showAssetDetailsFrom(assetResponse)
    }
}
