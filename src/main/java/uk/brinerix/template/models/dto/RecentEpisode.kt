/*
 * Holds a season id and an episode id mapped from snake_case JSON keys; both default to -1.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class RecentEpisode(
    @SerializedName("season_id")
    var seasonId: Int = -1,
    @SerializedName("episode_id")
    var episodeId: Int = -1
)
