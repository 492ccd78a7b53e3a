/*
 * Routes a tap on the download control by the item's state, checked in a fixed order: pending or
 * finished, then error, paused, in progress, and last not yet downloaded. Each branch ends in one
 * view action: opening the downloads screen, resuming, showing the download popup, or starting the
 * chain of permission request, ParentalControlCallback, PinDownloadCallback and
 * NetworkRetryDownloadCallback. wasPreviouslyInError is only passed down that chain.
 */
package uk.brinerix.template.videoFeatures

import android.app.Activity
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView
import uk.brinerix.template.R
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.videoFeatures.downloads.DownloadsActivity

/**
 * Handles a tap on the download control according to the current download state of [contents].
 */
class DownloadStateCallback(
    private val contents: Contents,
    private val view: AppVideoFeaturesView,
    private val wasPreviouslyInError: Boolean
) : (Boolean) -> Unit {
    /**
     * The Boolean argument is ignored; only the state of contents picks the branch.
     */
    override fun invoke(value: Boolean) {
        when {
            // Order matters: an item that is both pending and in error opens the downloads screen
            // rather than resuming.
            contents.isDownloadPending ||
                    contents.isDownloadFinished -> DownloadsActivity.startActivity(
                view.viewActivity as Activity, contents
            )
            contents.isDownloadError -> {
                // Resume when the user paused it or a network is usable. Otherwise an item still
                // marked in progress gets the popup, and anything else opens the downloads screen.
                if (contents.isUserPaused || view.isNetworkAvailableToDownloads()) contents.resumeVideoDownload(
                    view as DownloadView,
                    DownloadErrorResumeCallback
                )
                else if (contents.isDownloadInProgress) {
                    view.showPopupDownload(contents as PlaylistItemData)
                } else DownloadsActivity.startActivity(view.viewActivity as Activity, contents)
            }
            // Same rule as the error branch; only the resume callback differs.
            contents.isDownloadPaused -> {
                if (contents.isUserPaused || view.isNetworkAvailableToDownloads()) contents.resumeVideoDownload(
                    view as DownloadView, DownloadPausedResumeCallback
                )
                else if (contents.isDownloadInProgress) {
                    view.showPopupDownload(contents as PlaylistItemData)
                } else DownloadsActivity.startActivity(view.viewActivity as Activity, contents)
            }
            contents.isDownloadInProgress -> {
                view.showPopupDownload(contents as PlaylistItemData)
            }
            else -> {
                // Not enough storage: the error popup is flagged and the view handles the state
                // change instead of downloading.
                if (contents.exceedsMemoryAvailable) {
                    view.showDownloadErrorPopup = true
                    view.handleDownloadStateChange(contents as PlaylistItemData)
                } else {
                    // Users who are not logged in only get a login-required toast; logged-in users
                    // go through permissions first.
                    if (view.getPresenter().isUserLoggedIn) {
                        view.requestDownloadPermissions(
                            contents as PlaylistItemData,
                            ParentalControlCallback(view, contents, wasPreviouslyInError)
                        )
                    } else {
                        view.viewContext?.let {
                            it.showToast(
                                view.getPresenter()
                                    .loadString(view.viewContext?.getString(R.string.login_required_key))
                            )
                        }
                    }
                }
            }
        }
    }
}
