package uk.brinerix.template.mvp.liveEvents

import uk.brinerix.template.models.custom.LiveEventReminder
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.details.BaseDetailsView

/**
 * The liveEvents callbacks cast the presenter's view to this type, so any view used with
 * LiveEventDetailsPresenter must implement it or those casts throw.
 */
interface LiveEventDetailsView: BaseDetailsView {

    /**
     *
     * Display the details of an asset
     *
     * @param response AssetResponse
     */
    fun showAssetDetailsFrom(response: AssetResponse?)

    /**
     *
     * @param eventVideoInfo VideoInfoResponse
     * @param vodVideoInfo VideoInfoResponse
     */
    fun onVideoInfo(eventVideoInfo: VideoInfoResponse?, vodVideoInfo: VideoInfoResponse?)

    /**
     *
     * @param userRating Int
     */
    fun displayUserRating(userRating: Int)

    /**
     *
     * @param assetData Data
     */
    fun onReminderNotFound(assetData: AssetResponse.Data)

    /**
     *
     * Show a toast message.
     *
     * @param message String
     */
    fun showToastMessage(message: String)

    /**
     *
     * @param reminder LiveEventReminder
     */
    fun onReminderExistsUpdateButton(reminder: LiveEventReminder)

    /**
     * Paired with onReminderRemoved for reminder state changes.
     */
    fun onReminderAdded()

    fun onReminderRemoved()

    /**
     *
     * @param assetData Data
     * @param reminder LiveEventReminder
     */
    fun onReminderFound(reminder: LiveEventReminder, assetData: AssetResponse.Data)

    /**
     *
     * @param status String
     */
    fun onStatusUpdated(status: String)

}
