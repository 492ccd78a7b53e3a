package uk.brinerix.multiplayerview.utils

import com.brightcove.player.edge.Catalog
import com.brightcove.player.event.EventEmitter
import uk.brinerix.multiplayerview.data.models.BrightcoveAccountData

/**
 * The catalog that looks an account's videos up online.
 */
class OnlineCatalogContainer(accountData: BrightcoveAccountData, eventEmitter: EventEmitter) :
    CatalogContainer<Catalog>(
        accountData, eventEmitter,
        Catalog(eventEmitter, accountData.catalogBaseUrl ?: "", accountData.accountId ?: "", accountData.policyKey ?: "")
    )
