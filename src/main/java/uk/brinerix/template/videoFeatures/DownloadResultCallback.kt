/*
 * Wraps a download result and forwards it to onResult, first warning with a toast when the network
 * is unavailable for downloads.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.template.R
import uk.brinerix.template.extensions.showToast

class DownloadResultCallback(private val view: AppVideoFeaturesView, private val onResult: (Boolean) -> Unit) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (!view.isNetworkAvailableToDownloads()) {
            view.viewContext?.let {
                // Picks the waiting-for-Wi-Fi text when Wi-Fi is off, else the waiting-for-network
                // text, and passes it through the presenter's loadString.
                val errorMsg = view.getPresenter().loadString(
                    if (!view.isWifiConnected()) view.viewContext?.getString(R.string.download_waiting_wifi)
                    else view.viewContext?.getString(R.string.download_waiting_network))
                it.showToast(errorMsg)
            }
        }

        // Forwarded whether or not the warning was shown.
        onResult(result)
    }

}
