package uk.brinerix.multiplayerview.settings

import android.content.Context
import android.net.ConnectivityManager
import java.util.Locale
import uk.brinerix.multiplayerview.customProperties.AppProperties

/**
 * The settings the app hands to the player library once, at start-up.
 */
object MultiPlayerViewSettings {

    lateinit var app: AppProperties
        private set
    /** The app's source of video data; looked up through it when it is a [VideoDataRepository]. */
    lateinit var videoDataRepository: Any
        private set
    lateinit var playerSettings: PlayerSettings
        private set
    lateinit var castSettings: CastSettings
        private set
    lateinit var downloadSettings: DownloadSettings
        private set
    /** Wraps the base context of the library's own activities, as the app does for its own. */
    var contextWrapperBuilder: (Context) -> Context = { it }
        private set

    fun setupMultiPlayerViewSettings(
        app: AppProperties,
        videoDataRepository: Any,
        playerSettings: PlayerSettings,
        castSettings: CastSettings,
        downloadSettings: DownloadSettings,
        contextWrapperBuilder: (Context) -> Context
    ) {
        this.app = app
        this.videoDataRepository = videoDataRepository
        this.playerSettings = playerSettings
        this.castSettings = castSettings
        this.downloadSettings = downloadSettings
        this.contextWrapperBuilder = contextWrapperBuilder
    }

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context?): Boolean {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }

    /** Shows the library's screens in the app's language. */
    @Suppress("DEPRECATION")
    fun setAppLanguageConfiguration(context: Context) {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(Locale(app.appLanguage))
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
