/*
 * Chooses accessibility identifier strings for a view-all page, using the first block's type. A
 * "combobox" or "tab" first block selects the multi-playlist set of three strings. Any other case
 * selects the single-playlist set, with playlistTitle left as an empty string. A null context
 * yields null instead of an object.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.mvp.viewall.ViewAllActivity

/**
 * Helper class, which creates AccessibilityIDs for View all pages
 */
data class ViewAllAccessibilityIDs(val titlePage: String = "", val assetTitle: String = "", val playlistTitle: String = "")
{
    companion object
    {
        fun createAccessibilityIDs(context: Context?, viewAllCallType: ViewAllActivity.CallType, blocksList: List<Blocks>?): ViewAllAccessibilityIDs?
        {
            if (context != null)
            {
                // Only blocksList[0] is inspected. A null or empty list, or a first block of type
                // "list", gives the single-playlist set. A list starting with a "tab" block gives
                // the multi-playlist set, whatever the later blocks are.
                val objectToReturn = if (blocksList != null && blocksList.isNotEmpty() && (blocksList[0].blockType == "combobox" || blocksList[0].blockType == "tab"))
                {
                    ViewAllAccessibilityIDs(context.getString(R.string.appium_home_viewall_multiplaylist_page_title),
                                            context.getString(R.string.appium_home_viewall_multiplaylist_asset_title),
                                            context.getString(R.string.appium_home_viewall_multiplaylist_playlist_title))
                } else ViewAllAccessibilityIDs(context.getString(R.string.appium_home_viewall_singleplaylist_page_title),
                                               context.getString(R.string.appium_home_viewall_singleplaylist_asset_title))

                // This when is an expression with no else, so it must cover every CallType
                // constant, and adding one will not compile until it has a branch. All three
                // branches return the same object, so the call type does not change the result.
                return when (viewAllCallType)
                {
                    ViewAllActivity.CallType.PLAYLIST  -> objectToReturn
                    ViewAllActivity.CallType.MY_STUFF  -> objectToReturn
                    ViewAllActivity.CallType.SEARCH  -> objectToReturn
                }
            }
            else return null
        }
    }
}
