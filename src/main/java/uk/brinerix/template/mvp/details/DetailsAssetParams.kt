/*
 * Holds the mutable identifiers a details screen uses to load an asset, with -1 as the unset asset
 * id. A valid series id takes the place of the asset id, so lookups resolve by series. The update
 * methods overwrite fields in place, and the companion builds empty or partly filled instances.
 */
package uk.brinerix.template.mvp.details

import uk.brinerix.template.extensions.isPositiveNumber

data class DetailsAssetParams(
    var assetId: Int,
    var assetName: String?,
    var assetType: String?,
    var seriesId: String?,
    var seasonId: String?,
    var playlistId: String?,
) {
    fun isValidSeriesId() = seriesId != null && seriesId!!.isPositiveNumber()

    fun isValidSeasonId() = seasonId != null && seasonId!!.isPositiveNumber()

    /**
     * With the -1 default and no valid series id, this tests the string "-1".
     */
    fun isValidAssetIdOrDefault() = getAssetIdOrDefault().toString().isPositiveNumber()

    /**
     * Example: seriesId null with assetId 7 gives 7; a seriesId accepted by isValidSeriesId is
     * parsed with toInt and wins over assetId.
     */
    fun getAssetIdOrDefault() = if (isValidSeriesId()) seriesId?.toInt() ?: -1 else assetId

    fun getAssetIdOrDefaultStr() = getAssetIdOrDefault().toString()

    /**
     * Case-insensitive; a null assetType gives false.
     */
    fun isAssetTypeSeries() = assetType.equals("series", ignoreCase = true)

    fun updateAssetParams(assetName: String?, assetType: String?) {
        this.assetName = assetName
        this.assetType = assetType
    }

    fun updateAssetParams(assetId: Int,
                          assetName: String?,
                          assetType: String?,
                          seriesId: String?,
                          seasonId: String?,
                          playlistId: String?) {
        this.assetId = assetId
        this.assetName = assetName
        this.assetType = assetType
        this.seriesId = seriesId
        this.seasonId = seasonId
        this.playlistId = playlistId
    }

    companion object {
        fun createDetailsAssetParams(): DetailsAssetParams {
            return DetailsAssetParams(-1, null, null, null, null, null)
        }

        fun createDetailsAssetParams(assetId: Int? = null,
                                     assetName: String? = null,
                                     assetType: String? = null,
                                     seriesId: String? = null,
                                     seasonId: String? = null,
                                     playlistId: String? = null): DetailsAssetParams {
            return DetailsAssetParams(
                assetId ?: -1,
                assetName,
                assetType,
                seriesId,
                seasonId,
                playlistId)
        }
    }
}
