package uk.brinerix.multiplayerview.customProperties

import android.content.Context

/**
 * What the player library needs to know about the app that hosts it.
 */
interface AppProperties {
    val name: String
    val context: Context
    val deviceId_2: String
    val appLanguage: String
    val applicationId: String
}
