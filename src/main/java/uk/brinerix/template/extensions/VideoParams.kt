/*
 * Finds the movie, episode, season, series and combined contents behind a VideoParams, and
 * remembers each answer in a per-kind finder in AssetFinderHelper, keyed by the params object.
 * Non-playlist params search their video data's asset container list, while PlaylistData reads its
 * own lists. The offline bookmark helpers ask BasePresenter for the stored position and turn it
 * into milliseconds or a percentage of the video duration.
 */
package uk.brinerix.template.extensions

import java.util.concurrent.TimeUnit
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BasePresenter

fun VideoParams.getAllAssetContainerContents(): List<Contents> {
    // Here a null lookup means a miss. The list is saved again even on a hit, and a missing
    // videoData or container list gives an empty list.
    var allContents: List<Contents>? = AssetFinderHelper.assetContainerContentsListFinder.findAsset(this)
    if(allContents == null) {
        allContents = this
            .videoData
            ?.assetContainerList
            ?.mapNotNull { it.assetObject as Contents? }
            ?: listOf()
    }
    AssetFinderHelper.assetContainerContentsListFinder.saveAsset(this, allContents)
    return allContents
}

fun VideoParams.isPlaylist() = this is PlaylistData<*>

val VideoParams.contentsData: Contents? get() {
    return when {
        // hasItem is checked instead of testing for a null result, so a stored null answer is
        // reused rather than recomputed.
        AssetFinderHelper.contentsDataFinder.hasItem(this) ->
            AssetFinderHelper.contentsDataFinder.findAsset(this)
        else -> {
            var contentData: Contents? = null
            // A movie wins over an episode. isMovie and getMovie share the movie cache, so the
            // second call is served from it.
            if(this.isMovie()) contentData = this.getMovie()
            else if(this.isEpisode()) contentData = this.getEpisode()
            AssetFinderHelper.contentsDataFinder.saveAsset(this, contentData)
            contentData
        }
    }
}

fun VideoParams.isEpisode() = getEpisode() != null

fun VideoParams.isMovie() = getMovie() != null

fun VideoParams.getEpisode(): Contents? {
    return when {
        AssetFinderHelper.episodeFinder.hasItem(this) ->
            AssetFinderHelper.episodeFinder.findAsset(this)
        else -> {
            val episode =  if(this !is PlaylistData<*>) {
                this
                    .getAllAssetContainerContents()
                    .firstOrNull { it.isEpisode() }
            } else {
                this.episodesList.firstOrNull()
            }
            // The result is saved even when it is null, so later calls, including isEpisode, skip
            // the search. The season, series and movie getters follow the same pattern.
            AssetFinderHelper.episodeFinder.saveAsset(this, episode)
            episode
        }
    }
}

fun VideoParams.getSeason(): Contents? {
    return when {
        AssetFinderHelper.seasonFinder.hasItem(this) ->
            AssetFinderHelper.seasonFinder.findAsset(this)
        else -> {
            val season =  if(this !is PlaylistData<*>) {
                this
                    .getAllAssetContainerContents()
                    .firstOrNull { it.isSeason() }
            } else {
                this.seasonsList.firstOrNull()
            }
            AssetFinderHelper.seasonFinder.saveAsset(this, season)
            season
        }
    }
}

fun VideoParams.getSeries(): Contents? {
    return when {
        AssetFinderHelper.seriesFinder.hasItem(this) ->
            AssetFinderHelper.seriesFinder.findAsset(this)
        else -> {
            val series =   if(this !is PlaylistData<*>) {
                this
                    .getAllAssetContainerContents()
                    .firstOrNull { it.isSeries() }
            } else {
                this.seriesList.firstOrNull()
            }
            AssetFinderHelper.seriesFinder.saveAsset(this, series)
            series
        }
    }
}

fun VideoParams.getMovie(): Contents? {
    return when {
        AssetFinderHelper.movieFinder.hasItem(this) ->
            AssetFinderHelper.movieFinder.findAsset(this)
        else -> {
            val movie = if(this !is PlaylistData<*>) {
                this
                    .getAllAssetContainerContents()
                    .firstOrNull { it.isMovie() }
            } else {
                this.moviesList.firstOrNull()
            }
            AssetFinderHelper.movieFinder.saveAsset(this, movie)
            movie
        }
    }
}

fun VideoParams.getOfflineBookmarkTime(): Long =
    if (this.videoData == null) -1L
    else TimeUnit.SECONDS.toMillis(
        BasePresenter.getInstance()
            .getBookmarkByAssetId(
                this
                    .videoData
                    ?.assetId
                    ?.toInt() ?: -1,
                true
            )
            .toLong()
    )

fun VideoParams.getOfflineBookmarkPercentage() =
    if (this.getOfflineBookmarkTime() >= 0 && this.getVideoDuration() > 0)
        this.getOfflineBookmarkTime()
            .toFloat() /
                this.getVideoDuration() *
                100
    else -1f
