/*
 * Process-wide singleton holding a mutable, replaceable list of bookmarks.
 */
package uk.brinerix.template.managers

import uk.brinerix.template.models.dto.Bookmark

object BookmarksManager {
    var bookmarks: ArrayList<Bookmark> = arrayListOf()
}
