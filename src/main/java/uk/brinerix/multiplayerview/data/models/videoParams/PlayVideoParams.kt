package uk.brinerix.multiplayerview.data.models.videoParams

import android.content.Context
import android.net.Uri
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.data.models.ImageData
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings

/**
 * What a player needs to play one video: the stream, where to start, DRM and ad targeting.
 */
open class PlayVideoParams : VideoParams() {
    var videoStreamURL: String? = null
    /** The stream's file extension (e.g. "m3u8"), when the url does not show it. */
    var videoMediaPath: String? = null
    /** Where playback starts, in milliseconds. */
    var seekTime: Long = 0L
    var drmScheme: String? = null
    var drmLicenseURL: String? = null
    /** Licence request headers as name, value, name, value… */
    var drmRequestProperties: Array<String> = emptyArray()
    var adTargetingParametersList: List<AdTargetingParameter>? = null
    var adConfigId: String? = null
    var customCastImage: ImageData? = null

    fun hasDRM() = !drmLicenseURL.isNullOrEmpty()

    /** The given extension, else the one at the end of the stream url's path. */
    fun getVideoExtension(context: Context?): String? =
        videoMediaPath ?: videoStreamURL?.let { Uri.parse(it).lastPathSegment?.substringAfterLast('.', "") }?.ifEmpty { null }

    data class AdTargetingParameter(val name: String?, val value: String?)

    companion object {
        /**
         * Params for the player the app plays with ([PlayerSettings.currentPlayerType]): Brightcove
         * or ExoPlayer params. Null when there is neither video data nor a stream url.
         */
        @JvmStatic
        @JvmOverloads
        fun createPlayVideoParams(
            videoData: VideoData? = null,
            videoStreamURL: String? = null,
            videoMediaPath: String? = null,
            playVideoProgress: Long = 0L,
            drmScheme: String? = null,
            drmLicenseURL: String? = null,
            drmRequestProperties: Array<String> = emptyArray(),
            adTargetingParametersList: List<AdTargetingParameter>? = null,
            adConfigId: String? = null,
            customCastImage: ImageData? = null
        ): PlayVideoParams? {
            if (videoData == null && videoStreamURL == null) return null
            val params = when (MultiPlayerViewSettings.playerSettings.currentPlayerType) {
                PlayerSettings.PlayerType.BRIGHTCOVE -> BrightcovePlayVideoParams()
                PlayerSettings.PlayerType.EXOPLAYER -> ExoplayerPlayVideoParams()
            }
            return params.apply {
                this.videoData = videoData
                this.playlistItemId = videoData?.assetId?.toString()
                this.videoStreamURL = videoStreamURL ?: videoData?.videoStreamURL
                this.videoMediaPath = videoMediaPath
                this.seekTime = playVideoProgress
                this.drmScheme = drmScheme
                this.drmLicenseURL = drmLicenseURL
                this.drmRequestProperties = drmRequestProperties
                this.adTargetingParametersList = adTargetingParametersList
                this.adConfigId = adConfigId
                this.customCastImage = customCastImage
            }
        }
    }
}
