package uk.brinerix.template.managers

import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.details.DetailsPresenter
import uk.brinerix.template.utils.AppUtils

object ParentalControlManager {

    /**
     * Determines whether the parental lock message should be shown based on the user's parental-control settings
     * and the age rating of the episode about to be played.
     */
    fun showPopupForSeries(
            presenter: DetailsPresenter?,
            episodesList: List<Contents>?,
            assetIdToPlay: Int
    ): Boolean {
        val userDetailsPresenter = presenter ?: return false
        // A setting id of 0, or a parental PIN already entered, skips the check.
        if (episodesList.isNullOrEmpty() ||
                !userDetailsPresenter.hasParentalControlsActive() ||
                userDetailsPresenter.userInfo.parentalControls.setting.id == 0 ||
                AppUtils.hasInsertedParentalPin()) {
            return false
        }
        // An asset id missing from the list means no popup.
        val itemToPlay = episodesList.find { it.id == assetIdToPlay }
        val userParentalLevel = userDetailsPresenter.userInfo.parentalControls.setting
        itemToPlay?.let {
            for (ageRating in it.ageRating) {
                if (ageRating.countryCode == userParentalLevel.countryCode) {
                    // The first rating for the user's country decides. The popup shows only when
                    // that rating is above the user's level.
                    return ageRating.level > userParentalLevel.level
                }
            }
            // If the episode has no rating for the user's country, the popup is shown.
            return true
        } ?: return false
    }

    /**
     * Determines whether the parental lock message should be shown based on the user's parental-control settings
     * and the age rating of the movie about to be played.
     */
    fun showPopupForMovies(
            presenter: DetailsPresenter?,
            assetResponse: AssetResponse?
    ): Boolean {
        if (presenter == null
                || assetResponse == null
                || !assetResponse.dataAsset.isMovie()
                || !presenter.hasParentalControlsActive()
                || presenter.userInfo.parentalControls.setting.id == 0
                || AppUtils.hasInsertedParentalPin()) {
            return false
        }

        val userParentalLevel = presenter.userInfo.parentalControls.setting
        assetResponse.data.asset.ageRating?.let {
            for (ageRating in it) {
                if (ageRating.countryCode == userParentalLevel.countryCode) {
                    return ageRating.level > userParentalLevel.level
                }
            }
            return true
        } ?: return true
    }
}
