/*
 * Reacts to the result of a download request by telling the user why the download is waiting, or
 * by reopening the downloads screen. Only a false result is handled. With no usable network it
 * shows a toast saying it is waiting for Wi-Fi or for a network. Otherwise it opens the downloads
 * screen only when the item is in error and was already in error before.
 */
package uk.brinerix.template.videoFeatures

import android.app.Activity
import uk.brinerix.template.R
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.videoFeatures.downloads.DownloadsActivity

class NetworkRetryDownloadCallback(
    private val view: AppVideoFeaturesView,
    private val contents: Contents,
    private val wasPreviouslyInError: Boolean
) : (Boolean) -> Unit{
    override fun invoke(started: Boolean) {
        if (!started) {
            if (!view.isNetworkAvailableToDownloads()) {
                view.viewContext?.let {
                    // The Wi-Fi check picks the text: no Wi-Fi gives the waiting-for-Wi-Fi string,
                    // otherwise the waiting-for-network string, and either is passed through
                    // presenter.loadString.
                    it.showToast(
                        view.getPresenter().loadString(
                            if (!view.isWifiConnected()) view.viewContext?.getString(
                                R.string.download_waiting_wifi
                            ) else view.viewContext?.getString(R.string.download_waiting_network)
                        )
                    )
                }
            } else if (contents.isDownloadError && wasPreviouslyInError) {
                // viewActivity is cast to Activity; the cast throws if it is null or not an
                // Activity.
                DownloadsActivity.startActivity(
                    view.viewActivity as Activity,
                    contents
                )
            }
        }
    }
}
