/*
 * Gives an activity the shared state of [VideoFeaturesView]. Settings start from the app-wide
 * MultiPlayerViewSettings values, and the view model is scoped to this activity. onCreate starts
 * the observers, and onResume and onPause keep isViewResumed up to date. Menu creation and
 * permission results are forwarded to the VideoFeaturesView handlers, each placed before or after
 * the framework's own handling.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleRegistry
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.CastHandler
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.DownloadHandler
import uk.brinerix.multiplayerview.videoFeaturesViews.viewModels.VideoFeaturesViewModel

/**
 * An activity with the video features (player, casting, downloads) of [VideoFeaturesView]: it
 * starts with the app's settings, lets its cast and download handlers follow its lifecycle, and
 * hands them its menu and permission results. The cast and download handlers are set by
 * subclasses.
 */
abstract class VideoFeaturesActivity : AppCompatActivity(), VideoFeaturesView {

    override var multiPlayerView: MultiPlayerView? = null
    /**
     * This value is read once, when the activity is built, so later reassignment of the app-wide
     * setting does not reach this field.
     */
    override var playerSettings: PlayerSettings? = MultiPlayerViewSettings.playerSettings
    override var castHandler: CastHandler? = null
    override var castSettings: CastSettings? = MultiPlayerViewSettings.castSettings
    override var mediaRouteButton: View? = null
    override var downloadHandler: DownloadHandler? = null
    override var downloadSettings: DownloadSettings = MultiPlayerViewSettings.downloadSettings
    override var isViewResumed = false
    /**
     * The view model is created lazily on first access and is kept across configuration changes of
     * this activity.
     */
    override val videoFeaturesViewModel: VideoFeaturesViewModel by viewModels()
    /**
     * The cast relies on the activity's lifecycle being a LifecycleRegistry, as
     * ComponentActivity's is.
     */
    override val lifecycleRegistry: LifecycleRegistry get() = lifecycle as LifecycleRegistry

    override val viewContext: Context get() = this

    override val viewActivity: FragmentActivity get() = this

    override fun requestVideoFeaturePermissions(permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, when the activity is attached and its view model can be
        // created.
        addVideoFeaturesViewObservers()
    }

    override fun onResume() {
        super.onResume()
        // The flag is set after super.onResume and cleared before super.onPause, so it is true
        // only between a completed resume and the start of a pause.
        isViewResumed = true
    }

    override fun onPause() {
        isViewResumed = false
        super.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The feature items go in before super's result is returned; that result decides whether
        // the menu is shown.
        onVideoFeaturesViewCreateOptionsMenu(menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded after the framework's own handling with the same request code, so the feature
        // that made the request can act on grantResults.
        onRequestVideoFeaturesPermissionsResult(requestCode, permissions, grantResults)
    }
}
