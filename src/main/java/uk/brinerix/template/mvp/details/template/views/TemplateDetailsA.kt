/*
 * A details screen for one asset, such as a series with seasons and episodes. In onCreate it reads
 * the asset, entitlement and account data from its arguments. It inflates a data-bound layout, and
 * in onViewCreated it shows the details, favourite state and rating. Almost every adapter, click
 * and touch callback forwards to the host DetailsActivity, which onAttach captures, so onAttach
 * must run before any callback. The display methods and the click handlers write the fields
 * currentContent, currentEpisode, totalSize, seasonId and viewAllClicked, and later callbacks and
 * onResume read them. For a series, the episodes are the playlist of the first widget in screen
 * block index 1.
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

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.template.BR
import uk.brinerix.template.R
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.EpisodesDetailsAdapterA
import uk.brinerix.template.adapters.FabButtonsAdapter
import uk.brinerix.template.adapters.FullButtonsAdapter
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.databinding.FragmentTemplateDetailsABinding
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.details.DetailsUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.setCommonAssetDetailsBindingVariables
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

class TemplateDetailsA :
    DetailsBaseFragment<FragmentTemplateDetailsABinding>(),
    FullButtonsAdapter.OnFullButtonItemClickListener,
    FabButtonsAdapter.OnFabButtonItemClickListener,
    View.OnClickListener,
    View.OnTouchListener,
    OnItemClickedListener,
    OnLoadMoreListener,
    EpisodesAdapter.OnEpisodeItemClickListener,
    SeasonsAdapter.OnSeasonItemClickListener {

    /**
     * Set in onAttach by casting the host context, so a host that is not a DetailsActivity throws
     * ClassCastException at attach time.
     */
    lateinit var activity: DetailsActivity
    private var assetEntitlementResponse: AssetEntitlementResponse? = null
    private var assetResponse: AssetResponse? = null
    private var accountAssetInfoResponse: AccountAssetInfoResponse? = null
    /**
     * Pagination total of the series playlist, or 0 when absent. It decides whether the view-all
     * button shows and is passed along on season loads.
     */
    var totalSize = 0
    /**
     * Stays -1 only if there are no arguments. With arguments but no key, Bundle.getInt gives 0.
     * updateFavourite and updateUserRating compare against the displayed asset's own id, not this
     * field.
     */
    var assetId = -1
    var userRating = -1
    var ratingBar: SimpleRatingBar? = null
    var detailsTitleText: TextView? = null
    var channelIv: ImageView? = null
    /**
     * Becomes true when the view-all button is clicked and is never reset here. onResume uses it
     * to choose between a partial refresh and a full refresh.
     */
    private var viewAllClicked = false
    var seriesId: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as DetailsActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments every field keeps its default.
        arguments?.let {
            assetId = it.getInt("ARG_ASSET_ID")
            assetName = it.getString("ARG_ASSET_NAME")
            assetType = it.getString("ARG_ASSET_TYPE")
            seriesId = it.getString("ARG_ASSET_SERIES_ID")
            seasonId = it.getString("ARG_ASSET_SEASON_ID")
            isFavourite = it.getBoolean("ARG_IS_FAVOURITE")
            userRating = it.getInt("ARG_USER_RATING")
            // These three casts are to non-null types, so the entitlement, asset-info and main
            // asset parcels are required arguments.
            assetEntitlementResponse =
                Parcels.unwrap<Any>(it.getParcelable("ARG_ENTITLEMENT_RESPONSE")) as AssetEntitlementResponse
            accountAssetInfoResponse =
                Parcels.unwrap<Any>(it.getParcelable("ARG_ASSET_RESPONSE")) as AccountAssetInfoResponse
            assetResponse = Parcels.unwrap<Any>(it.getParcelable("ARG_ASSET_MAIN_RESPONSE")) as AssetResponse
            // Uses the inferred target type instead of a forced cast, so a missing current episode
            // or accessibility id set just stays null.
            currentEpisode = Parcels.unwrap(it.getParcelable("ARG_CURRENT_EPISODE"))
            accessibilityIDs = Parcels.unwrap(it.getParcelable("ARG_ACCESSIBILITY_IDS"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, because the fragment returns the root and the
        // container attaches it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_template_details_a,
            container,
            false
        )
        // Looked up by id on the root. Each stays null if the layout lacks that id. The channel
        // image id comes from another package's R class.
        ratingBar = binding?.root?.findViewById(R.id.rating_bar)
        detailsTitleText = binding?.root?.findViewById(R.id.details_title_tv)
        channelIv = binding?.root?.findViewById(com.brightcove.globi.R.id.channel_iv)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the findViewById calls inside find the view. It must come
        // first because it stores assetResponse, which updateFavourite and updateUserRating check
        // ids against.
        displayAssetDetails(assetResponse)
        updateFavourite(assetId, isFavourite)
        updateUserRating(assetId, userRating)
        activity.updateMultipleInfoA(binding?.multipleInfoContainer?.multipleInfoTv)
    }

    override fun onResume() {
        super.onResume()
        (binding?.episodesRv?.adapter as? EpisodesDetailsAdapterA)?.apply {
            val currentEp = this@TemplateDetailsA.currentEpisode
            val previousEp = this@TemplateDetailsA.previousEpisode
            if (currentEp != null && previousEp != null && previousEp != currentEp) {
                // Before view-all, the limited rows are reset and the whole list is redrawn. After
                // view-all, only the two changed rows, old and new, are notified.
                setInitialRows(!viewAllClicked, currentEp.id)
                if (viewAllClicked) {
                    notifyVideoChanged(previousEp as PlaylistItemData)
                    notifyVideoChanged(currentEp as PlaylistItemData)
                } else notifyDataSetChanged()
            }
        }
        // Hides the activity's loading indicator on every resume, whether or not the list was
        // refreshed.
        activity.displayLoading(false)
    }

    override fun onCheckEntitlements(assetEntitlementResponse: AssetEntitlementResponse?) {
        this.assetEntitlementResponse = assetEntitlementResponse
    }

    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        // Events for any other asset id are ignored.
        val matchingAsset = assetResponse?.data?.asset?.id == assetId
        if (matchingAsset) {
            // Update Favourite button for Fabs
            (view?.findViewById<RecyclerView>(R.id.fabs_recycler_view)!!.adapter as? FabButtonsAdapter)?.setUseOnImage(
                "favorite",
                isFavourite
            )
            // Update Favourite button for Full Buttons
            (view?.findViewById<RecyclerView>(R.id.full_buttons_recycler_view)?.adapter as? FullButtonsAdapter)?.setUseOnImage(
                "favorite",
                isFavourite
            )
        }
    }

    override fun updateUserRating(assetId: Int, rating: Int) {
        // Update their rating value
        if (assetResponse?.data?.asset?.id == assetId && rating > 0) {
            // Writes into the shared assetResponse, then pushes the value to the binding's rating
            // variable.
            assetResponse?.data?.asset?.rating = getUserRateOrDefaultAssetRate(rating, assetResponse)
            binding?.setVariable(BR.rating, assetResponse?.data?.asset?.rating)
        }
    }

    override fun displayEpisodes(
        episodesResponse: EpisodesResponse?,
        isEntitled: Boolean,
        loadLimitedEpisodes: Boolean
    ) {
        // Detaches the old adapter before the binding variables are reset. invalidateAll then asks
        // for every binding expression to be re-evaluated.
        binding?.episodesRv?.adapter = null
        // Expects the screen to be non-null and to have at least two blocks. Assigning contents
        // changes assetResponse itself, so later reads of that playlist see the new episodes.
        val widgets =
            (assetResponse?.data?.screen!!.blocks[1]!! as Blocks).content.getOrNull(0) as Widgets?
        widgets?.playlist?.contents = episodesResponse?.data
        binding?.setVariable(BR.isEntitled, isEntitled)
        binding?.setVariable(BR.isFirstTimeLoad, loadLimitedEpisodes)
        binding?.setVariable(BR.content, assetResponse?.data?.asset)
        binding?.setVariable(BR.rating, assetResponse?.data?.asset?.rating)
        binding?.setVariable(BR.accountAssetInfoResponse, accountAssetInfoResponse)
        binding?.invalidateAll()
        // episodesResponse and its data must be non-null here. seasonId comes from the first
        // episode, or becomes null for an empty list.
        val list = episodesResponse?.data!!
        seasonId =
            if (list.size > 0) list[0].seasonId else null
        // On a limited load the button turns visible only above 3 episodes: 5 shows it, while 3
        // leaves it as it was. A full load always hides it.
        if (loadLimitedEpisodes) {
            if ((widgets?.playlist?.contents?.size ?: 0) > 3) {
                view?.findViewById<Button>(R.id.view_all_episodes_bt)!!.visibility = View.VISIBLE
            }
        } else {
            view?.findViewById<Button>(R.id.view_all_episodes_bt)!!.visibility = View.GONE
        }
    }

    override fun displayAssetDetails(assetResponse: AssetResponse?) {
        this.assetResponse = assetResponse
        val type = assetResponse?.data?.asset?.type
        if (type == "series") {
            assetResponse?.data?.screen?.blocks?.let {
                // totalSize and currentContent update only when block 0 has content and the first
                // widget of block 1 has episodes. Otherwise they keep their previous values.
                if ((it[1] as Blocks).content.size > 0 &&
                    ((it[1] as Blocks).content[0] as Widgets).playlist.contents.size > 0 &&
                    (it[0] as Blocks).content.size > 0
                ) {
                    totalSize =
                        (((it[1] as Blocks).content[0] as Widgets).playlist.pagination.totalSize)
                            ?: 0
                    currentContent =
                        ((it[1] as Blocks).content[0] as Widgets).playlist.contents[0]
                }
                // Two checks run in order. For 5 loaded of 24 total, 5 < 24 makes it visible. For
                // 5 of 5, it is first hidden, then the more-than-3 rule shows it again.
                if (((it[1] as Blocks).content.getOrNull(0)?.playlist?.contents?.size ?: 0) < totalSize) {
                    view?.findViewById<Button>(R.id.view_all_episodes_bt)!!.visibility = View.VISIBLE
                } else {
                    view?.findViewById<Button>(R.id.view_all_episodes_bt)!!.visibility = View.GONE
                }
                if (((it[1] as Blocks).content.getOrNull(0)?.playlist?.contents?.size ?: 0) > 3)
                    view?.findViewById<Button>(R.id.view_all_episodes_bt)!!.visibility =
                        View.VISIBLE
            }
        } else currentContent = assetResponse?.data?.asset

        val channelImage = assetResponse?.data?.asset?.videoProvider?.imageLogo?.url
        // Only a non-empty logo URL is loaded, so otherwise the image view keeps whatever it
        // showed.
        if (!channelImage.isNullOrEmpty()) ImageUtils.setImage(
            channelIv,
            channelImage
        )

        if (type != "series")
            view?.findViewById<Button>(R.id.view_all_episodes_bt)!!.visibility = View.GONE

        // The fragment fills every listener slot. seriesId comes from the arguments, and seasonId
        // comes from the arguments or the last displayEpisodes call. The entitled flag is null
        // until an entitlement response exists.
        setCommonAssetDetailsBindingVariables(
            binding, assetResponse,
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
        view?.findViewById<LinearLayout>(R.id.trailer_container_ll)!!.visibility = View.GONE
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
     * The title view is cleared and hidden whatever arguments are passed.
     */
    override fun setTitle(assetName: String?, assetType: String?, screenType: String?) {
        detailsTitleText?.text = ""
        detailsTitleText?.visibility = View.GONE
    }

    override fun onFabsAdapterSet() {
        activity.onFabsAdapterSet()
    }

    override fun onFullAdapterSet() {
        activity.onFullAdapterSet()
    }

    /**
     * Any download action is prepared locally before the activity handles the button with
     * currentContent.
     */
    override fun onFabButtonItemClicked(button: AssetLayout.IconButton?) {
        handleAPIButtonClick(button?.action)
        activity.onFabButtonItemClicked(button, currentContent)
    }

    override fun onFullButtonItemClicked(full: AssetLayout.FullButton?) {
        handleAPIButtonClick(full?.action)
        activity.onFullButtonItemClicked(full, currentContent)
    }

    /**
     * The trailer views, under either id, play the trailer. The view-all id comes from the other
     * package's R class.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.trailer_container_landscape_ll, com.brightcove.globi.R.id.trailer_container_ll -> {
                activity.playTrailer()
            }
            R.id.rating_bar -> {
                activity.showRatingBar(currentContent)
            }
            com.brightcove.globi.R.id.view_all_episodes_bt -> {
                // Recorded before asking the activity for episodes from 0 up to totalSize, so that
                // onResume later chooses the two-row refresh.
                viewAllClicked = true
                activity.onLoadSeasonItemClicked(currentEpisode, 0, totalSize)
            }
        }
    }

    /**
     * Consumes every event by returning true. On ACTION_UP it calls performClick, so click
     * listeners and accessibility see a click, then asks the activity to show the rating.
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        motionEvent?.let {
            if (it.action == MotionEvent.ACTION_UP) {
                view?.performClick()
                activity.showRatingOnTouch()
            }
        }
        return true
    }

    override fun onItemClicked(w: BasicWidget?, id: String?, pos: Int, clickedObject: Contents?) {
        activity.onItemClicked(w, id, pos, clickedObject)
    }

    override fun loadMore(basicWidget: BasicWidget?, playlistId: String?, nextPage: String?) {
        activity.loadMore(basicWidget, playlistId, nextPage)
    }

    override fun onClickEpisodeDetails(episodes: List<Contents>?, fragmentPosition: Int) {
        activity.onClickEpisodeDetails(episodes, fragmentPosition)
    }

    override fun onClickEpisodeDetails(
        isPinVerified: Boolean,
        episodes: List<Contents>?,
        fragmentPosition: Int,
        episode: Contents?
    ) {
        val previous = currentEpisode
        currentEpisode = episode
        // Compared by identity: reselecting the same object stops here, but an equal copy is still
        // sent to the activity.
        if (previous === currentEpisode) return
        activity.setCurrentEpisode(currentEpisode)
    }

    override fun onDownloadEpisodeItemClicked(content: Contents?) {
        activity.onDownloadEpisodeItemClicked(content)
    }

    override fun onPlayEpisodeItemClicked(episodes: List<Contents>?, fragmentPosition: Int) {
        // fragmentPosition must be within episodes. The id falls back to -1 when the list or the
        // id is missing.
        currentEpisode = episodes?.get(fragmentPosition)
        val i = episodes?.get(fragmentPosition)?.id ?: -1
        activity.onPlayEpisodeItemClicked(episodes, i, currentContent)
        activity.setCurrentEpisode(currentEpisode)
    }

    override fun onShareEpisodeItemClicked(content: Contents?) {
        activity.onShareEpisodeItemClicked(content)
    }

    override fun loadMoreEpisodes() {
        activity.loadMoreEpisodes()
    }

    override fun onLoadSeasonAItemClicked(
        content: Contents?,
        mPosition: Int,
        mScroller: RecyclerView.SmoothScroller?
    ) {
        // The target is set before the scroller starts. The scroll is posted 200 ms after the
        // notifyDataSetChanged above.
        mScroller?.targetPosition = mPosition
        val seasonsRv = binding?.seasonsRv

        seasonsRv?.adapter?.notifyDataSetChanged()

        currentContent = content
        // Resets the bound assetId to -1 on every season change.
        binding?.setVariable(BR.assetId, -1)

        seasonsRv?.let {
            if (mScroller != null) {
                view?.findViewById<RecyclerView>(R.id.seasons_rv)!!.postDelayed({
                    seasonsRv.layoutManager?.startSmoothScroll(mScroller)
                }, 200)
            }
        }
        // Passes totalSize so the activity knows the playlist's full size.
        activity.onLoadSeasonAItemClicked(content, mPosition, totalSize)
    }

    override fun onLoadSeasonItemClicked(
        content: Contents?,
        mPosition: Int,
        mScroller: RecyclerView.SmoothScroller?
    ) {
        mScroller?.targetPosition = mPosition
        // Unlike the A variant, the list is found with findViewById and posted through the binding
        // field.
        val seasonsRv = view?.findViewById<RecyclerView>(R.id.seasons_rv)
        seasonsRv?.adapter?.notifyDataSetChanged()

        currentContent = content
        binding?.setVariable(BR.assetId, -1)

        seasonsRv?.let {
            if (mScroller != null) {
                binding?.seasonsRv?.postDelayed({
                    seasonsRv.layoutManager?.startSmoothScroll(mScroller)
                }, 200)
            }
        }
        activity.onLoadSeasonItemClicked(content, mPosition, totalSize)
    }

    override fun onDownloadSeasonItemClicked(content: Contents?) {
        activity.onDownloadSeasonItemClicked(content)
    }

    override fun onShareSeasonItemClicked(content: Contents?) {
        activity.onShareSeasonItemClicked(content)
    }

    /**
     * Acts only on a "download" action when an episode is selected. It hands the episodes
     * adapter's playlistContent and the asset to DetailsUtils. The episodes list must then exist
     * in the view.
     */
    private fun handleAPIButtonClick(action: String?) {
        // Set download season assetResponse list
        if (action == "download" && currentEpisode != null) {
            (view?.findViewById<RecyclerView>(R.id.episodes_rv)!!.adapter as? EpisodesDetailsAdapterA)?.let {
                DetailsUtils.setEpisodesList(
                    it.playlistContent,
                    assetResponse?.data?.asset
                )
            }
        }
    }
}
