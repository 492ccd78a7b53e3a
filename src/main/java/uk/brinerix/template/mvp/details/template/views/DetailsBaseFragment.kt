/*
 * Base for details-page fragments bound through a data-binding class T, holding the asset,
 * episode, favourite and season state that subclasses fill in. Subclasses implement the abstract
 * display and update callbacks, and the open hooks do nothing by default. Setting currentEpisode
 * records the replaced episode through savePreviousEpisode, which subclasses may override.
 */
package uk.brinerix.template.mvp.details.template.views

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.mvp.details.DetailsPresenter
import uk.brinerix.template.videoFeatures.AppVideoFeaturesFragment

abstract class DetailsBaseFragment<T : ViewDataBinding> : AppVideoFeaturesFragment() {
    /**
     * Null until a subclass assigns it; onResume skips the refresh while it is null.
     */
    protected var binding: T? = null

    var assetType: String? = null
    var assetName: String? = null
    var episodesToPlay: List<Contents> = ArrayList()
    var currentContent: Contents? = null
    var isFavourite: Boolean = false
    var seasonId: String? = null
    var detailsPresenter: DetailsPresenter? = null


    /**
     * Called by the currentEpisode setter with the old value, before the new one is stored.
     */
    open fun savePreviousEpisode(contents: Contents?) {
        previousEpisode = contents
    }

    var currentEpisode: Contents?
        get() = _currentEpisode
        set(contents) {
            // Compares by reference: setting A then B leaves previousEpisode as A, and setting B
            // again leaves it unchanged; the first assignment from null saves null.
            if (_currentEpisode !== contents) {
                savePreviousEpisode(currentEpisode)
            }
            _currentEpisode = contents
        }

    var previousEpisode: Contents? = null

    private var _currentEpisode: Contents? = null

    protected var accessibilityIDs: DetailsAccessibilityIDs? = null

    var updateUserRateWithAssetRate = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDownloadView(DownloadSettings.enabledVideoFeaturesAdapterDownloadSettings)
    }

    fun getUserRateOrDefaultAssetRate(userRating: Int, assetResponse: AssetResponse?): Int {
        // While the flag is true, its default, any non-null response wins: userRating 3 with an
        // asset rating of 5 returns 5.
        if (updateUserRateWithAssetRate && assetResponse != null) {
            return assetResponse.data.asset.rating
        }
        return userRating
    }

    override fun onResume() {
        super.onResume()
        // Marks every binding expression dirty, so the view is rebound with current values when
        // the fragment resumes.
        binding?.invalidateAll()
    }

    abstract fun onError()

    abstract fun displayAssetDetails(assetResponse: AssetResponse?)

    abstract fun displayEpisodes(
        episodesResponse: EpisodesResponse?,
        isEntitled: Boolean,
        loadLimitedEpisodes: Boolean
    )

    abstract fun onMoreEpisodes(newEpisodes: List<Contents>?, nextUrl: String?)

    abstract fun onCheckEntitlements(assetEntitlementResponse: AssetEntitlementResponse?)

    abstract fun updateFavourite(assetId: Int, isFavourite: Boolean)

    abstract fun updateUserRating(assetId: Int, rating: Int)

    abstract fun displayLoading()


    open fun updateAccountAssetInfoResponse(accountAssetInfoResponse: AccountAssetInfoResponse?) {

    }

    open fun setTitle(assetName: String?, assetType: String?, screenType: String?) {

    }

    fun setDownloadTaskOnFullButtonsAdapters(
        isLoadingImages: Boolean,
        contents: Contents?
    ) {

    }

    fun setOnDownloadTaskFabButtonAdapters(
        isLoadingImages: Boolean, contents: Contents?
    ) {

    }


    open fun onFullAdapterSet() {

    }

    open fun onFabsAdapterSet() {

    }

    fun setDownloadTaskOnEpisodesAdapter(contents: Contents?) {

    }

    open fun onSeasonAdapterSet() {

    }


}
