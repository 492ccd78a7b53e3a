/*
 * Shows the details of one asset (a series or a movie-like item) inside DetailsActivity and keeps
 * the views in step with presenter callbacks and adapter clicks. onCreate reads the asset id, the
 * flags and the parcelled responses from the arguments. onViewCreated renders them through
 * displayAssetDetails and then applies the favourite and rating state. Later calls such as
 * displayEpisodes, onMoreEpisodes and the season and episode clicks update shared state that
 * several methods read: assetResponse, currentContent, currentEpisode, totalSize and seasonId,
 * some of them declared in DetailsBaseFragment. Most button and list callbacks are forwarded to
 * the hosting activity, which onAttach stores, so onAttach must run before any of them.
 */
package uk.brinerix.template.mvp.details.template.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.parceler.Parcels
import uk.brinerix.template.App
import uk.brinerix.template.BR
import uk.brinerix.template.R
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.EpisodesAdapterDetailsF
import uk.brinerix.template.adapters.FabButtonsAdapter
import uk.brinerix.template.adapters.FullButtonsAdapter
import uk.brinerix.template.adapters.ProgressBarButtonsAdapter
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.adapters.SeasonsAdapterA
import uk.brinerix.template.databinding.FragmentTemplateDetailsFBinding
import uk.brinerix.template.extensions.addViewObserver
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.details.DetailsUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.setCommonAssetDetailsBindingVariables
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * Implements every adapter and view listener interface so that
 * setCommonAssetDetailsBindingVariables and the adapters can receive this one object for each
 * callback role.
 */
class TemplateDetailsF : DetailsBaseFragment<FragmentTemplateDetailsFBinding>(),
    FullButtonsAdapter.OnFullButtonItemClickListener,
    FabButtonsAdapter.OnFabButtonItemClickListener,
    View.OnClickListener,
    View.OnTouchListener,
    OnItemClickedListener,
    OnLoadMoreListener,
    EpisodesAdapter.OnEpisodeItemClickListener,
    SeasonsAdapter.OnSeasonItemClickListener
{
    // Stays -1 when there are no arguments. updateFavourite and updateUserRating compare it with
    // the loaded asset's id, so updates for any other asset are ignored.
    var assetId: Int = -1
    // Applied once in onViewCreated. Values of 0 or below leave the asset's own rating unchanged.
    var userRating: Int = -1
    private var assetEntitlementResponse: AssetEntitlementResponse? = null
    private var assetResponse: AssetResponse? = null
    // Holds the pagination total of the episodes playlist. It is compared with the loaded episode
    // count to show or hide the show-all button, and it is passed to the activity on season
    // clicks.
    var totalSize = 0
    var seriesId: String? = null
    // Once true, onClickEpisodeDetails skips its view refresh whenever previousEpisode and
    // currentEpisode are the same object.
    private var wasEpisodeClicked: Boolean = false
    // Being lateinit, any use before onAttach throws UninitializedPropertyAccessException.
    lateinit var activity: DetailsActivity
    private var accountAssetInfoResponse: AccountAssetInfoResponse? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This cast throws ClassCastException if the host is not a DetailsActivity, so the
        // fragment only works inside that activity.
        activity = context as DetailsActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments are null, every field keeps its default value. Bundle.getInt returns 0
        // for a missing key, so assetId becomes 0, not -1, when only that key is absent.
        arguments?.let {
            assetId = it.getInt("ARG_ASSET_ID")
            assetName = it.getString("ARG_ASSET_NAME")
            assetType = it.getString("ARG_ASSET_TYPE")
            seriesId = it.getString("ARG_ASSET_SERIES_ID")
            seasonId = it.getString("ARG_ASSET_SEASON_ID")

            isFavourite = it.getBoolean("ARG_IS_FAVOURITE")
            userRating = it.getInt("ARG_USER_RATING")
            // The three response casts below are to non-null types, so if unwrapping yields null
            // they throw. All three responses must therefore be present in the arguments.
            assetEntitlementResponse = Parcels.unwrap<Any>(
                it.getParcelable(
                    "ARG_ENTITLEMENT_RESPONSE"
                )
            ) as AssetEntitlementResponse
            accountAssetInfoResponse =
                Parcels.unwrap<Any>(it.getParcelable<Parcelable>("ARG_ASSET_RESPONSE")) as AccountAssetInfoResponse
            assetResponse = Parcels.unwrap<Any>(it.getParcelable("ARG_ASSET_MAIN_RESPONSE")) as AssetResponse
            // May be null. onResume consumes it once and then clears it.
            currentEpisode = Parcels.unwrap<Contents>(it.getParcelable("ARG_CURRENT_EPISODE"))

            accessibilityIDs =
                Parcels.unwrap<DetailsAccessibilityIDs>(it.getParcelable("ARG_ACCESSIBILITY_IDS"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_template_details_f,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // displayAssetDetails runs first so the binding variables and button adapters it sets up
        // exist before the favourite and rating updates look them up.
        displayAssetDetails(assetResponse)
        updateFavourite(assetId, isFavourite)
        updateUserRating(assetId, userRating)

        // Hands the multiple-info text view to the activity, which fills it.
        activity.updateMultipleInfo(binding?.multipleInfoTv)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For request 13, a missing extra yields -1 and is ignored. Otherwise the adapter's list
        // is reloaded from what launchViewAll stored in DetailsUtils, and then the returned index
        // is selected. The `as` casts throw if the adapter is null or of another type.
        if (requestCode == 13
            && resultCode == Activity.RESULT_OK
        ) {
            val positionSelected = data?.getIntExtra("ARG_SELECTED_EPISODE_INDEX", -1)
            if (positionSelected != null && positionSelected >= 0)
            {
                val episodesAdapter = binding?.episodesRv?.adapter as EpisodesAdapterDetailsF
                episodesAdapter.fullPlaylistContent = DetailsUtils.getEpisodesList()
                val videoAdapter = binding?.episodesRv?.adapter as EpisodesAdapterDetailsF
                videoAdapter.selectItem(positionSelected)
            }
        }
        else if (requestCode == 13244
            && resultCode == Activity.RESULT_OK
        ) {
            val targetPosition = data?.getIntExtra("ARG_POSITION_TO_PLAY", -1)
            if (targetPosition != null && targetPosition >= 0) {
                val adapter = binding?.episodesRv?.adapter as EpisodesAdapterDetailsF
                adapter.selectItem(targetPosition)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Returns when the view is already destroyed, because there is nothing to observe.
        val contentView = binding?.root ?: return

        contentView.addViewObserver {
            val episodesAdapter = binding?.episodesRv?.adapter as? EpisodesAdapterDetailsF

            // currentEpisode is cleared before use, so an episode passed in the arguments is
            // applied at most once, even if onResume runs again. The loading indicator is hidden
            // in either case.
            currentEpisode?.let {
                currentEpisode = null

                //put the new episode in the context
                accountAssetInfoResponse?.updateEpisode(it)

                // select the right episode
                episodesAdapter?.selectItemById(it.id)
            }

            activity.displayLoading(false)
        }
    }

    override fun displayEpisodes(
        response: EpisodesResponse?,
        isEntitled: Boolean,
        loadLimitedEpisodes: Boolean
    ) {
        // Assumes the screen has at least two blocks and that block 1 holds the episodes playlist.
        // The `!!` throws on null blocks, and [1] throws IndexOutOfBoundsException with fewer
        // blocks. The new episodes replace that playlist's contents, so the block 1 reads below
        // see them.
        val widgets = assetResponse?.data?.screen?.blocks!![1].content.getOrNull(0)
        widgets?.playlist?.contents = response?.data

        binding?.setVariable(BR.isEntitled, isEntitled)
        binding?.setVariable(BR.isFirstTimeLoad, loadLimitedEpisodes)
        binding?.setVariable(BR.content, assetResponse?.data?.asset)
        binding?.setVariable(BR.rating, assetResponse?.data?.asset?.rating)
        binding?.setVariable(BR.accountAssetInfoResponse, accountAssetInfoResponse)
        // Forces every binding expression to be re-evaluated with the variables just set.
        binding?.invalidateAll()

        // The `!!` makes a null response or null data throw here. seasonId comes from the first
        // episode, e.g. data [ep(seasonId "s2"), ...] gives "s2", and an empty list gives null.
        seasonId = if (response?.data!!.size > 0)
        {
            response.data!![0].seasonId
        } else
        {
            null
        }

        // Always made visible here, unlike displayAssetDetails, which compares the loaded count
        // with totalSize.
        binding?.showAllEpisodesBt?.visibility = View.VISIBLE
        // The label uses currentContent as it is before the update below replaces it, for example
        // the season just chosen in onLoadSeasonItemClicked.
        var seasonNumberText = ""
        if (currentContent != null) {
            seasonNumberText = currentContent!!.name
        }

        binding?.seasonNumberTv?.text = seasonNumberText
        // Resets the bound asset id to -1, the same value the season click handlers set.
        // displayAssetDetails sets the real id instead.
        binding?.setVariable(BR.assetId, -1)
        // currentContent and totalSize change only when block 1 has an item with episodes and
        // block 0 has content. The local totalSize shadows the field, so `this.` is needed to
        // store it.
        if (
            assetResponse?.data?.screen?.blocks!![1].content.size > 0 &&
            assetResponse?.data?.screen?.blocks!![1].content[0].playlist.contents.size > 0
        )
        {
            if (assetResponse?.data?.screen?.blocks!![0].content.size > 0)
            {
                // update current season
                val totalSize = assetResponse?.data?.screen?.blocks!![1].content[0]
                        ?.playlist?.pagination?.totalSize

                this.totalSize = totalSize ?: 0

                currentContent =
                    assetResponse?.data?.screen?.blocks!![1].content[0].playlist.contents[0]
            }
        }

        // Reselect the current content when the current episode is in the list to play
        if (this.episodesToPlay != null && this.currentContent != null)
        {
            // Runs only if currentEpisode is in episodesToPlay. It then finds the index whose id
            // matches currentContent, e.g. ids [5,7,9] with currentContent id 7 gives 1. With no
            // match, -1 is still passed on.
            var indexToPlay = -1
            if (this.episodesToPlay!!.indexOf(this.currentEpisode) >= 0)
            {
                // Search episode in list for Season selected
                for ((index, episodeItem) in this.episodesToPlay!!.withIndex())
                {
                    if (episodeItem.id == this.currentContent!!.id)
                    {
                        indexToPlay = index
                        break
                    }
                }

                onClickEpisodeDetails(false, this.episodesToPlay, indexToPlay, this.currentContent)
            }
        }
    }

    override fun onCheckEntitlements(response: AssetEntitlementResponse?) {
        // Stored only. It reaches the views the next time displayAssetDetails passes isEntitled()
        // to the binding helper.
        assetEntitlementResponse = response
    }

    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        // The fab list may use either FabButtonsAdapter or ProgressBarButtonsAdapter, so both
        // types are checked. The full-width buttons are updated too, all under the "favorite" key.
        if (this.assetResponse?.data?.asset?.id == assetId) {
            val fabAdapter: Any? = binding?.fabsRecyclerView?.adapter
            if (fabAdapter is FabButtonsAdapter) {
                fabAdapter.setUseOnImage(
                    "favorite",
                    isFavourite
                )
            }
            if (fabAdapter is ProgressBarButtonsAdapter) {
                fabAdapter.setUseOnImage(
                    "favorite",
                    isFavourite
                )
            }

            val fullAdapter = binding?.fullButtonsRecyclerView?.adapter
            if (fullAdapter is FullButtonsAdapter) {
                fullAdapter.setUseOnImage(
                    "favorite",
                    isFavourite
                )
            }
        }
    }

    override fun updateUserRating(assetId: Int, rating: Int) {
        if (this.assetResponse?.data?.asset?.id == assetId) {
            // Ratings of 0 or below are ignored. Otherwise the computed rating overwrites the
            // asset's rating in the stored response and is rebound.
            if (rating > 0) {
                assetResponse?.data?.asset?.rating = getUserRateOrDefaultAssetRate(rating, assetResponse)
                binding?.setVariable(BR.rating, assetResponse?.data?.asset?.rating)
            }
        }
    }

    override fun displayAssetDetails(assetResponse: AssetResponse?) {
        // Stored so that displayEpisodes, updateFavourite, updateUserRating and onSeasonAdapterSet
        // read this response.
        this.assetResponse = assetResponse

        binding?.setVariable(BR.assetId, assetId)
        // For series, block 0 and block 1 are expected, and `!!` throws when screen is null.
        // currentContent becomes the first episode of block 1's playlist.
        if (assetResponse?.data?.asset?.type == "series") {
            val blocks = assetResponse?.data?.screen!!.blocks
            if (blocks[1].content.size > 0 && blocks[1].content[0].playlist.contents.size > 0
                && blocks[0].content.size > 0) {
                // Update current season
                val totalSize = blocks[1].content[0].playlist.pagination.totalSize
                this.totalSize = totalSize?: 0
                currentContent = blocks[1].content[0].playlist.contents[0]
            }

            // if there are more episodes show the button
            val loadedEpisodes = if (blocks[1].content.size > 0) blocks[1].content[0].playlist.contents.size else 0
            if (loadedEpisodes < totalSize){
                binding?.showAllEpisodesBt?.visibility = View.VISIBLE
            } else {
                binding?.showAllEpisodesBt?.visibility = View.GONE
            }
        }
        else // for movies, clips, trailers
        {
            // Non-series assets are their own current content, so button clicks and the rating bar
            // act on the asset itself.
            currentContent = assetResponse?.data?.asset
        }

        // finally loads the image
        val channelImage = assetResponse?.data?.asset?.videoProvider?.imageLogo?.url
        // A null or empty logo URL skips loading and leaves the view as it was.
        if (channelImage != null && channelImage.isNotEmpty()) {
            ImageUtils.setImage(binding?.channelIv, channelImage)
        }

        // Passes this for each listener role. detailsPresenter and the entitlement flag may be
        // null, the latter when no entitlement response is stored.
        setCommonAssetDetailsBindingVariables(
            binding,
            assetResponse,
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
            assetEntitlementResponse?.isEntitled()
        )

        binding?.setVariable(
            BR.actor,
            detailsPresenter?.loadString(getString(R.string.actors_key))
        )
        binding?.setVariable(
            BR.director,
            detailsPresenter?.loadString(getString(R.string.directors_key))
        )

        // if is a movie manage the Image View
        if (assetResponse?.data?.asset?.type == "movies") {
            // Set image
            val asset = assetResponse.data.asset
            val screenLayout = assetResponse.data.screen.layout
            val imageUrl = asset.getImageByCode(screenLayout.image.imageTemplate)
            DetailsUtils.loadImageWithResizeFullWidth(
                binding?.image,
                imageUrl,
                "fit",
                screenLayout.image.aspectRatio
            )
        }

        // Reselect the current content when the current episode is in the list to play
        if (this.episodesToPlay != null && this.currentContent != null)
        {
            // Uses the same reselection as in displayEpisodes: only if currentEpisode is in
            // episodesToPlay, with -1 forwarded when no id matches currentContent.
            var indexToPlay = -1
            if (this.episodesToPlay!!.indexOf(this.currentEpisode) >= 0)
            {
                // Search episode in list for Season selected
                for ((index, episodeItem) in this.episodesToPlay!!.withIndex())
                {
                    if (episodeItem.id == this.currentContent!!.id)
                    {
                        indexToPlay = index
                        break
                    }
                }

                onClickEpisodeDetails(false, this.episodesToPlay, indexToPlay, this.currentContent)
            }
        }
    }

    override fun onMoreEpisodes(newEpisodes: List<Contents>?, nextUrl: String?) {
        val episodesAdapter = binding?.episodesRv?.adapter
        if (episodesAdapter is EpisodesAdapterDetailsF)
        {
            // The list is cast to MutableList for addItems. A null list is passed through
            // unchanged.
            episodesAdapter.addItems(newEpisodes as MutableList<Contents>?)
        }
    }

    override fun displayLoading() {
        TODO("not implemented")
    }

    override fun onError() {
        TODO("not implemented")
    }

    override fun onFabsAdapterSet() {
        activity.onFabsAdapterSet()
    }

    // handleAPIButtonClick runs before the activity is told, so for "download" the episodes list
    // in DetailsUtils is already refreshed when the activity handles the click.
    override fun onFabButtonItemClicked(iconButton: AssetLayout.IconButton?) {
        handleAPIButtonClick(iconButton?.action)
        activity.onFabButtonItemClicked(iconButton, currentContent)
    }

    override fun onFullAdapterSet() {
        activity.onFullAdapterSet()
    }

    override fun onFullButtonItemClicked(fullButton: AssetLayout.FullButton?) {
        handleAPIButtonClick(fullButton?.action)
        activity.onFullButtonItemClicked(fullButton, currentContent)
    }

    override fun onSeasonAdapterSet() {
        activity.onSeasonAdapterSet()

        val seasonNumberTv: TextView? = binding?.seasonNumberTv
        // Hidden for movies, but the SeasonsAdapter branch below makes it visible again. The
        // hiding therefore only holds when the seasons adapter is not a SeasonsAdapter.
        if (assetResponse?.data?.asset?.type == "movies")
        {
            seasonNumberTv!!.visibility = View.GONE
        }

        val seasonsAdapter = binding?.seasonsRv?.adapter
        if (seasonsAdapter is SeasonsAdapter)
        {
            val selectedSeason: Contents = seasonsAdapter.getSelectedSeason()
            if (seasonNumberTv != null)
            {
                seasonNumberTv.visibility = View.VISIBLE
                seasonNumberTv.text = selectedSeason.name
            }
        }
    }

    override fun onClick(v: View?) {
        // Other view ids are ignored.
        val id = v?.id
        if (id == R.id.trailer_container_landscape_ll
            || id == R.id.trailer_container_ll
        )
        {
            activity.playTrailer()
        }
        else if (id == R.id.rating_bar)
        {
            activity.showRatingBar(currentContent)
        }
        else if (id == R.id.show_all_episodes_bt)
        {
            launchViewAll()
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Every touch event is consumed because this always returns true. Only on finger lift does
        // it trigger the view's click and ask the activity to show the rating.
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            v?.performClick()
            activity.showRatingOnTouch()
        }
        return true
    }

    // Stores the full playlist and asset in DetailsUtils, which the request-13 result handler
    // later reads back. The title filter is the selected season's name from either adapter type,
    // "" when that adapter has no selection, and null when the adapter is neither type or absent.
    private fun launchViewAll()
    {
        val episodesRv = binding?.episodesRv
        val episodesAdapter = episodesRv?.adapter
        val playableContent: List<Contents>? =
            (episodesAdapter as EpisodesAdapterDetailsF?)?.fullPlaylistContent

        val assetResponse = binding?.assetResponse
        val currentAsset = assetResponse?.data?.asset
        DetailsUtils.setEpisodesList(playableContent, currentAsset)

        val seasonsRv2 = binding?.seasonsRv
        val seasonsAdapter = seasonsRv2?.adapter

        var titleFilter: String? = ""
        if (seasonsAdapter is SeasonsAdapter) {
            val selectedSeason = seasonsAdapter.getSelectedSeason()
            if (selectedSeason != null) {
                titleFilter = selectedSeason.name
            }
        }  else if (seasonsAdapter is SeasonsAdapterA) {
            val selectedSeason = seasonsAdapter.selectedSeason
            if (selectedSeason != null) {
                titleFilter = selectedSeason.name
            }
        } else {
            titleFilter = null
        }

        // The safe calls only guard against nulls. get(1) and get(0) still throw
        // IndexOutOfBoundsException when block 1 or its contents are missing.
        activity.launchViewAllActivity(
            binding?.assetResponse?.data?.screen?.blocks?.get(1)?.content?.get(0)?.layout?.imageResizeType,
            titleFilter,
            assetName
        )
    }

    override fun onItemClicked(
        widget: BasicWidget?,
        playlistId: String?,
        position: Int,
        clickedObject: Contents?
    ) {
        activity.onItemClicked(widget, playlistId, position, clickedObject)
    }

    override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        activity.loadMore(widget, playlistId, nextPageUrl)
    }

    override fun loadMoreEpisodes() {
        activity.loadMoreEpisodes()
    }

    override fun onClickEpisodeDetails(
        episodes: MutableList<Contents>?,
        positionToShow: Int
    ) {
        activity.onClickEpisodeDetails(episodes, positionToShow)
    }

    // Always forwards to the activity first. The local refresh then runs on the first click, or
    // when previousEpisode and currentEpisode are different objects, because they are compared by
    // reference.
    override fun onClickEpisodeDetails(
        isPinVerified: Boolean,
        episodes: List<Contents>?,
        positionToShow: Int,
        episode: Contents?
    ) {
        activity.onClickEpisodeDetails(isPinVerified, episodes, positionToShow, episode)

        if (wasEpisodeClicked && previousEpisode === currentEpisode) {
            return
        } else {
            wasEpisodeClicked = true
        }

        // get needed values to resize image
        val currentEpImage = currentEpisode?.image?.imageUrl
        // On phones the ratio is 16 / 9.0f, a float division giving about 1.778. Otherwise 0f is
        // passed.
        val aspectRatio = if (App.isPhone) 16 / 9.0f else 0f

        // The views are only updated when the fragment in details_container is this class, matched
        // by simple name. The `!!` throws if that container holds no fragment.
        val assetType: String =
            activity.getSupportFragmentManager().findFragmentById(R.id.details_container)!!.javaClass.simpleName
        if (activity != null && assetType == "TemplateDetailsF")
        {
            DetailsUtils.loadImageWithResizeFullWidth(
                binding?.image,
                currentEpImage,
                "crop",
                aspectRatio
            )


            DetailsUtils.setEpisodesListItemSeasonEpisodeLabel(
                binding?.seasonNumberAndEpisodeNumberTv,
                episode,
                detailsPresenter
            )
            binding?.titleTv?.text = episode?.name ?: ""

            binding?.descriptionTv?.text = episode?.detailsDescription
            // Hidden when the text is empty. A null description also ends up as empty text.
            if (binding?.descriptionTv != null) {
                binding!!.descriptionTv.visibility =
                    if (binding?.descriptionTv?.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }

            // the nested scroll view needs to be in 0,0 position even if previously was swiped down
            binding?.scrollView?.scrollTo(0, 0)

            val episodeAdapter = binding?.episodesRv?.adapter
            if (episodeAdapter is EpisodesAdapterDetailsF)
            {
                // indexOfFirst gives -1 when the episode is not in the list. The fallback of 0
                // applies only when episodes is null.
                episodeAdapter.selectedItem = episodes?.indexOfFirst {
                    it == episode
                } ?: 0
                episodeAdapter.notifyDataSetChanged()
            }

            // Stops here when the fab list view is missing. The refresh steps above are already
            // done by then.
            val fabsRecyclerView = binding?.fabsRecyclerView ?: return
            val fabsAdapter = fabsRecyclerView.adapter
            // when we load fab buttons from scratch
            if (fabsAdapter == null)
            {
                fabsRecyclerView.viewTreeObserver
                    .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            fabsRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            val loadedAdapter = fabsRecyclerView.adapter
                            if (loadedAdapter is ProgressBarButtonsAdapter) {
                                loadedAdapter.setEpisode(currentEpisode)
                                loadedAdapter.notifyDataSetChanged()
                            }
                        }
                    })
            }
            else if (fabsAdapter is ProgressBarButtonsAdapter)
            {
                fabsAdapter.setEpisode(currentEpisode)
                fabsAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDownloadEpisodeItemClicked(contents: Contents?) {
        activity.onDownloadEpisodeItemClicked(contents)
    }

    override fun onPlayEpisodeItemClicked(episodes: MutableList<Contents>?, positionToPlay: Int) {
        // Sends the id of the episode at positionToPlay, or -1 when the list is null. An index out
        // of range throws from get.
        activity.onPlayEpisodeItemClicked(episodes, episodes?.get(positionToPlay)?.id ?: -1, currentContent)
    }

    override fun onShareEpisodeItemClicked(contents: Contents?) {
        activity.onShareEpisodeItemClicked(contents)
    }

    override fun onLoadSeasonAItemClicked(actualSeason: Contents?, index: Int, smoothScroller: RecyclerView.SmoothScroller?) {
        // Sets the scroll target before the season list is refreshed. The smooth scroll is started
        // 200 ms later, through postDelayed. The activity also receives totalSize for the newly
        // chosen season.
        smoothScroller?.targetPosition = index

        val seasonsRv = binding?.seasonsRv
        seasonsRv?.adapter?.notifyDataSetChanged()
        currentContent = actualSeason
        // BR.assetId is set to -1 here, as in displayEpisodes, where displayAssetDetails sets it to the
        // asset id.
        binding?.setVariable(BR.assetId, -1)

        if (seasonsRv != null && smoothScroller != null) {
            binding?.seasonsRv?.postDelayed({
                seasonsRv.layoutManager?.startSmoothScroll(smoothScroller)
            }, 200)
        }
        activity.onLoadSeasonAItemClicked(actualSeason, index, totalSize)
    }

    // Matches onLoadSeasonAItemClicked step for step, but reports to the activity's SeasonsAdapter
    // callback.
    override fun onLoadSeasonItemClicked(actualSeason: Contents?, index: Int, smoothScroller: RecyclerView.SmoothScroller?) {
        smoothScroller?.targetPosition = index

        val seasonsRv = binding?.seasonsRv
        seasonsRv?.adapter?.notifyDataSetChanged()
        currentContent = actualSeason
        binding?.setVariable(BR.assetId, -1)

        if (seasonsRv != null && smoothScroller != null) {
            binding?.seasonsRv?.postDelayed({
                seasonsRv.layoutManager?.startSmoothScroll(smoothScroller)
            }, 200)
        }
        activity.onLoadSeasonItemClicked(actualSeason, index, totalSize)
    }

    override fun onDownloadSeasonItemClicked(item: Contents?) {
        activity.onDownloadSeasonItemClicked(item)
    }

    override fun onShareSeasonItemClicked(item: Contents?) {
        activity.onShareSeasonItemClicked(item)
    }

    // Only the "download" action with a non-null currentEpisode does anything here: it stores the
    // adapter's full playlist and the asset in DetailsUtils. Every other action is left to the
    // activity.
    private fun handleAPIButtonClick(action: String?) {
        if (action == "download") {
            if (currentEpisode != null) {
                val adapter = binding?.episodesRv?.adapter
                if (adapter is EpisodesAdapterDetailsF) {
                    val playableContent: List<Contents>? = adapter.getFullPlaylistContent()
                    DetailsUtils.setEpisodesList(
                        playableContent,
                        assetResponse?.data?.asset
                    )
                }
            }
        }
    }
}
