/*
 * Builds the screen in code under the inflated root: a vertical column holding a MultiPlayerView
 * sized from the screen height and a BlockList that fills the rest. The presenter loads the
 * option's blocks by menu id and option id. displayContent puts them in the list, takes the first
 * playlist entry found in them and, once the parental check passes, asks for its video info, whose
 * answer starts playback. The root is hidden at creation; displayNoContent shows it, and the other
 * paths set contentReady, a delegated property that is handed this fragment. Of the LiveTvView
 * methods only onPinCheck does anything here, and of the player callbacks only onPlayerReady.
 */
package uk.brinerix.template.mvp.autoPlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast
import org.parceler.Parcels
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks
import uk.brinerix.template.R
import uk.brinerix.template.adapters.LiveTvGridAdapter
import uk.brinerix.template.callbacks.LoadingCallback
import uk.brinerix.template.databinding.FragmentAutoPlayBinding
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BaseOptionsFragment
import uk.brinerix.template.mvp.livetv.LiveTvPresenter
import uk.brinerix.template.mvp.livetv.LiveTvView
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList

/**
 * An auto-play menu option: the option's first channel starts playing in the player on top
 * without a click (after the parental PIN when its rating asks for one), with the option's blocks
 * below. The screen is shown once both the blocks and the video are ready.
 */
class AutoPlayFragment : BaseOptionsFragment(), AutoPlayView, LiveTvView, PlayerCallbacks {

    /**
     * The entry picked in displayContent; onVideoInfo and onPinCheck read it after their
     * asynchronous steps.
     */
    var currentContent: Contents? = null
    /** The blocks arrived; the content is shown once the video is ready too. */
    var dataReady = false
    var isParentalPinDismiss = false
    /** Checks the parental PIN; its answer arrives in onPinCheck. */
    var liveTvPresenter: LiveTvPresenter? = null

    /**
     * Starts false; every assignment goes through AutoPlayContentReadyProperty, which holds a
     * reference to this fragment.
     */
    private var contentReady by AutoPlayContentReadyProperty(false, this)
    private val presenter by lazy { AutoPlayPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl()) }
    private var binding: FragmentAutoPlayBinding? = null
    private var playerView: MultiPlayerView? = null
    private var blockList: BlockList? = null
    /**
     * An empty PopupWindow at first, so the isShowing check and the dismiss calls work before any
     * PIN popup exists; playWithParentalPin replaces it.
     */
    private var popupWindow = PopupWindow()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentAutoPlayBinding.inflate(inflater, container, false)
        this.binding = binding
        liveTvPresenter = LiveTvPresenter(this, CmsRepositoryImpl())

        val settings = AutoPlaySettings.createAutoPlaySettings(0.8f)
        val column = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val player = MultiPlayerView(requireContext())
        // The player height is heightPixels times playerHeightRootViewPercentage, cut to Int: with
        // a value of 0.5 on a 1999 px screen it is 999 px.
        column.addView(player, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (resources.displayMetrics.heightPixels * settings.playerHeightRootViewPercentage).toInt()))
        val blocks = BlockList(requireContext(), null)
        blocks.setFragmentManager(childFragmentManager)
        // Clicks that carry no item are ignored; the rest go to AppUtils.dealWithItemClick with
        // this fragment.
        blocks.setOnItemClickListener { _, _, _, clickedItem -> clickedItem?.let { AppUtils.dealWithItemClick(this, it) } }
        // A height of 0 with weight 1 gives the block list all the height the player leaves.
        column.addView(blocks, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        (binding.root as ViewGroup).addView(column)
        playerView = player
        blockList = blocks
        player.createPlayerView(this, this, null)

        showScreenContent(false)
        // The option is unwrapped from its Parcels wrapper. Without arguments, menuOptions is null
        // and both ids passed to the presenter fall back to 0.
        menuOptions = arguments?.getParcelable<android.os.Parcelable>(ARG_OPTION)?.let { Parcels.unwrap(it) }
        presenter.loadAutoPlayContent(arguments?.getInt(ARG_MENU_ID) ?: 0, menuOptions?.id ?: 0)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        playerView?.pause()
    }

    override fun onResume() {
        super.onResume()
        playerView?.resume()
    }

    override fun onDestroyView() {
        // The PIN popup is closed and the player destroyed while the view still exists, and the
        // presenter is detached, all before super.
        if (popupWindow.isShowing) popupWindow.dismiss()
        playerView?.destroy()
        presenter.detach()
        super.onDestroyView()
    }

    fun showScreenContent(show: Boolean) {
        // INVISIBLE rather than GONE, so the column keeps its size and layout while hidden.
        binding?.root?.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    //region AutoPlayView

    override fun displayLoading(isLoading: Boolean) {
        (activity as? LoadingCallback)?.setIsLoading(isLoading)
    }

    /**
     * Loading state and errors reach the host activity only if it implements LoadingCallback;
     * otherwise they are dropped.
     */
    override fun onError(error: Error?) {
        (activity as? LoadingCallback)?.onLoadingError(error)
    }

    /**
     * Null blocks are removed, and a missing or empty list goes to displayNoContent, which ends
     * loading and shows the screen.
     */
    override fun displayContent(isVerticalSingleBlockConfigLayout: Boolean, contentBlocks: List<Blocks?>?) {
        val blocks = contentBlocks?.filterNotNull()
        if (blocks.isNullOrEmpty()) {
            displayNoContent()
            return
        }
        blockList?.setVideoFeaturesView(this)?.setItems(blocks)
        dataReady = true
        // Searches the blocks in order, then each block's content items, then each item's playlist
        // contents, and keeps the first. For example, if block 1 has no content and the first item
        // of block 2 has playlist contents [a, b], a is picked.
        val first = blocks.asSequence().mapNotNull { it.content }.flatten()
                .mapNotNull { it.playlist?.contents }.flatten().firstOrNull()
        // With nothing to play, the blocks alone make the screen ready.
        if (first == null) {
            contentReady = true
            return
        }
        currentContent = first
        playWithParentalPin(first)
    }

    override fun displayNoContent() {
        displayLoading(false)
        showScreenContent(true)
    }

    /** The stream of the current channel; an empty answer (a failed request) shows the screen without video. */
    override fun onVideoInfo(videoInfoResponse: VideoInfoResponse) {
        // createPlayVideoParams is given 0L and the current content; a response without data or
        // stream leaves the player untouched.
        videoInfoResponse.data?.stream?.let { playerView?.playVideo(it.createPlayVideoParams(0L, currentContent)) }
        // contentReady takes dataReady rather than true, so it only turns true once the blocks
        // have been received.
        contentReady = dataReady
    }

    //endregion

    /**
     * Asks for the parental PIN when controls are on and the channel's rating for the user's
     * country is above the allowed level (or missing), unless it was given on this screen already.
     */
    private fun playWithParentalPin(content: Contents) {
        val setting = if (presenter.hasParentalControlsActive()) presenter.userInfo?.parentalControls?.setting else null
        // A PIN is asked for only with a non-null setting whose id is not 0 and no PIN yet given
        // for auto play. Then the rating for the setting's country decides: level 16 against an
        // allowed 12 asks, 12 against 12 does not, and no rating for that country asks too.
        val needsPin = setting != null && setting.id != 0 && !AppUtils.hasInsertedParentalPinForAutoPlay() &&
                (content.ageRating?.firstOrNull { it.countryCode == setting.countryCode }
                        ?.let { it.level > setting.level } ?: true)
        if (!needsPin) {
            presenter.getVideoInfo(content)
            return
        }
        // Each label is a resource key looked up through presenter.loadString. The returned popup
        // replaces popupWindow, so onPinCheck and onDestroyView close this one.
        popupWindow = PopupUtils.displayInsertPinPopup(requireContext(),
                presenter.loadString(getString(R.string.insert_pin_key)),
                presenter.loadString(getString(R.string.pin_key)),
                presenter.loadString(getString(R.string.confirm)),
                presenter.loadString(getString(R.string.cancel)),
                presenter.loadString(getString(R.string.pin_length_wrong_key)),
                AutoPlayParentalPinCallbacks(this) { showContentIfReady ->
                    // Without the PIN the blocks are shown, without the video.
                    if (!showContentIfReady) contentReady = dataReady
                }, null)
    }

    //region LiveTvView

    override fun onPinCheck(success: Boolean, message: String?) {
        // A good PIN is remembered for auto play, so later checks skip the popup. The dismiss
        // listener is cleared before dismiss so that it does not run, and then the video info of
        // the current content is fetched.
        if (success) {
            AppUtils.setHasInsertedParentalPinForAutoPlay(true)
            popupWindow.setOnDismissListener(null)
            popupWindow.dismiss()
            currentContent?.let { presenter.getVideoInfo(it) }
        } else if (!message.isNullOrEmpty()) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    // The live TV guide, its pages and entitlement answers are not used on this screen.
    override fun displayContent(epgData: EpgResponse.Data?) {}

    override fun displayContent(epgData: EpgResponse.Data?, onNowData: EpgResponse.Data?) {}

    override fun displayLoadMoreItems(adapter: LiveTvGridAdapter?, epgResponse: EpgResponse?) {}

    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {}

    override fun displayPlaylistPage(widget: BasicWidget?, playlist: Playlist?, nextPageUrl: String?) {}

    override fun onVideoInfo(videoInfoResponse: VideoInfoResponse?, content: Contents?) {}

    override fun onEntitlements(entitled: Boolean) {}

    override fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?) {}

    //endregion

    //region PlayerCallbacks

    override fun onPlayerReady(playOnReady: Boolean) = displayLoading(false)

    override fun onBuffering() {}

    override fun onVideoEnded() {}

    override fun onPlayerError(errorCode: String?) {}

    override fun onServerStoppedStreamingError(message: String?) {}

    override fun onPlayerInitialized() {}

    override fun onAdBreakStarted() {}

    override fun onAdBreakEnded() {}

    override fun onAdMarkerListLoaded(adMarkerTimeList: List<Long>, adMarkerPercentageList: List<Int>) {}

    override fun updateOptions(subtitlesOptions: ArrayList<VideoSettings>?, audioOptions: ArrayList<VideoSettings>?, videoOptions: ArrayList<VideoSettings>?) {}

    //endregion

    companion object {
        private const val ARG_MENU_ID = "ARG_MENU_ID"
        private const val ARG_OPTION = "ARG_OPTION"

        /**
         * The option travels under ARG_OPTION as a Parcels wrapper and is unwrapped again in
         * onCreateView.
         */
        fun newInstance(menuId: Int, option: Options): AutoPlayFragment = AutoPlayFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_MENU_ID, menuId)
                putParcelable(ARG_OPTION, Parcels.wrap(option))
            }
        }
    }
}
