/*
 * Shows the detail screen for one asset through a data-bound layout. onCreate reads the asset,
 * entitlement, account info, accessibility IDs and current episode from the fragment arguments.
 * onViewCreated then calls displayAssetDetails, which pushes those values into the binding
 * variables. For a series, the screen blocks at index 0 and 1 are read as seasons and episodes.
 * From them it picks the current season, the episode total and whether the show-all button
 * appears. Layout clicks, touches and adapter callbacks come back to this fragment and are
 * forwarded to the host activity, usually with currentContent attached. That field is shared state
 * changed by displayAssetDetails and by season clicks.
 */
package uk.brinerix.template.mvp.details.template.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.iarcuschin.simpleratingbar.SimpleRatingBar

import org.parceler.Parcels

import uk.brinerix.template.BR
import uk.brinerix.template.R
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.FabButtonsAdapter
import uk.brinerix.template.adapters.FullButtonsAdapter
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.databinding.TemplateFragmentDetailsBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.extensions.hasTrailer
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

abstract class TemplateDetails : DetailsBaseFragment<TemplateFragmentDetailsBinding>(),
    FullButtonsAdapter.OnFullButtonItemClickListener,
    FabButtonsAdapter.OnFabButtonItemClickListener,
    View.OnClickListener,
    View.OnTouchListener,
    OnItemClickedListener,
    EpisodesAdapter.OnEpisodeItemClickListener,
    SeasonsAdapter.OnSeasonItemClickListener,
    OnLoadMoreListener {

    /**
     * Assigned in onAttach by casting the context, so a host of any other type makes the cast
     * throw. Any forwarding callback that runs before onAttach throws because the property is not
     * yet initialised.
     */
    lateinit var activity: DetailsActivity

    /**
     * Loaded from the arguments in onCreate and replaced by displayAssetDetails. updateFavourite
     * and updateUserRating compare their assetId with this asset's id, so updates for any other
     * asset are ignored.
     */
    private var assetResponse: AssetResponse? = null

    /**
     * Holds the episode total from the pagination of the first episodes playlist, or 0 when it is
     * absent. It is compared with the loaded episode count to decide whether the show-all button
     * is visible, and it is passed to the activity on season and show-all clicks.
     */
    var totalSize: Int = 0

    private var assetEntitlementResponse: AssetEntitlementResponse? = null

    private var accountAssetInfoResponse: AccountAssetInfoResponse? = null

    /**
     * Stays -1 only until onCreate runs; Bundle.getInt returns 0 when the argument is missing.
     */
    var assetId: Int = -1

    /**
     * updateUserRating ignores values of 0 or less, so the -1 default and a missing argument both
     * mean no user rating.
     */
    var userRating = -1

    /**
     * Found once in onCreateView; displayAssetDetails shows it only when the app's rating setting
     * equals 1.
     */
    var ratingBar: SimpleRatingBar? = null

    var detailsTitleText: TextView? = null

    var seriesId: String? = null

    /**
     * Casts the context to DetailsActivity before any callback can forward to it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as DetailsActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must exist. The entitlement, account and main asset entries must also
        // unwrap to their exact types, because plain casts throw otherwise. The current episode
        // uses a safe cast, so it may end up null.
        arguments!!.run {
            assetId = getInt("ARG_ASSET_ID")
            assetName = getString("ARG_ASSET_NAME")
            assetType = getString("ARG_ASSET_TYPE")
            seriesId = getString("ARG_ASSET_SERIES_ID")
            seasonId = getString("ARG_ASSET_SEASON_ID")
            isFavourite = getBoolean("ARG_IS_FAVOURITE")
            userRating = getInt("ARG_USER_RATING")
            assetEntitlementResponse =
                Parcels.unwrap<Any>(getParcelable("ARG_ENTITLEMENT_RESPONSE")) as AssetEntitlementResponse
            accountAssetInfoResponse =
                Parcels.unwrap<Any>(getParcelable("ARG_ASSET_RESPONSE")) as AccountAssetInfoResponse
            assetResponse = Parcels.unwrap<Any>(getParcelable("ARG_ASSET_MAIN_RESPONSE")) as AssetResponse
            accessibilityIDs =
                Parcels.unwrap<DetailsAccessibilityIDs>(getParcelable("ARG_ACCESSIBILITY_IDS"))
            currentEpisode = Parcels.unwrap<Any>(getParcelable("ARG_CURRENT_EPISODE")) as? Contents
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the returned root view is added to the container by the
        // fragment framework.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.template_fragment_details,
            container,
            false
        )

        ratingBar = binding?.root?.findViewById(R.id.rating_bar)
        detailsTitleText = binding?.root?.findViewById(R.id.details_title_tv)

        return binding?.root
    }

    /**
     * Runs once the view exists, because displayAssetDetails looks views up through view. The
     * details are bound first so the favourite and rating checks compare against the asset now on
     * screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        displayAssetDetails(assetResponse)
        updateFavourite(assetId, isFavourite)
        updateUserRating(assetId, userRating)
    }

    /**
     * Only stores the response; the bound isEntitled flag reads it the next time
     * displayAssetDetails runs.
     */
    override fun onCheckEntitlements(assetEntitlementResponse: AssetEntitlementResponse?) {
        this.assetEntitlementResponse = assetEntitlementResponse
    }

    /**
     * Each button adapter is checked on its own, so the "favorite" image state is updated in
     * whichever of the two lists currently holds its adapter.
     */
    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        if (assetResponse?.data?.asset?.id == assetId) {
            if (binding?.fabsRecyclerView?.adapter is FabButtonsAdapter)
                (binding?.fabsRecyclerView?.adapter as FabButtonsAdapter).setUseOnImage(
                    "favorite",
                    isFavourite
                )

            if (binding?.fullButtonsRecyclerView?.adapter is FullButtonsAdapter)
                (binding?.fullButtonsRecyclerView?.adapter as FullButtonsAdapter).setUseOnImage(
                    "favorite",
                    isFavourite
                )
        }
    }

    /**
     * For example, with asset id 42, a call with (42, 3) replaces the stored rating with
     * getUserRateOrDefaultAssetRate(3, …) and rebinds it. A call with (42, 0) or (43, 3) changes
     * nothing.
     */
    override fun updateUserRating(assetId: Int, rating: Int) {
        if (assetResponse?.data?.asset?.id == assetId && rating > 0) {
            assetResponse?.data?.asset?.apply {
                this.rating = getUserRateOrDefaultAssetRate(rating, assetResponse)
            }
            binding?.setVariable(BR.rating, assetResponse?.data?.asset?.rating)
        }
    }

    /**
     * The screen must be non-null and hold at least two blocks. When the episodes block has no
     * content, getOrNull(0) yields null and the episodes are not stored. invalidateAll forces the
     * layout to re-evaluate every binding expression against the new playlist.
     */
    override fun displayEpisodes(
        episodesResponse: EpisodesResponse?,
        isEntitled: Boolean,
        loadLimitedEpisodes: Boolean
    ) {
        assetResponse?.data?.screen!!.blocks[1]!!.content.getOrNull(0)?.playlist?.contents =
            episodesResponse?.data
        binding?.setVariable(BR.isEntitled, isEntitled)
        binding?.setVariable(BR.isFirstTimeLoad, loadLimitedEpisodes)
        binding?.setVariable(BR.content, assetResponse?.data?.asset)
        binding?.setVariable(BR.rating, assetResponse?.data?.asset?.rating)
        binding?.setVariable(BR.accountAssetInfoResponse, accountAssetInfoResponse)
        binding?.invalidateAll()
        view!!.findViewById<Button>(R.id.show_all_episodes_bt).visibility = View.GONE
    }

    override fun displayAssetDetails(assetResponse: AssetResponse?) {

        this.assetResponse = assetResponse
        // Series screens are expected to put the seasons block at index 0 and the episodes block
        // at index 1.
        if (assetResponse?.data?.asset?.type == "series") {

            val seasonBlocks: Blocks = assetResponse!!.data.screen.blocks[0]
            val episodesBlocks: Blocks = assetResponse.data.screen.blocks[1]

            // totalSize and the current season are taken only when both blocks have content and
            // the first episodes playlist is non-empty. Otherwise totalSize keeps its earlier
            // value.
            if (episodesBlocks.content.size > 0 && episodesBlocks.content[0].playlist.contents.size > 0 && seasonBlocks.content.size > 0) {

                totalSize = episodesBlocks.content[0].playlist.pagination.totalSize ?: 0
                if (seasonBlocks.content[0].playlist.contents.size > 0) {
                    currentContent = seasonBlocks.content[0].playlist.contents[0] as Contents
                }
            }

            // For example, 10 loaded episodes with totalSize 25 show the button, while 25 of 25
            // hide it. An empty episodes block also hides it.
            if (episodesBlocks.content.size > 0 && episodesBlocks.content[0].playlist.contents.size < totalSize) {
                binding?.showAllEpisodesBt?.visibility = View.VISIBLE
            } else {
                binding?.showAllEpisodesBt?.visibility = View.GONE
            }

        } else {
            // Outside a series there is no season to select, so button and item actions act on the
            // asset itself.
            currentContent = assetResponse?.data?.asset
        }

        // The provider logo is loaded only for a non-empty URL.
        assetResponse?.data?.asset?.videoProvider?.imageLogo?.url?.let {
            if (it.isNotEmpty()) {
                ImageUtils.setImage(view?.findViewById<ImageView>(R.id.channel_iv), assetResponse.data?.asset?.videoProvider?.imageLogo?.url)
            }
        }

        if (assetResponse?.data?.asset?.type != "series") {
            binding?.showAllEpisodesBt?.visibility = View.GONE
        }
        // This fragment is bound as every listener, so all layout events return to the overrides
        // below.
        binding?.setVariable(BR.detailsFragment, this)
        binding?.setVariable(BR.accountAssetInfoResponse, accountAssetInfoResponse)
        binding?.setVariable(BR.assetResponse, assetResponse)
        binding?.setVariable(BR.content, assetResponse?.data?.asset)
        binding?.setVariable(BR.screen, assetResponse?.data?.screen)
        binding?.setVariable(BR.layout, assetResponse?.data?.screen?.layout)
        binding?.setVariable(BR.fullButtonsClickListener, this)
        binding?.setVariable(BR.fabButtonsClickListener, this)
        binding?.setVariable(BR.presenter, detailsPresenter)
        binding?.setVariable(BR.clickListener, this)
        binding?.setVariable(BR.touchListener, this)
        binding?.setVariable(BR.relatedClickListener, this)
        binding?.setVariable(BR.relatedLoadMoreListener, this)
        binding?.setVariable(BR.episodesClickListener, this)
        binding?.setVariable(BR.seasonsClickListener, this)
        binding?.setVariable(BR.scaleType, "crop")
        binding?.setVariable(BR.rating, assetResponse?.data?.asset?.rating)
        binding?.setVariable(BR.usersThatHaveRated, assetResponse?.data?.asset?.numberUsersRated)
        // Entitlement defaults to false when no entitlement response is held.
        binding?.setVariable(BR.isEntitled, assetEntitlementResponse?.isEntitled ?: false)
        binding?.setVariable(BR.hideTrailer, null)
        binding?.setVariable(BR.actor, detailsPresenter?.loadString(getString(R.string.actors_key)))
        binding?.setVariable(
            BR.director,
            detailsPresenter?.loadString(getString(R.string.directors_key))
        )
        binding?.setVariable(BR.seriesId, seriesId)
        binding?.setVariable(BR.isFirstTimeLoad, true)
        binding?.setVariable(BR.seasonId, seasonId)
        binding?.setVariable(
            BR.showAllEpisodes,
            detailsPresenter?.loadString(getString(R.string.show_all_episodes))
        )
        binding?.setVariable(BR.videoFeaturesView, this)
        binding?.setVariable(BR.accessibilityIDs, accessibilityIDs)
        // The rating setting is read from the presenter's app settings; any value other than 1,
        // including null, hides the rating bar.
        val ratingConfiguration: Int? =
            detailsPresenter?.getAppSettings()?.userConfigurations?.profileFeatures?.rating
        ratingBar?.visibility =
            if (ratingConfiguration == 1) View.VISIBLE else View.GONE

        // hasTrailer is bound, but the portrait trailer container is then hidden directly. This
        // needs the view to exist, as it does when called from onViewCreated.
        binding?.setVariable(BR.hasTrailer, assetResponse?.hasTrailer())
        view!!.findViewById<LinearLayout>(R.id.trailer_container_ll).visibility = View.GONE
    }

    override fun onMoreEpisodes(newEpisodes: List<Contents>?, nextUrl: String?) {
        TODO("Not yet implemented")
    }

    override fun displayLoading() {
        TODO("not implemented")
    }

    override fun onError() {
        TODO("not implemented")
    }

    /**
     * The arguments are not used; the title view is always cleared and hidden.
     */
    override fun setTitle(
        assetName: String?,
        assetType: String?,
        screenType: String?
    ) {
        detailsTitleText?.text = ""
        detailsTitleText?.visibility = View.GONE
    }

    override fun onFabsAdapterSet() {
        activity.onFabsAdapterSet()
    }

    /**
     * currentContent is attached so the button acts on the selected season or the asset.
     */
    override fun onFabButtonItemClicked(button: AssetLayout.IconButton?) {
        activity.onFabButtonItemClicked(button, currentContent)
    }

    /**
     * The ids come from two R classes; show-all asks the activity for the current season from
     * position 0 up to totalSize.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.trailer_container_landscape_ll, com.brightcove.globi.R.id.trailer_container_ll -> {
                activity.playTrailer()
            }
            R.id.rating_bar -> {
                activity.showRatingBar(currentContent)
            }
            com.brightcove.globi.R.id.show_all_episodes_bt -> {
                activity.onLoadSeasonItemClicked(currentContent, 0, totalSize)
            }
        }
    }

    /**
     * On ACTION_UP the fragment's root view, not v, is clicked before the rating is shown.
     * Returning true consumes every event, so v gets no further touch handling.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            view?.performClick()
            activity.showRatingOnTouch()
        }
        return true
    }

    override fun onFullAdapterSet() {
        activity.onFullAdapterSet()
    }

    override fun onFullButtonItemClicked(button: AssetLayout.FullButton?) {
        activity.onFullButtonItemClicked(button, currentContent)
    }

    /**
     * The activity receives currentContent, not clickedObject.
     */
    override fun onItemClicked(
        widget: BasicWidget?,
        playListId: String?,
        position: Int,
        clickedObject: Contents?
    ) {
        activity.onItemClicked(widget, playListId, position, currentContent)
    }

    override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        activity.loadMore(widget, playlistId, nextPageUrl)
    }

    override fun onClickEpisodeDetails(episodes: List<Contents>?, positionToShow: Int) {
        activity.onClickEpisodeDetails(episodes, positionToShow)
    }

    override fun onClickEpisodeDetails(
        isPinVerified: Boolean,
        episodes: List<Contents>?,
        positionToShow: Int,
        episode: Contents?
    ) {
        currentEpisode = episode
        activity.onClickEpisodeDetails(isPinVerified, episodes, positionToShow, episode)
    }

    override fun onDownloadEpisodeItemClicked(content: Contents?) {
        activity.onDownloadEpisodeItemClicked(content)
    }

    /**
     * positionToPlay must index into episodes. The id sent is -1 when the list is null or the
     * episode has no id.
     */
    override fun onPlayEpisodeItemClicked(episodes: List<Contents>?, positionToPlay: Int) {
        activity.onPlayEpisodeItemClicked(episodes, episodes?.get(positionToPlay)?.id ?: -1, currentContent)
    }

    override fun onShareEpisodeItemClicked(content: Contents?) {
        activity.onShareEpisodeItemClicked(content)
    }

    override fun loadMoreEpisodes() {
        activity.loadMoreEpisodes()
    }

    /**
     * The scroll target is set before the delayed scroll uses it. The seasons list must exist. It
     * is redrawn first, and currentContent is changed before the activity call so later clicks act
     * on the newly chosen season. The smooth scroll starts 200 ms later on the seasons list's
     * layout manager.
     */
    override fun onLoadSeasonAItemClicked(
        content: Contents?,
        position: Int,
        smoothScroller: RecyclerView.SmoothScroller?
    ) {
        smoothScroller?.targetPosition = position
        val rvSeasons = view?.findViewById<RecyclerView>(R.id.seasons_rv)!!
        rvSeasons.adapter?.notifyDataSetChanged()
        currentContent = content
        binding?.setVariable(BR.assetId, -1)
        if (smoothScroller != null) {
            view!!.findViewById<RecyclerView>(R.id.seasons_rv).postDelayed({
                rvSeasons.layoutManager?.startSmoothScroll(smoothScroller)
            }, 200)
        }
        activity.onLoadSeasonAItemClicked(content, position, totalSize)
    }

    /**
     * Follows the same steps as onLoadSeasonAItemClicked but ends in the activity's
     * onLoadSeasonItemClicked, again passing totalSize.
     */
    override fun onLoadSeasonItemClicked(
        content: Contents?,
        position: Int,
        smoothScroller: RecyclerView.SmoothScroller?
    ) {
        smoothScroller?.targetPosition = position
        val rvSeasons = view?.findViewById<RecyclerView>(R.id.seasons_rv)!!
        rvSeasons.adapter?.notifyDataSetChanged()
        currentContent = content
        binding?.setVariable(BR.assetId, -1)
        if (smoothScroller != null) {
            view!!.findViewById<RecyclerView>(R.id.seasons_rv).postDelayed({
                rvSeasons.layoutManager?.startSmoothScroll(smoothScroller)
            }, 200)
        }
        activity.onLoadSeasonItemClicked(content, position, totalSize)
    }

    /**
     * Passes the season content straight to the activity without changing currentContent.
     */
    override fun onDownloadSeasonItemClicked(content: Contents?) {
        activity.onDownloadSeasonItemClicked(content)
    }

    override fun onShareSeasonItemClicked(content: Contents?) {
        activity.onShareSeasonItemClicked(content)
    }
}
