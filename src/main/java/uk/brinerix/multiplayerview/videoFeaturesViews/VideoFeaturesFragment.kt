/*
 * Gives a fragment the same wiring as the activity version. Settings default from
 * MultiPlayerViewSettings, the view model is scoped to this fragment, and isViewResumed follows
 * onResume and onPause. Menus and permission results go to the VideoFeaturesView handlers. Context
 * and activity come from the host, so the fragment must be attached when they are read.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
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
 * A fragment with the video features of [VideoFeaturesView], wired like [VideoFeaturesActivity].
 */
abstract class VideoFeaturesFragment : Fragment(), VideoFeaturesView {

    override var multiPlayerView: MultiPlayerView? = null
    override var playerSettings: PlayerSettings? = MultiPlayerViewSettings.playerSettings
    override var castHandler: CastHandler? = null
    override var castSettings: CastSettings? = MultiPlayerViewSettings.castSettings
    override var mediaRouteButton: View? = null
    override var downloadHandler: DownloadHandler? = null
    override var downloadSettings: DownloadSettings = MultiPlayerViewSettings.downloadSettings
    override var isViewResumed = false
    /**
     * Scoped to this fragment, not to its activity, so each fragment gets its own view model.
     */
    override val videoFeaturesViewModel: VideoFeaturesViewModel by viewModels()
    override val lifecycleRegistry: LifecycleRegistry get() = lifecycle as LifecycleRegistry

    /**
     * requireContext throws IllegalStateException while the fragment is not attached, so read this
     * only between attach and detach.
     */
    override val viewContext: Context get() = requireContext()

    /**
     * Same rule as viewContext: requireActivity throws when there is no host activity.
     */
    override val viewActivity: FragmentActivity get() = requireActivity()

    override fun requestVideoFeaturePermissions(permissions: Array<String>, requestCode: Int) {
        // Fragment.requestPermissions routes the result back to this fragment's
        // onRequestPermissionsResult below.
        @Suppress("DEPRECATION")
        requestPermissions(permissions, requestCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addVideoFeaturesViewObservers()
    }

    override fun onResume() {
        super.onResume()
        isViewResumed = true
    }

    override fun onPause() {
        isViewResumed = false
        super.onPause()
    }

    /**
     * This callback runs only when the fragment has enabled its options menu. Unlike the activity
     * version, the feature items are added after super.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        onVideoFeaturesViewCreateOptionsMenu(menu)
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestVideoFeaturesPermissionsResult(requestCode, permissions, grantResults)
    }
}
