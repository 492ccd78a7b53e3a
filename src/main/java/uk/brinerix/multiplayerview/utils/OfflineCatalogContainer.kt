package uk.brinerix.multiplayerview.utils

import android.content.Context
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.event.EventEmitter
import uk.brinerix.multiplayerview.data.models.BrightcoveAccountData

/**
 * The catalog of an account's videos kept for offline playback.
 */
class OfflineCatalogContainer(context: Context, accountData: BrightcoveAccountData, eventEmitter: EventEmitter) :
    CatalogContainer<OfflineCatalog>(
        accountData, eventEmitter,
        OfflineCatalog(context, eventEmitter, accountData.catalogBaseUrl ?: "", accountData.accountId ?: "", accountData.policyKey ?: "")
    )
