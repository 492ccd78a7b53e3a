/*
 * Reads notification extras from the stored Intent in onCreate, packs them into a
 * NotificationResponse, and on each onResume sends a valid notification either to login or to the
 * splash screen. init must be called first: it stores the intent, presenter and deeplink actions
 * and, when a registry is given, adds this handler as a lifecycle observer. The private fields
 * carry parsed extras from onCreate into the response; any extra not read for the current action
 * keeps its default.
 */
package uk.brinerix.template.mvp.landingscreen

import android.content.Intent
import android.os.Parcelable

import androidx.lifecycle.LifecycleRegistry

import uk.brinerix.template.MainActivity
import uk.brinerix.template.models.custom.NotificationResponse
import uk.brinerix.template.models.custom.NotificationResponse.NotificationAction

class BaseLandingScreenNotificationsHandler : LandingScreenNotificationsHandler {

    private var action: String? = null
    private var videos: Parcelable? = null

    private var isLive: Boolean = false
    /**
     * Sentinel kept when the action is not SHOW_ASSET or the extra is missing; it still reaches
     * the response, as the string "-1001".
     */
    private var assetId: Int = -1001
    private var assetName: String? = null
    private var assetType: String? = null
    private var playlistId: String? = null
    private var streamId: String? = null
    private var optionId: String? = null
    private var seriesId: String? = null
    private var seasonId: String? = null
    /**
     * Same sentinel rule as assetId; only OPEN_MENU_OPTION reads it, otherwise "-1001" is sent.
     */
    private var menuIdToOpen: Int = -1001
    /**
     * Stays 0 when the Intent has no timestamp extra.
     */
    private var notificationTimestamp: Long = 0L

    /**
     * Makes sure login is opened at most once per handler, however often onResume runs.
     */
    private var alreadyOpenedLogin: Boolean = false

    private var thumbnail: String? = "not empty"
    private var playlistTitle: String? = ""

    override var intent: Intent? = null

    override var presenter: LandingScreenPresenter? = null

    override var deeplinkActions: LandingScreenNotificationDeeplinkActions? = null

    override var notificationResponse: NotificationResponse? = null

    override fun isValidNotification(): Boolean {
        // A missing response counts as invalid.
        return this.notificationResponse?.isValidNotification() ?: false
    }

    override fun init(
        intent: Intent?,
        presenter: LandingScreenPresenter?,
        deeplinkActions: LandingScreenNotificationDeeplinkActions,
        lifecycleRegistry: LifecycleRegistry?
    ) {
        this.intent = intent
        this.presenter = presenter
        this.deeplinkActions = deeplinkActions
        // With a null registry nothing is registered, so lifecycle callbacks must be driven some
        // other way.
        lifecycleRegistry?.addObserver(this)
    }

    override fun onCreate() {
        val intent = this.intent
        // With no Intent or no action extra, action stays null, nothing is parsed and
        // notificationResponse stays null.
        if (intent != null) action = intent.getStringExtra(MainActivity.ARG_NOTIFICATION_ACTION)
        if (intent != null && action != null) {
            val notificationAction = NotificationAction.Companion.valueOf(action!!)
            notificationTimestamp =
                intent.getLongExtra(MainActivity.ARG_NOTIFICATION_TIMESTAMP, notificationTimestamp)
            // The branches are separate ifs keyed on one action, so only the extras for that
            // action are read, e.g. OPEN_PLAYLIST leaves assetId at -1001.
            if (notificationAction == NotificationAction.PLAY_ASSET) {
                isLive = intent.getBooleanExtra(
                    "ARG_LIVE_MODE",
                    false
                )
                videos = intent.getParcelableExtra("ARG_VIDEOS")
            }

            if (notificationAction == NotificationAction.SHOW_ASSET) {
                assetId =
                    intent.getIntExtra("ARG_ASSET_ID", assetId)
                assetName = intent.getStringExtra("ARG_ASSET_NAME")
                assetType = intent.getStringExtra("ARG_ASSET_TYPE")
                playlistId = intent.getStringExtra("ARG_PLAYLIST_ID")
                seriesId = intent.getStringExtra("ARG_ASSET_SERIES_ID")
                seasonId = intent.getStringExtra("ARG_ASSET_SEASON_ID")
                isLive = intent.getBooleanExtra(
                    "ARG_LIVE_MODE",
                    false
                )
            }

            if (notificationAction == NotificationAction.OPEN_PLAYLIST) {
                playlistId = intent.getStringExtra("ARG_PLAYLIST_ID")
                playlistTitle =
                    intent.getStringExtra("ARG_PLAYLIST_TITLE")
            }

            if (notificationAction == NotificationAction.OPEN_MENU_OPTION) {
                menuIdToOpen =
                    intent.getIntExtra(MainActivity.ARG_MENU_TO_OPEN, menuIdToOpen)
            }

            // Every field, defaults included, is passed; the ids are converted to strings first.
            notificationResponse =
                NotificationResponse.createNotificationResponse(
                    notificationTimestamp,
                    assetId.toString(),
                    action,
                    assetType,
                    isLive,
                    streamId,
                    menuIdToOpen.toString(),
                    optionId,
                    playlistId,
                    seriesId,
                    seasonId
                )
        }
    }

    override fun onStart() {}

    override fun onStop() {}

    override fun onDestroy() {}

    override fun onPause() {}

    override fun onResume() {
        // Does nothing until onCreate has built a response that reports itself valid.
        if (this.notificationResponse != null && isValidNotification()) {
            // A null presenter skips the login check and falls through to the splash deeplink.
            if (this.presenter != null && !presenter!!.isUserLoggedInWithRegularAccount) {
                if (!alreadyOpenedLogin) {
                    alreadyOpenedLogin = true
                    deeplinkActions?.openLoginActivity()
                }
            } else {
                // Unlike the login path this is not guarded, so it runs again on every resume
                // while the notification stays valid.
                deeplinkActions?.deeplinkToSplashScreenActivity()
            }
        }
    }

    companion object {

        /**
         * Returns an uninitialised handler; init still has to be called before use.
         */
        fun createBaseLandingScreenNotificationsHandler():
                BaseLandingScreenNotificationsHandler =
            BaseLandingScreenNotificationsHandler()

    }
}
