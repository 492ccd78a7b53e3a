/*
 * Applied to a downloads list view holder that the view has found, it renews the license of the
 * item given at construction.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter

class RenewLicenseHandler(private val playlistItemData: PlaylistItemData?) : (DownloadsListAdapter.BaseViewHolder) -> Unit {

    override fun invoke(holder: DownloadsListAdapter.BaseViewHolder) {
        // The item may be null and is passed on as is, with false as the second argument.
        holder.renewLicense(playlistItemData, false)
    }

}
