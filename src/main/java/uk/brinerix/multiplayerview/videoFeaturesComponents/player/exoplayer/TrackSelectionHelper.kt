package uk.brinerix.multiplayerview.videoFeaturesComponents.player.exoplayer

import android.app.AlertDialog
import android.content.Context
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo
import com.google.android.exoplayer2.trackselection.TrackSelection
import uk.brinerix.multiplayerview.settings.VideoSettings

/**
 * The track choices of one renderer (video, audio or subtitles) as [VideoSettings] options, and
 * the option chosen for each renderer.
 */
class TrackSelectionHelper(
    private val trackSelector: DefaultTrackSelector,
    private val adaptiveTrackSelectionFactory: TrackSelection.Factory?
) {
    private val selectedOptions = mutableMapOf<Int, VideoSettings?>()

    /**
     * One option per track group of the renderer, with an "auto" option first when [withAuto].
     */
    @JvmOverloads
    fun getOptionsForIndex(trackInfo: MappedTrackInfo?, rendererIndex: Int, withAuto: Boolean = true): ArrayList<VideoSettings> {
        val options = ArrayList<VideoSettings>()
        val groups = trackInfo?.takeIf { rendererIndex in 0 until it.length }?.getTrackGroups(rendererIndex) ?: return options
        if (withAuto && adaptiveTrackSelectionFactory != null) options.add(VideoSettings(id = "auto", language = null, isAuto = true))
        for (group in 0 until groups.length) {
            options.add(VideoSettings(id = group.toString(), language = null, groupIndex = group, trackIndex = 0))
        }
        return options
    }

    /** Remembers [option] as the choice for the renderer; null goes back to automatic choice. */
    fun selectVideoOption(context: Context?, trackInfo: MappedTrackInfo?, rendererIndex: Int, option: VideoSettings?) {
        if (trackInfo == null || rendererIndex < 0) return
        selectedOptions[rendererIndex] = option?.takeUnless { it.isAuto }
    }

    fun getSelectedOption(rendererIndex: Int): VideoSettings? = selectedOptions[rendererIndex]

    /** Lets the user pick one of the renderer's options. */
    fun showSelectionDialog(context: Context, title: String, trackInfo: MappedTrackInfo?, rendererIndex: Int) {
        val options = getOptionsForIndex(trackInfo, rendererIndex)
        if (options.isEmpty()) return
        val selected = options.indexOfFirst { it == getSelectedOption(rendererIndex) }.coerceAtLeast(0)
        AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(options.map { it.language ?: it.id }.toTypedArray(), selected) { dialog, which ->
                selectVideoOption(context, trackInfo, rendererIndex, options[which])
                dialog.dismiss()
            }
            .show()
    }
}
