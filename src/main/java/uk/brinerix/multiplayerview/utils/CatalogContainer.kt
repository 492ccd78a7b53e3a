/*
 * Pairs a Brightcove catalog with its account data and emitter, so callers can check whether a
 * container matches a given account.
 */
package uk.brinerix.multiplayerview.utils

import com.brightcove.player.edge.Catalog
import com.brightcove.player.event.EventEmitter
import uk.brinerix.multiplayerview.data.models.BrightcoveAccountData

abstract class CatalogContainer<T : Catalog>(
    val accountData: BrightcoveAccountData,
    val eventEmitter: EventEmitter,
    var catalog: T
) {
    fun isSameAccountData(accountData: BrightcoveAccountData?): Boolean {
        // Matching, including for a null argument, is decided by isSameData on the stored account
        // data.
        return this.accountData.isSameData(accountData)
    }
}
