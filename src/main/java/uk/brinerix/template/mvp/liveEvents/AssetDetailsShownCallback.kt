package uk.brinerix.template.mvp.liveEvents

import uk.brinerix.template.models.dto.AssetResponse

private class AssetDetailsShownCallback(
    private val presenter: LiveEventDetailsPresenter, private val response: AssetResponse
) : Function1<Boolean, Unit> {
    /**
     * Ignores the flag. Shows the details first, then hides loading.
     */
    override fun invoke(result: Boolean) {
        presenter.view.showAssetDetailsFrom(response)
        presenter.view.displayLoading(false)
    }
}
