/*
 * Pulls typed content lists out of a playlist by casting each item to VideoParams and reading one
 * getter. Items whose getter yields null are dropped, and only one entry is kept per id. A
 * separate property keeps only the items whose download flag allows them.
 */
package uk.brinerix.template.extensions

import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.template.models.dto.Contents

val <T : PlaylistItemData> PlaylistData<T>.seriesList: List<Contents>
    get() = findContentsWithDistinctId { (it as VideoParams?)?.getSeries() }

val <T : PlaylistItemData> PlaylistData<T>.seasonsList: List<Contents>
    get() = findContentsWithDistinctId { (it as VideoParams?)?.getSeason() }

val <T : PlaylistItemData> PlaylistData<T>.episodesList: List<Contents>
    get() = findContentsWithDistinctId { (it as VideoParams?)?.getEpisode() }

val <T : PlaylistItemData> PlaylistData<T>.moviesList: List<Contents>
    get() = findContentsWithDistinctId { (it as VideoParams?)?.getMovie() }

/**
 * transform runs twice for each kept item, once to filter and once to map; distinctBy keeps the
 * first item seen for each id.
 */
fun <T : PlaylistItemData, R : Contents> PlaylistData<T>.findContentsWithDistinctId(transform: (T) -> R?): List<R> =
    filter(true) { transform(it) != null }
        .mapNotNull { transform(it) }
        .distinctBy { it.id }

val <T : PlaylistItemData> PlaylistData<T>.userDownloadsEnabledItems: List<T>
    get() = filter(true) {
        // Items that are not Contents always pass this check; filterNotNull then removes any null
        // entries from the result.
        when (it) {
            is Contents -> it.isUserDownloadsEnabled
            else -> true
        }
    }.filterNotNull()
