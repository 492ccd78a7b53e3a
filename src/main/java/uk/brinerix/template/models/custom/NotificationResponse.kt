package uk.brinerix.template.models.custom

import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage

/**
 * What a push or reminder notification asks the app to do: an action and the asset, playlist or
 * menu option it applies to. Built from an FCM data message, from the extras of the intent that
 * launched the app (FCM puts the data keys there as strings), or from values already read.
 */
data class NotificationResponse(
    val timestamp: Long = 0L,
    val assetId: String? = null,
    val action: String? = null,
    val assetType: String? = null,
    val isLive: Boolean = false,
    val streamId: String? = null,
    val menuId: String? = null,
    val optionId: String? = null,
    val playlistId: String? = null,
    val seriesId: String? = null,
    val seasonId: String? = null
) {

    enum class NotificationAction(val value: String) {
        PLAY_ASSET("play_asset"),
        SHOW_ASSET("show_asset"),
        OPEN_PLAYLIST("open_playlist"),
        OPEN_MENU_OPTION("open_menu");

        companion object {
            /** The action with this value, or null for an unknown one. */
            fun valueOf(value: String?): NotificationAction? = values().firstOrNull { it.value == value }
        }
    }

    enum class NotificationAssetType(val value: String) {
        MOVIE("movies"),
        SERIES("series"),
        SEASON("seasons"),
        EPISODE("episodes"),
        CHANNEL("channels"),
        EVENT("events");

        companion object {
            /** The asset type with this value, or null for an unknown one. */
            fun valueOf(value: String?): NotificationAssetType? = values().firstOrNull { it.value == value }
        }
    }

    private val notificationAction: NotificationAction? get() = NotificationAction.Companion.valueOf(action)

    fun getAssetTypeOrDefault(): String = assetType ?: NotificationAssetType.MOVIE.value

    fun isValidNotification(): Boolean = notificationAction != null

    fun isValidPlayAssetNotification(): Boolean =
        notificationAction == NotificationAction.PLAY_ASSET && !assetId.isNullOrEmpty() && assetId != NO_ID

    fun isValidShowAssetNotification(): Boolean =
        notificationAction == NotificationAction.SHOW_ASSET && isId(assetId)

    fun isValidShowEventNotification(): Boolean =
        isValidShowAssetNotification() && NotificationAssetType.Companion.valueOf(assetType) == NotificationAssetType.EVENT

    fun isValidOpenPlaylistNotification(): Boolean =
        notificationAction == NotificationAction.OPEN_PLAYLIST && !playlistId.isNullOrEmpty()

    fun isValidOpenMenuOptionNotification(): Boolean =
        notificationAction == NotificationAction.OPEN_MENU_OPTION && isId(menuId)

    companion object {
        /** The "no value" id the screens use for assets and menus. */
        const val NO_ID = "-1001"

        const val KEY_ACTION = "action"
        const val KEY_ASSET_ID = "asset_id"
        const val KEY_ASSET_TYPE = "asset_type"
        const val KEY_IS_LIVE = "is_live"
        const val KEY_IS_LIVE_REMINDER = "isLive"
        const val KEY_STREAM_ID = "stream_id"
        const val KEY_MENU_ID = "menu_id"
        const val KEY_OPTION_ID = "option_id"
        const val KEY_PLAYLIST_ID = "playlist_id"
        const val KEY_SERIES_ID = "series_id"
        const val KEY_SEASON_ID = "season_id"
        const val KEY_TIMESTAMP = "timestamp"
        /** Set by FCM on the launch intent: when the message was sent. */
        const val KEY_SENT_TIME = "google.sent_time"

        private fun isId(value: String?) = value != null && value != NO_ID && value.toIntOrNull() != null

        private fun parseBoolean(value: Any?): Boolean = when (value) {
            is Boolean -> value
            is String -> value.equals("true", true) || value == "1"
            is Number -> value.toInt() == 1
            else -> false
        }

        private fun parseLong(value: Any?): Long? = when (value) {
            is Number -> value.toLong()
            is String -> value.toLongOrNull()
            else -> null
        }

        /** Values are taken as text whatever their type, so an Int asset id reads as "42". */
        private fun fromValues(get: (String) -> Any?): NotificationResponse {
            fun text(key: String) = get(key)?.toString()
            return NotificationResponse(
                timestamp = parseLong(get(KEY_TIMESTAMP)) ?: parseLong(get(KEY_SENT_TIME)) ?: 0L,
                assetId = text(KEY_ASSET_ID),
                action = text(KEY_ACTION),
                assetType = text(KEY_ASSET_TYPE),
                isLive = parseBoolean(get(KEY_IS_LIVE) ?: get(KEY_IS_LIVE_REMINDER)),
                streamId = text(KEY_STREAM_ID),
                menuId = text(KEY_MENU_ID),
                optionId = text(KEY_OPTION_ID),
                playlistId = text(KEY_PLAYLIST_ID),
                seriesId = text(KEY_SERIES_ID),
                seasonId = text(KEY_SEASON_ID)
            )
        }

        /** Reads the notification keys from the intent's extras; no intent or extras gives an empty one. */
        @Suppress("DEPRECATION")
        fun createNotificationResponse(intent: Intent?): NotificationResponse {
            val extras: Bundle = intent?.extras ?: return NotificationResponse()
            return fromValues { extras.get(it) }
        }

        /** Reads the notification keys from the data of an FCM message. */
        fun createNotificationResponse(remoteMessage: RemoteMessage): NotificationResponse =
            fromValues { remoteMessage.data[it] }

        fun createNotificationResponse(
            timestamp: Long,
            assetId: String?,
            action: String?,
            assetType: String?,
            isLive: Boolean,
            streamId: String?,
            menuId: String?,
            optionId: String?,
            playlistId: String?,
            seriesId: String?,
            seasonId: String?
        ): NotificationResponse = NotificationResponse(
            timestamp, assetId, action, assetType, isLive, streamId, menuId, optionId, playlistId, seriesId, seasonId
        )
    }
}
