package uk.brinerix.template.mvp.liveEvents

import uk.brinerix.template.models.dto.AssetResponse

private class AssetDetailsShownCallback(
    private val presenter: LiveEventDetailsPresenter, private val response: AssetResponse
) : Function1<Boolean, Unit> {
    /**
     * Ignores the flag. Shows the details first, then hides loading, and the cast throws on
     * another view type.
     */
    override fun invoke(p1: Boolean) {
        (presenter.view as LiveEventDetailsView).showAssetDetailsFrom(response)
        (presenter.view as LiveEventDetailsView).displayLoading(false)
    }
}
