/*
 * Runs a full-screen image slideshow. On creation it asks ScreensaverPresenter for a playlist, and
 * the presenter calls displayPlaylist to fill a ViewPager. A Timer then moves to the next page at
 * a fixed interval and wraps back to the first. Any user interaction or a fetch error finishes the
 * activity.
 */
package uk.brinerix.template.mvp.screensaver

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_screensaver.*

import uk.brinerix.template.R
import uk.brinerix.template.adapters.ScreensaverAdapter
import uk.brinerix.template.extensions.setActivityOrientation
import uk.brinerix.template.extensions.setFullscreen
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Image
import uk.brinerix.template.models.dto.PlaylistResponse
import uk.brinerix.template.models.dto.Widgets

class ScreensaverActivity : AppCompatActivity(), ScreensaverView {

    /**
     * Built lazily on first access in onCreate, so the presenter's screensaver info is read at
     * that point.
     */
    val presenter: ScreensaverPresenter by lazy { ScreensaverPresenter(this) }
    private val images = ArrayList<Image>()
    private var slideTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_screensaver)
        // Orientation and full screen handling
        setActivityOrientation()
        setFullscreen()
        // Get playlist
        presenter.getPlaylist()
        // Setup slide timer
        val screensaver = presenter.screensaver ?: return
        slideTimer = Timer()
        slideTimer?.scheduleAtFixedRate(
                        SlideTimer(), screensaver.autoScrollTimeout, screensaver.autoScrollTimeout)
    }

    override fun onDestroy() {
        // Stops the background task so it no longer posts page changes after the activity is gone.
        slideTimer?.cancel()
        slideTimer = null
        super.onDestroy()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Any touch or key press ends the screensaver.
        finish()
    }

    override fun displayPlaylist(playlistResponse: PlaylistResponse) {
        // Only the first widget of the first block supplies images.
        val block = playlistResponse.screen.blocks.get(0) as Blocks
        val widget = block.content.get(0) as Widgets
        val playlist = widget.playlist
        // Add images
        for (content in playlist.contents) { images.add(content.image) }
        // Set up ViewPager
        screensaver_images_vp.adapter = ScreensaverAdapter(images)

    }

    override fun displayLoading(isLoading: Boolean) {
        screensaver_pb.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onError(error: Error?) {
        finish()
    }

    inner class SlideTimer: TimerTask() {
        override fun run() {
            runOnUiThread {
                // Timer tasks run on a background thread, so the pager is changed on the UI
                // thread. With 3 images, item 1 moves to 2 and item 2 wraps to 0.
                if (screensaver_images_vp.currentItem < images.size - 1) {
                    screensaver_images_vp.setCurrentItem(screensaver_images_vp.currentItem + 1, true)
                } else {
                    screensaver_images_vp.setCurrentItem(0, true)
                }
            }
        }
    }

}
