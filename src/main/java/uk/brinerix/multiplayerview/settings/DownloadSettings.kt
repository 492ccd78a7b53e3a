package uk.brinerix.multiplayerview.settings

/**
 * Rules for downloading videos to watch offline.
 */
interface DownloadSettings {
    val isDownloadEnabled: Boolean
    val isDownloadWifiOnly: Boolean
    val enabledSubtitles: Boolean
    val autoDeleteAfterWatched: Boolean
    /** How long a download may be kept, in milliseconds. */
    val maxPeriod: Long
    val deleteExpiredVideos: Boolean
    val maxAssets: Long
    /** Whether download states are shown through the video features adapter. */
    val useVideoFeaturesAdapter: Boolean

    companion object {
        /** The app's download settings, shown through the video features adapter. */
        val enabledVideoFeaturesAdapterDownloadSettings: DownloadSettings
            get() = object : DownloadSettings by MultiPlayerViewSettings.downloadSettings {
                override val useVideoFeaturesAdapter = true
            }

        /** The app's download settings without the video features adapter. */
        fun getDisableDownloadsFeaturesSettings(): DownloadSettings =
            object : DownloadSettings by MultiPlayerViewSettings.downloadSettings {
                override val useVideoFeaturesAdapter = false
            }
    }
}
