/*
 * Produces the Brightcove Video for one item and caches it in video. A stream url is wrapped in a
 * Video directly; otherwise the video id is looked up in a catalog, offline for finished downloads
 * and online otherwise. Those catalogs exist only after createCatalog or createOfflineCatalog has
 * run. Ad config ids travel as a query parameter of stream requests.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Source
import com.brightcove.player.model.Video
import com.brightcove.player.network.HttpRequestConfig
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.utils.OfflineCatalogContainer
import uk.brinerix.multiplayerview.utils.OnlineCatalogContainer
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView

/**
 * Params played by the Brightcove player: the [video] is built from the stream url, or looked up
 * in the account's catalog.
 */
class BrightcovePlayVideoParams : PlayVideoParams() {

    var video: Video? = null
    private var catalog: OnlineCatalogContainer? = null
    private var offlineCatalog: OfflineCatalogContainer? = null

    /**
     * Also replaces the stored online catalog, setting it to null when there is no account data.
     */
    fun createCatalog(eventEmitter: EventEmitter): OnlineCatalogContainer? =
        videoData?.accountData?.let { OnlineCatalogContainer(it, eventEmitter) }.also { catalog = it }

    fun createOfflineCatalog(eventEmitter: EventEmitter): OfflineCatalogContainer? =
        videoData?.accountData?.let { OfflineCatalogContainer(MultiPlayerViewSettings.app.context, it, eventEmitter) }
            .also { offlineCatalog = it }

    /**
     * False when either side lacks account data; catalogBaseUrl is not compared.
     */
    fun isSameVideoCloudCredentials(other: BrightcovePlayVideoParams?) =
        videoData?.accountData?.isSameData(other?.videoData?.accountData) ?: false

    /** Stream requests carry the ad config id as the "ad_config_id" query parameter. */
    fun createHttpRequestConfig(): HttpRequestConfig =
        HttpRequestConfig.Builder().apply { adConfigId?.let { addQueryParameter(AD_CONFIG_ID, it) } }.build()

    /**
     * With no adConfigId and no such parameter, both sides are null, so the configs count as the
     * same.
     */
    fun isSameAdConfigId(httpRequestConfig: HttpRequestConfig?) =
        httpRequestConfig != null && httpRequestConfig.queryParameters[AD_CONFIG_ID] == adConfigId

    /** Finds the [video]; [onResult] hears whether it was found. */
    fun findVideoStreamData(videoFeatureView: VideoFeatureView?, onResult: (Boolean) -> Unit) =
        findVideoStreamData(videoFeatureView, onResult) {}

    /**
     * Finds the [video]: [onResult] hears whether it was found; on failure [onError] runs too.
     */
    fun findVideoStreamData(videoFeatureView: VideoFeatureView?, onResult: (Boolean) -> Unit, onError: () -> Unit) {
        // A found video is reused, so later calls answer true without another lookup.
        video?.let { return onResult(true) }
        val url = videoStreamURL
        if (url != null) {
            // The url stands in as the id when there is no video id, and the name defaults to
            // empty.
            video = Video(mutableMapOf<String, Any>(Video.Fields.ID to (videoData?.videoId ?: url), Video.Fields.NAME to (videoData?.name ?: ""))).apply {
                addSource(Source(mutableMapOf<String, Any>(Source.URL to url, Source.DELIVERY_TYPE to DeliveryType.fromTypeOrUrl(videoMediaPath, url))))
            }
            return onResult(true)
        }
        val videoId = videoData?.videoId ?: videoData?.assetId?.toString()
        // For example, a FINISHED download with no offline catalog created falls back to the
        // online one.
        val container = (if (videoData?.downloadStatus == uk.brinerix.multiplayerview.data.models.VideoData.DownloadStatus.FINISHED) offlineCatalog else null) ?: catalog
        // onResult hears false before onError runs.
        if (videoId == null || container == null) {
            onResult(false)
            return onError()
        }
        // The lookup answers later through the listener, so this call returns before video is set.
        container.catalog.findVideoByID(videoId, object : VideoListener() {
            override fun onVideo(video: Video) {
                this@BrightcovePlayVideoParams.video = video
                onResult(true)
            }

            override fun onError(error: String) {
                onResult(false)
                onError()
            }
        })
    }

    private companion object {
        const val AD_CONFIG_ID = "ad_config_id"
    }
}
