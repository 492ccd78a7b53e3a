/*
 * Shows a settings dialog with subtitle, audio and video buttons whose labels are loaded through
 * BasePresenter. Each button is shown only if the player reports that option. The audio and
 * subtitle buttons open the player's own language dialogs and pass in one shared callback. That
 * callback tells the hosting activity, if it implements SubTitleListener, when a choice is
 * accepted, and closes this dialog in either case. Closing the dialog also puts the host activity
 * back into fullscreen.
 */
package uk.brinerix.template.mvp.player

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerSettingsCallbacks
import uk.brinerix.template.R
import uk.brinerix.template.extensions.setFullscreen
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.mvp.base.BasePresenter

class PlayerSettingsDialogFragment : DialogFragment() {

    /**
     * Assigned only by newInstance and kept only in memory. onViewCreated and the click handlers
     * check isInitialized, but the three closed-caption methods below read it without checking.
     */
    private lateinit var videoView : MultiPlayerView


    internal var subTitleListener: SubTitleListener? = null

    interface SubTitleListener {
        fun subTitleOptionsSelected()
    }

    companion object {
        @JvmStatic
        fun newInstance(multiPlayerView : MultiPlayerView): PlayerSettingsDialogFragment =
            PlayerSettingsDialogFragment().apply {
                this.videoView = multiPlayerView
            }
    }



    /**
     * The listener is set only when the host context implements SubTitleListener; otherwise
     * onAccept just dismisses.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context as? SubTitleListener)?.let {
            subTitleListener = it
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.color.color_no_1)
        // This runs before the dialog gets its content view, which requesting a window feature
        // requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_player_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each label is a key read from string resources and passed to presenter.loadString, which
        // supplies the displayed text.
        val presenter = BasePresenter.getInstance()

        requireView().findViewById<TextView>(R.id.title_settings_tv).text =
            presenter.loadString(getString(R.string.settings_key))
        requireView().findViewById<Button>(R.id.subtitles_bt).text =
            presenter.loadString(getString(R.string.subtitles_key))
        requireView().findViewById<Button>(R.id.audio_bt).text =
            presenter.loadString(getString(R.string.audio_key))
        requireView().findViewById<Button>(R.id.video_bt).text =
            presenter.loadString(getString(R.string.video_key))

        if (::videoView.isInitialized){
            requireView().findViewById<View>(R.id.audio_bt).setVisible(videoView.getHasAudioTracks())
            requireView().findViewById<View>(R.id.video_bt).setVisible(videoView.getHasVideoQuality())
            requireView().findViewById<View>(R.id.subtitles_bt).setVisible(videoView.getHasSubtitles())
        }

        // One callback object serves both the audio and the subtitle dialogs, so accepting either
        // one fires subTitleOptionsSelected.
        val callback = object : PlayerSettingsCallbacks {
            override fun onAccept() {
                subTitleListener?.subTitleOptionsSelected()
                dismiss()
            }

            override fun onCancel() {

                dismiss()
            }
        }
        requireView().findViewById<Button>(R.id.audio_bt).setOnClickListener {
            if (::videoView.isInitialized){
                videoView.showAudioLanguageDialog(callback)
            }
        }

        // The video button is shown when quality options exist, but clicking it does nothing.
        requireView().findViewById<Button>(R.id.video_bt).setOnClickListener {
        }

        requireView().findViewById<Button>(R.id.subtitles_bt).setOnClickListener {
            if (::videoView.isInitialized){
                videoView.showSubtitlesLanguageDialog(callback)
            }
        }

        requireView().findViewById<TextView>(R.id.close_button).setOnClickListener {
            dismiss()
        }
    }

    /**
     * These three methods call videoView directly, so they need an instance created through
     * newInstance; otherwise the lateinit access throws.
     */
    fun hideClosedCaption() {
            videoView.hideSubtitles()
        }

    fun showClosedCaption(){
        videoView.showSubtitles()
    }

    fun isClosedCaptioningEnabled():Boolean? {
        return videoView.isSubtitlesEnabled()
    }

    override fun onStart() {
        super.onStart()

        dialog?.apply {
            window?.apply {

                // The window width is fixed to popup_content_width and the height wraps the
                // content. This is set each time the dialog starts.
                val dimension = resources.getDimensionPixelSize(R.dimen.popup_content_width)
                val height = ViewGroup.LayoutParams.WRAP_CONTENT

                setLayout(dimension, height)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        (activity as? AppCompatActivity)?.setFullscreen()
        super.onDismiss(dialog)
    }

}
