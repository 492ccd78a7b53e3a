/*
 * Singleton exposing a read-only list of player account entries, declared here with none.
 */
package uk.brinerix.template.customData

import uk.brinerix.template.models.dto.BrigthcovePlayerAccountData

object BrightcovePlayerAccountCredentials {

    val accountInfoList: List<BrigthcovePlayerAccountData> = listOf()

}
