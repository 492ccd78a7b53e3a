/*
 * Callback that ignores its Boolean, shows the given asset details on the presenter's view, then
 * hides loading.
 */
package uk.brinerix.template.mvp.liveEvents

import uk.brinerix.template.models.dto.AssetResponse

private class AssetDetailsShownFallbackCallback(
    private val presenter: LiveEventDetailsPresenter, private val response: AssetResponse
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        presenter.view.showAssetDetailsFrom(response)
        presenter.view.displayLoading(false)
    }
}
