/*
 * Holds the search screen ids in mutable properties under @Parcel, so the Parceler wrapper can
 * read and set them by field name.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import org.parceler.Parcel
import uk.brinerix.template.models.dto.SearchSettings

/**
 * Ids of the search screen, basic or advanced.
 */
@Parcel
data class SearchAccessibilityIDs(
    var pageTitle: String = "",
    var inputBox: String = "",
    var assetTitle: String = ""
) {
    companion object {
        fun createAccessibilityIDs(context: Context?, searchType: SearchSettings.SearchType?): SearchAccessibilityIDs {
            // Only ADVANCED gives "advanced_search"; any other type or null gives "search", e.g.
            // "search_input_box".
            val prefix = if (searchType == SearchSettings.SearchType.ADVANCED) "advanced_search" else "search"
            return SearchAccessibilityIDs("${prefix}_page_title", "${prefix}_input_box", "${prefix}_asset_title")
        }
    }
}
