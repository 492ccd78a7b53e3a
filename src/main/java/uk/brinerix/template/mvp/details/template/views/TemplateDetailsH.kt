/*
 * Shows the details screen for one asset and passes most user actions on to the hosting
 * DetailsActivity. onCreate reads the starting state from the fragment arguments, including
 * Parceler-wrapped responses. onCreateView inflates the data-binding layout, and onViewCreated
 * binds the asset, favourite state and rating. onResume waits for layout, then selects and scrolls
 * to any pending currentEpisode in the episode list. For series, the first widget of the second
 * screen block holds the episode playlist, and its pagination total decides whether the
 * show-all-episodes button appears. currentEpisode, currentContent and episodesToPlay are shared
 * across the episode, season and button handlers, so the order of those calls matters.
 */
package uk.brinerix.template.mvp.details.template.views

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.santalu.aspectratioimageview.AspectRatioImageView

import org.parceler.Parcels

import uk.brinerix.template.App
import uk.brinerix.template.BR
import uk.brinerix.template.R
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.EpisodesAdapterDetailsH
import uk.brinerix.template.adapters.FabButtonsAdapter
import uk.brinerix.template.adapters.FullButtonsAdapter
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.databinding.FragmentTemplateDetailsHBinding
import uk.brinerix.template.extensions.addViewObserver
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.details.DetailsUtils
import uk.brinerix.template.utils.setCommonAssetDetailsBindingVariables
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * Acts as every button, click, touch, widget, load-more, episode and season listener for the
 * layout, and passes itself into each of those slots in setCommonAssetDetailsBindingVariables.
 */
class TemplateDetailsH : DetailsBaseFragment<FragmentTemplateDetailsHBinding>(),
    FabButtonsAdapter.OnFabButtonItemClickListener,
    FullButtonsAdapter.OnFullButtonItemClickListener,
    View.OnClickListener,
    View.OnTouchListener,
    OnItemClickedListener,
    OnLoadMoreListener,
    EpisodesAdapter.OnEpisodeItemClickListener, SeasonsAdapter.OnSeasonItemClickListener {

    /**
     * Stays -1 until onCreate reads ARG_ASSET_ID. It is bound to BR.assetId in
     * displayAssetDetails, and the season click handlers rebind BR.assetId to -1.
     */
    var assetId = -1

    var seriesId: String? = null

    /**
     * Total episode count from the playlist pagination, or 0 when there is none. For example, 10
     * loaded episodes with a total of 24 shows the show-all button, and 24 of 24 hides it. The
     * value is also passed to the activity on season and show-all clicks.
     */
    var totalSize = 0

    /**
     * -1 means no user rating. updateUserRating ignores any value that is not above 0.
     */
    private var userRating = -1

    fun getUserRating(): Int {
        return userRating
    }

    fun setUserRating(userRating: Int) {
        this.userRating = userRating
    }

    /**
     * Set in onAttach by an unchecked cast, so a host that is not a DetailsActivity throws
     * ClassCastException there.
     */
    lateinit var activity: DetailsActivity

    private var assetResponse: AssetResponse? = null

    var accountAssetInfoResponse: AccountAssetInfoResponse? = null

    private var assetEntitlementResponse: AssetEntitlementResponse? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as DetailsActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without arguments. A missing key gives 0, null or
        // false for getInt, getString and getBoolean.
        with(arguments!!) {
            assetId = getInt("ARG_ASSET_ID")
            assetName = getString("ARG_ASSET_NAME")
            assetType = getString("ARG_ASSET_TYPE")
            seriesId = getString("ARG_ASSET_SERIES_ID")
            seasonId = getString("ARG_ASSET_SEASON_ID")
            isFavourite = getBoolean("ARG_IS_FAVOURITE")
            setUserRating(getInt("ARG_USER_RATING"))
            assetEntitlementResponse = Parcels.unwrap(getParcelable("ARG_ENTITLEMENT_RESPONSE"))

            accountAssetInfoResponse =
                Parcels.unwrap(
                    getParcelable("ARG_ASSET_RESPONSE")
                )

            assetResponse = Parcels.unwrap(getParcelable("ARG_ASSET_MAIN_RESPONSE"))
            currentEpisode = Parcels.unwrap(getParcelable("ARG_CURRENT_EPISODE"))

            accessibilityIDs =
                Parcels.unwrap<DetailsAccessibilityIDs>(getParcelable("ARG_ACCESSIBILITY_IDS"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_template_details_h, container, false
        )
        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        // Runs once the layout has been measured
        binding?.root?.let { root ->
            root.addViewObserver {
                root.let {
                    val r = binding?.episodesRv?.adapter as? EpisodesAdapterDetailsH
                    val playlistContent = episodesToPlay

                    // A pending episode is consumed only when episodesToPlay is already set. It is
                    // cleared before use, so the selection and scroll run once even if the
                    // observer fires again.
                    currentEpisode?.let { episode ->

                        if (playlistContent != null) {
                            currentEpisode = null

                            accountAssetInfoResponse?.updateEpisode(episode)
                            r?.selectItemById(episode.id)

                            scrollToEpisode(playlistContent, episode)

                            activity.saveLastEpisode()
                        }
                    }

                    // Loading is hidden whether or not an episode was pending.
                    activity.displayLoading(false)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // displayAssetDetails must run first because it stores assetResponse, which the id checks
        // in updateFavourite and updateUserRating compare against.
        displayAssetDetails(assetResponse)
        updateFavourite(assetId, isFavourite)

        updateUserRating(assetId, userRating)
    }

    override fun onCheckEntitlements(assetEntitlementResponse: AssetEntitlementResponse?) {
        this.assetEntitlementResponse = assetEntitlementResponse
    }

    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        // Updates for any other asset id are ignored, as they are in updateUserRating.
        if (assetResponse?.data?.asset?.id == assetId) {
            (view?.findViewById<RecyclerView>(R.id.full_buttons_recycler_view)?.adapter as? FullButtonsAdapter)?.setUseOnImage(
                "favorite", isFavourite
            )
        }
    }

    override fun updateUserRating(assetId: Int, rating: Int) {

        if (assetResponse?.data?.asset?.id == assetId) {
            // Only positive ratings replace the shown rating, so 0 or the -1 default leave it
            // unchanged.
            if (rating > 0) {
                assetResponse?.data?.asset?.rating =
                    getUserRateOrDefaultAssetRate(rating, assetResponse)

                binding?.setVariable(BR.rating, assetResponse?.data?.asset?.rating)
            }
        }
    }

    override fun displayEpisodes(
        episodesResponse: EpisodesResponse?,
        isEntitled: Boolean,
        loadLimitedEpisodes: Boolean
    ) {

        // Clearing currentEpisode here drops any selection that onResume had not yet applied.
        currentEpisode = null

        /*Set data to Asset object*/
        val widgets = (assetResponse?.data?.screen!!.blocks[1] as Blocks)
            .content.getOrNull(0) as Widgets?
        widgets?.playlist?.contents = episodesResponse?.data

        binding?.setVariable(BR.isEntitled, isEntitled)
        binding?.setVariable(BR.isFirstTimeLoad, loadLimitedEpisodes)
        binding?.setVariable(BR.content, assetResponse?.data?.asset)
        binding?.setVariable(BR.rating, assetResponse?.data?.asset?.rating)
        binding?.setVariable(BR.accountAssetInfoResponse, accountAssetInfoResponse)
        // Rebinds every variable at once so that the layout expressions depending on the new
        // episodes are re-evaluated.
        binding?.invalidateAll()

        // seasonId comes from the first episode, or is null when the response holds none. A null
        // episodesResponse throws here.
        seasonId = if (episodesResponse!!.data.isNotEmpty()) episodesResponse.data[0].seasonId else null

        // The show-all button is hidden once episodes are shown directly.
        view?.findViewById<Button>(R.id.show_all_episodes_bt)?.visibility = View.GONE
    }

    override fun displayAssetDetails(response: AssetResponse?) {
        assetResponse = response


        binding?.setVariable(BR.assetId, assetId)
        binding?.setVariable(BR.presenter, detailsPresenter)

        val type = response?.data?.asset?.type
        val episodes = type == "series"

        if (episodes) {
            // totalSize and currentContent are set only when the second block has a widget with
            // episodes and the first block has content. Otherwise they keep their earlier values.
            if (response!!.data.screen.blocks[1].content.size > 0 &&
                response.data.screen.blocks[1].content[0].playlist.contents.size > 0 &&
                response.data.screen.blocks[0].content.size > 0
            ) {
                totalSize =
                    response.data.screen.blocks[1].content[0].playlist.pagination?.totalSize ?: 0
                currentContent = response.data.screen.blocks[1].content[0].playlist.contents[0]
            }


            // The button is visible only when fewer episodes are loaded than totalSize. Without
            // that guard, a stale or zero totalSize would hide it.
            if (response.data.screen.blocks[1].content.isEmpty() ||
                response.data.screen.blocks[1].content[0].playlist.contents.size >= totalSize)
                view?.findViewById<Button>(R.id.show_all_episodes_bt)?.visibility = View.GONE
            else view?.findViewById<Button>(R.id.show_all_episodes_bt)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.episodes_title)?.visibility = View.GONE

        } else {
            currentContent = response?.data?.asset
        }

        // The channel logo is loaded only for a non-empty URL. Otherwise the image view keeps
        // whatever it showed before.
        var url = response?.data?.asset?.videoProvider?.imageLogo?.url
        if (url != null && url.isNotEmpty()) {
            ImageUtils.setImage(view?.findViewById<ImageView>(R.id.channel_iv), url)
        }

        // Any type other than series hides the button, including a null type.
        if (type != "series") {
            view?.findViewById<Button>(R.id.show_all_episodes_bt)?.visibility = View.GONE
        }


        setCommonAssetDetailsBindingVariables(
            binding,
            response,
            this,
            accountAssetInfoResponse,
            this,
            this,
            this,
            this,
            this,
            this,
            this,
            this,
            detailsPresenter,
            seriesId,
            seasonId,
            detailsPresenter?.loadString(getString(R.string.show_all_episodes)),
            this,
            accessibilityIDs,
            assetEntitlementResponse?.isEntitled
        )

        // For movies, the image is picked by the code in the screen layout's image template, then
        // loaded at half width with a crop.
        if (type == "movies") {
            //Get the url image
            var imageUrl = response!!.data.asset.getImageByCode(response.data.screen.layout.image.imageTemplate)

            DetailsUtils.loadImageWithResizeHalfWidth(
                view?.findViewById<AspectRatioImageView>(R.id.small_image),
                imageUrl,
                "crop"
            )
        }
        // Re-announces the current episode only when equals finds it in episodesToPlay.
        // needsChecking is false, and the details pane is filled in afterwards.
        if (episodesToPlay != null && currentContent != null && episodesToPlay!!.indexOf(currentEpisode) >= 0) {
            activity.onClickEpisodeDetails(false, episodesToPlay!!, episodesToPlay!!.indexOf(currentEpisode), currentEpisode)
            currentEpisode?.let {
                setEpisodeDetails(it)
            }
        }
    }

    /**
     * New episodes are added only when the list uses EpisodesAdapterDetailsH. With any other
     * adapter they are dropped.
     */
    override fun onMoreEpisodes(newEpisodes: List<Contents>?, nextUrl: String?) {
        val adapter = view?.findViewById<RecyclerView>(R.id.episodes_rv)?.adapter

        if (adapter is EpisodesAdapterDetailsH)
            adapter.addItems(newEpisodes)
    }

    override fun displayLoading() {
        TODO("not implemented")
    }

    override fun onError() {
        TODO("not implemented")
    }

    override fun onFullAdapterSet() {
        activity.onFullAdapterSet()
    }

    /**
     * Both trailer containers, portrait and landscape, start the same trailer. The show-all button
     * asks for every season item from 0 to totalSize.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.trailer_container_landscape_ll, R.id.trailer_container_ll -> {
                activity.playTrailer()
            }

            R.id.rating_bar -> activity.showRatingBar(currentContent)
            R.id.show_all_episodes_bt -> activity.onLoadSeasonItemClicked(currentContent, 0, totalSize)
        }
    }

    /**
     * Returns true, so every touch event is consumed. The click and the rating prompt happen only
     * on ACTION_UP.
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        if (motionEvent?.action == MotionEvent.ACTION_UP) {
            view?.performClick()
            activity.showRatingOnTouch()
        }
        return true
    }

    /**
     * The download check in handleAPIButtonClick runs before the activity handles the button. The
     * full-button handler below uses the same order.
     */
    override fun onFabButtonItemClicked(buttonParam: AssetLayout.IconButton?) {
        handleAPIButtonClick(buttonParam?.action)

        activity.onFabButtonItemClicked(buttonParam, currentContent)
    }

    override fun onFullButtonItemClicked(buttonParam: AssetLayout.FullButton?) {
        handleAPIButtonClick(buttonParam?.action)

        activity.onFullButtonItemClicked(buttonParam, currentContent)
    }

    override fun onItemClicked(
        widget: BasicWidget?,
        playListId: String?,
        position: Int,
        content: Contents?
    ) {
        activity.onItemClicked(widget, playListId, position, content)
    }

    override fun loadMore(widget: BasicWidget?, playlistId: String?, nextUrl: String?) {
        activity.loadMore(widget, playlistId, nextUrl)
    }

    override fun loadMoreEpisodes() {
        activity.loadMoreEpisodes()
    }

    override fun onClickEpisodeDetails(
        episodesList: List<Contents>?,
        positionToShow: Int
    ) {
        activity.onClickEpisodeDetails(episodesList, positionToShow)
    }

    override fun onClickEpisodeDetails(
        needsChecking: Boolean,
        episodesList: List<Contents>?,
        positionToShow: Int,
        episodeUnit: Contents?
    ) {

        // Returns early when the ids match, which also covers both being null. Repeated taps on
        // the same episode therefore neither notify the activity nor refresh the pane.
        if (currentEpisode?.id == episodeUnit?.id) return
        activity.onClickEpisodeDetails(
            needsChecking,
            episodesList,
            positionToShow,
            episodeUnit
        )

        // The selection is stored only after the activity has been told, so the early-return check
        // above compares against the previous episode.
        currentEpisode = episodeUnit
        currentEpisode?.let {
            setEpisodeDetails(it)
        }
    }

    /**
     * Scrolls the episode list to the given episode, using equals to find it. Nothing happens when
     * the episode is not in the list.
     */
    private fun scrollToEpisode(episodesList: List<Contents>, episodeUnit: Contents) {
        val index = episodesList.indexOf(episodeUnit)
        if (index >= 0) {
            // Posting defers the scroll to a later message on this thread's looper, after the
            // pending layout work.
            Handler().post {

                val episodesRv = view?.findViewById<RecyclerView>(R.id.episodes_rv)
                if (episodesRv != null) {
                    if (App.isPhone) {
                        val layoutManager = view?.findViewById<RecyclerView>(R.id.episodes_rv)
                            ?.layoutManager as LinearLayoutManager
                        // On phones the target is placed near the middle of the list. For example,
                        // with positions 3 to 9 visible, visibleRange is 3, and index 10 scrolls
                        // to position 7. For index 2, maxOf clamps -1 to 0.
                        val visibleRange = (layoutManager.findLastVisibleItemPosition() -
                                layoutManager.findFirstVisibleItemPosition()) / 2
                        layoutManager.scrollToPositionWithOffset(maxOf(index - visibleRange, 0), 0)
                    } else {
                        view?.findViewById<RecyclerView>(R.id.episodes_rv)
                            ?.scrollToPosition(index)
                    }
                }
            }
        }
    }

    override fun onDownloadEpisodeItemClicked(episode: Contents?) {
        activity.onDownloadEpisodeItemClicked(episode)
    }

    override fun onPlayEpisodeItemClicked(
        episodesList: List<Contents>?,
        positionToPlay: Int
    ) {
        // Uses the clicked item's id, or -1 when the list or item is null. A position outside the
        // list throws.
        val itemUid = episodesList?.get(positionToPlay)?.id ?: -1
        activity.onPlayEpisodeItemClicked(episodesList, itemUid, currentContent)
    }

    override fun onShareEpisodeItemClicked(episode: Contents?) {
        activity.onShareEpisodeItemClicked(episode)
    }

    /**
     * Marks the season as current content and refreshes the season list. It also rebinds
     * BR.assetId to -1, then smooth-scrolls to the position 200 ms later, after the refresh has
     * laid out.
     */
    override fun onLoadSeasonAItemClicked(
        seasonUnit: Contents?,
        position: Int,
        smoothScroller: RecyclerView.SmoothScroller?
    ) {
        smoothScroller?.targetPosition = position
        val seasonsRv = view?.findViewById<RecyclerView>(R.id.seasons_rv)

        seasonsRv?.adapter?.notifyDataSetChanged()
        currentContent = seasonUnit
        binding?.setVariable(
            BR.assetId,
            -1
        )
        if (smoothScroller != null) {
            // view!! is evaluated only when a scroller is given, and throws if the view is already
            // gone.
            view!!.findViewById<RecyclerView>(R.id.seasons_rv)
                .postDelayed({ seasonsRv?.layoutManager?.startSmoothScroll(smoothScroller) }, 200)
        }
        activity.onLoadSeasonAItemClicked(seasonUnit, position, totalSize)
    }

    /**
     * Follows the same steps as onLoadSeasonAItemClicked but passes the click to the activity's
     * onLoadSeasonItemClicked.
     */
    override fun onLoadSeasonItemClicked(
        seasonUnit: Contents?,
        position: Int,
        smoothScroller: RecyclerView.SmoothScroller?
    ) {
        smoothScroller?.targetPosition = position
        val seasonsRv = view?.findViewById<RecyclerView>(R.id.seasons_rv)

        seasonsRv?.adapter?.notifyDataSetChanged()
        currentContent = seasonUnit
        binding?.setVariable(
            BR.assetId,
            -1
        )
        if (smoothScroller != null) {
            view!!.findViewById<RecyclerView>(R.id.seasons_rv)
                .postDelayed({ seasonsRv?.layoutManager?.startSmoothScroll(smoothScroller) }, 200)
        }
        activity.onLoadSeasonItemClicked(seasonUnit, position, totalSize)
    }

    override fun onDownloadSeasonItemClicked(seasonUnit: Contents?) {
        activity.onDownloadSeasonItemClicked(seasonUnit)
    }

    override fun onShareSeasonItemClicked(seasonUnit: Contents?) {
        activity.onShareSeasonItemClicked(seasonUnit)
    }

    /**
     * Fills the episode pane with the image, duration, title and description. Does nothing once
     * the binding is gone.
     */
    private fun setEpisodeDetails(episode: Contents?) {
        if (binding == null) return

        // get image
        val url = episode?.image?.getImageUrl()

        // display image
        DetailsUtils.loadImageWithResizeHalfWidth(
            view?.findViewById<AspectRatioImageView>(R.id.small_image),
            url,
            "crop"
        )

        // Throws ClassCastException if detailsPresenter is not a BasePresenter.
        DetailsUtils.setDuration(
            view?.findViewById<TextView>(R.id.episode_duration_tv),
            episode,
            detailsPresenter as BasePresenter
        )

        view?.findViewById<TextView>(R.id.episode_title_tv)?.text =
            episode?.name
        view?.findViewById<TextView>(R.id.episode_description_tv)?.text =
            episode?.getDetailsDescription()

        var position: Int = -1
        if (view?.findViewById<RecyclerView>(R.id.episodes_rv)
                ?.adapter is EpisodesAdapterDetailsH
        ) {

            // Finds the episode by id rather than by equals. episodesToPlay must not be null
            // whenever this adapter is in use, or this throws.
            for ((index, elm) in episodesToPlay!!.withIndex()) {
                val id = elm.id
                if (episode != null && id == episode.id) {
                    position = index
                    break
                }
            }

            val adapter = view?.findViewById<RecyclerView>(R.id.episodes_rv)
                ?.adapter as EpisodesAdapterDetailsH

            // The list is scrolled and the item highlighted only when the episode was found.
            // Otherwise the previous highlight stays.
            if (position != -1) {
                view?.findViewById<RecyclerView>(R.id.episodes_rv)
                    ?.smoothScrollToPosition(position)
                adapter.setSelectedItem(position)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only the download action is handled, and only while an episode is selected. It then passes
     * the adapter's playlist and the asset to DetailsUtils.setEpisodesList.
     */
    private fun handleAPIButtonClick(action: String?) {
        if (action == "download") {
            if (currentEpisode != null) {
                val adapter =
                    view?.findViewById<RecyclerView>(R.id.episodes_rv)?.adapter

                if (adapter is EpisodesAdapterDetailsH) {
                    DetailsUtils.setEpisodesList(
                        adapter.playlistContent,
                        assetResponse?.data?.asset
                    )
                }
            }
        }
    }
}
