package uk.brinerix.template.mvp.viewall

import com.google.gson.Gson
import uk.brinerix.template.models.dto.Genres
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.models.dto.PlaylistResponse
import uk.brinerix.template.models.dto.Widgets

class ViewAllUtils {
    var genresPlaylistResponseMap: MutableMap<Genres, PlaylistResponse> = mutableMapOf()

    /**
     * Maps the view all filter to its block type.
     * @param mViewAllFilter it represents the type of filter.
     */
    fun getViewAllFilter(mViewAllFilter: Playlist.ViewAllFilter?): String? {
        return if (mViewAllFilter == Playlist.ViewAllFilter.TABS) {
            "tab"
        } else if (mViewAllFilter == Playlist.ViewAllFilter.COMBO_BOX) {
            "combobox"
        } else
            null
    }

    /**
     * @param key it is the genre
     * @param widgets it is the list of widgets
     */
    fun getWidgets(key : Genres?, widgets: List<Widgets>?) : List<Widgets>? {
        widgets?.forEachIndexed { index, mWidgets ->
            mWidgets.setPlaylistNameTitle(true)
            mWidgets.playlist.setName(key?.name ?: "")
            // Ids restart at 0 for each genre.
            mWidgets.playlist.id = index
        }
        return widgets
    }

    /**
     * @param key it is the name of the combobox
     * @param response it is the object of [PlaylistResponse]
     */
    fun createGenreItem(key: String, response: PlaylistResponse): Map<Genres, PlaylistResponse> {
        val map = HashMap<Genres, PlaylistResponse>()
        val mGenres = Genres()
        mGenres.name = key
        mGenres.slug = key
        map[mGenres] = response
        return map
    }

    /**
     * @param playlistResponse it is the object of [PlaylistResponse]
     * @param genresPlaylistMap it is the map of all tabs
     * @param mViewAllFilter it is the type of filter
     */
    fun createPlayListResponse(playlistResponse: PlaylistResponse, genresPlaylistMap: Map<Genres, PlaylistResponse>, mViewAllFilter: Playlist.ViewAllFilter?): PlaylistResponse {
        val gson = Gson()
        val genresPlaylistTreeMapMap = LinkedHashMap<Genres, PlaylistResponse>()
        // The block type is set before the copy so that the copy carries it. This also changes the
        // caller's master response.
        playlistResponse.screen.blocks[0].blockType = getViewAllFilter(mViewAllFilter)
        // Deep copy of the master response through a JSON round trip
        val response: PlaylistResponse = gson.fromJson(gson.toJson(playlistResponse), PlaylistResponse::class.java)
        genresPlaylistTreeMapMap.putAll(genresPlaylistMap)
        // Only the copy is cleared. The master's own content is still read in the loop below
        // through the view-all entry.
        response.screen.blocks[0].content.clear()
        for ((key, value) in genresPlaylistTreeMapMap) {
            getWidgets(key, value.screen.blocks[0].content)?.let {
                response.screen.blocks[0].content.addAll(it)
            }
        }
        return response
    }

    /**
     * @param genre it is the genre
     * @param genrePlaylistResponse it is the response of particular genre
     * @param playlistResponse it is the master response
     * @param viewAllFilter it represents the type of filter
     * @param genreList it is the list of genres
     * @param viewAllAssetString it is the name of the view all item
     */
    fun showViewAllFilter(
        genre: Genres,
        genrePlaylistResponse: PlaylistResponse,
        playlistResponse: PlaylistResponse,
        viewAllFilter: Playlist.ViewAllFilter,
        genreList: List<Genres>?,
        viewAllAssetString: String
    ): PlaylistResponse? {
        // Nothing is stored when either response lacks a first block with content.
        playlistResponse.screen?.blocks?.firstOrNull()?.content ?: return null
        genrePlaylistResponse.screen?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist
            ?: return null

        val size = genreList?.size ?: 0
        // On the first call of each round, the view-all entry is seeded first. mutableMapOf keeps
        // insertion order, so its widgets lead the merged content.
        if (genresPlaylistResponseMap.isEmpty()) {
            genresPlaylistResponseMap.putAll(
                createGenreItem(
                    viewAllAssetString,
                    playlistResponse
                )
            )
        }

        genresPlaylistResponseMap[genre] = genrePlaylistResponse
        // The map holds the view-all entry plus one entry per genre, so this fires only once every
        // genre has arrived. For example, with 3 genres it fires on the 4th entry. Storing the
        // same genre again does not grow the map.
        if (genresPlaylistResponseMap.size > size) {
            val genresPlaylistMap = LinkedHashMap<Genres, PlaylistResponse>()
            genresPlaylistMap.putAll(genresPlaylistResponseMap)
            // Clearing the map lets the next round start again from the view-all entry.
            genresPlaylistResponseMap.clear()
            return createPlayListResponse(
                playlistResponse,
                genresPlaylistMap,
                viewAllFilter
            )
        }
        return null
    }
}
