package uk.brinerix.template.videoFeatures.downloads

/**
 * Type of collection shown in the downloads view
 *
 * @property ALL_MOVIES_AND_SERIES - All the downloaded movies and series
 * @property ALL_SEASONS_FROM_SERIES - The seasons of a determined series
 * @property ALL_EPISODES_FROM_SEASON - The episodes of a determined season
 */
enum class DownloadsCollectionViewType {
    /**
     * Passed as a Serializable extra, so values are resolved by name when read back.
     */
    ALL_MOVIES_AND_SERIES,
    ALL_SEASONS_FROM_SERIES,
    ALL_EPISODES_FROM_SEASON
}
