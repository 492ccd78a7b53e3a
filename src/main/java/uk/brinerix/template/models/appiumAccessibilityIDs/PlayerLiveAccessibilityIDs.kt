/*
 * Builds live player ids from a layout prefix and inherits the related-item ids, which keep their
 * "player_related_" defaults; as a data class, its equals and copy cover only the six constructor
 * ids.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context

/**
 * Ids of a live player screen, per player layout ("player_layout_a", "live_player_d", ...).
 */
data class PlayerLiveAccessibilityIDs(
    val pageTitle: String = "",
    val channelName: String = "",
    val programTitle: String = "",
    val channelsIcon: String = "",
    val channelUp: String = "",
    val channelDown: String = ""
) : PlayerRelatedAccessibilityIDs() {
    companion object {
        fun createAccessibilityIDs(context: Context?, playerLayoutType: String?): PlayerLiveAccessibilityIDs {
            // A null layout falls back to "live_player"; with "player_layout_a", channelUp becomes
            // "player_layout_a_channel_up".
            val prefix = playerLayoutType ?: "live_player"
            return PlayerLiveAccessibilityIDs("${prefix}_page_title", "${prefix}_channel_name", "${prefix}_program_title",
                "${prefix}_channels_icon", "${prefix}_channel_up", "${prefix}_channel_down")
        }
    }
}
