/*
 * Shows the details of one asset (a series, a movie or an episode) inside a DetailsActivity, using
 * a data-bound layout. onCreate reads the asset, entitlement and account data from the fragment
 * arguments. onViewCreated binds them through displayAssetDetails. Later, calls such as
 * displayEpisodes, updateFavourite and updateUserRating refresh that state. Most click, touch and
 * adapter callbacks are forwarded to the activity captured in onAttach. Episode selection shares
 * the mutable currentEpisode, currentContent and prevEpisodeId fields, and assetResponse must be
 * stored before displayEpisodes or the update methods run.
 */
package uk.brinerix.template.mvp.details.template.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.fragment_template_details_g.*
import org.parceler.Parcels
import uk.brinerix.template.App
import uk.brinerix.template.BR
import uk.brinerix.template.R
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.EpisodesAdapterDetailsG
import uk.brinerix.template.adapters.FabButtonsAdapter
import uk.brinerix.template.adapters.FullButtonsAdapter
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.adapters.SeasonsSpinnerAdapter
import uk.brinerix.template.databinding.FragmentTemplateDetailsGBinding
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
import uk.brinerix.template.mvp.details.widgets.CustomSpinner
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.setCommonAssetDetailsBindingVariables
import uk.brinerix.template.widgets.utils.ImageUtils.ImageResizeProperties
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * Implements every listener interface itself so that displayAssetDetails can pass this one
 * instance for each listener parameter of setCommonAssetDetailsBindingVariables.
 */
class TemplateDetailsG : DetailsBaseFragment<FragmentTemplateDetailsGBinding>(),
	FabButtonsAdapter.OnFabButtonItemClickListener,
	FullButtonsAdapter.OnFullButtonItemClickListener,
	CustomSpinner.ItemSelectedListener,
	View.OnClickListener,
	View.OnTouchListener,
	OnItemClickedListener,
	OnLoadMoreListener,
	EpisodesAdapter.OnEpisodeItemClickListener,
	SeasonsAdapter.OnSeasonItemClickListener {
	
	// region Params
	lateinit var activity: DetailsActivity
	/**
	 * Replaced either from the arguments or by updateAccountAssetInfoResponse; onResume calls
	 * updateEpisode on it with the pending episode.
	 */
	var accountAssetInfoResponse: AccountAssetInfoResponse? = null
	private var assetEntitlementResponse: AssetEntitlementResponse? = null
	private var assetResponse: AssetResponse? = null
	/**
	 * Starts false, so the first onItemSelected call only sets it to true without loading a
	 * season; only later selections can trigger a season load.
	 */
	var isSpinnerTapped: Boolean = false
	var seriesId: String? = null
	var totalSize = 0
	/**
	 * Stays -1 only until onCreate runs; Bundle.getInt then yields 0 if the key is absent.
	 * updateFavourite and updateUserRating compare the displayed asset's id against the id they
	 * receive, not against this field.
	 */
	var assetId = -1
	var userRating = -1
	/**
	 * Holds the id of the last episode opened so that onClickEpisodeDetails ignores a repeat of
	 * the same id; onPause resets it so the same episode can be reopened after returning.
	 */
	var prevEpisodeId: Int? = -1
	// endregion
	
	// region fragment life cycle
	
	override fun onAttach(context: Context) {
		super.onAttach(context)
		
		// Throws ClassCastException if the host is not a DetailsActivity; every forwarded callback
		// below relies on this field.
		activity = context as DetailsActivity
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		// Fails with a NullPointerException if the fragment has no arguments. Each parcel is
		// unwrapped and cast with as?, so a missing entry or one of another type leaves the field
		// null.
		arguments!!.apply {
			assetId = getInt("ARG_ASSET_ID")
			assetName = getString("ARG_ASSET_NAME")
			assetType = getString("ARG_ASSET_TYPE")
			seriesId = getString("ARG_ASSET_SERIES_ID")
			seasonId = getString("ARG_ASSET_SEASON_ID")
			isFavourite = getBoolean("ARG_IS_FAVOURITE")
			userRating = getInt("ARG_USER_RATING")
			assetEntitlementResponse = Parcels.unwrap<Any>(getParcelable("ARG_ENTITLEMENT_RESPONSE")) as? AssetEntitlementResponse
			accountAssetInfoResponse = Parcels.unwrap<Any>(getParcelable("ARG_ASSET_RESPONSE")) as? AccountAssetInfoResponse
			assetResponse = Parcels.unwrap<Any>(getParcelable("ARG_ASSET_MAIN_RESPONSE")) as? AssetResponse
			currentEpisode = Parcels.unwrap<Any>(getParcelable("ARG_CURRENT_EPISODE")) as? Contents
			accessibilityIDs = Parcels.unwrap<Any>(getParcelable("ARG_ACCESSIBILITY_IDS")) as? DetailsAccessibilityIDs
		}
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Before this runs binding is null, which is why later code reaches it through safe calls.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_template_details_g, container, false)
		return binding?.root
	}
	
	override fun onResume() {
		super.onResume()
		
		// Consumes currentEpisode once by copying it and clearing the field first, so a later run
		// of this block does nothing until a new episode is set; it then marks that episode in the
		// account info and in the adapter, scrolls to it and hides the loading indicator.
		binding?.root?.addViewObserver {
			val adapter = binding?.episodesRv?.adapter as? EpisodesAdapterDetailsG
			if (currentEpisode != null) {
				val episode = currentEpisode
				currentEpisode = null
				accountAssetInfoResponse?.updateEpisode(episode!!)
				adapter?.selectItemById(episode!!.id)
				episodesToPlay?.let { if (it.isNotEmpty()) scrollToEpisode(it, episode) }
				activity.displayLoading(false)
			}
		}
	}
	
	override fun onPause() {
		super.onPause()
		// Lets the episode opened last be opened again once the fragment resumes.
		prevEpisodeId = -1
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		// displayAssetDetails stores assetResponse first; the two update calls that follow compare
		// their id against it.
		displayAssetDetails(assetResponse)
		updateFavourite(assetId, isFavourite)
		updateUserRating(assetId, userRating)
	}
	
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// select the episode at the position returned in the result
		if (requestCode == 13244 && resultCode == Activity.RESULT_OK) {
			// Defaults to -1 when the extra is missing and is null when data is null; only a
			// position of 0 or more selects an item.
			val requestedPosition = data?.getIntExtra("ARG_POSITION_TO_PLAY", -1)
			if (requestedPosition != null && requestedPosition >= 0) {
				val adapter = episodes_rv.adapter
				if (adapter is EpisodesAdapterDetailsG) {
					adapter.selectItem(requestedPosition)
				}
			}
		}
	}
	
	// endregion
	
	// region Custom Spinner ItemSelectedListener
	override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
		val spinnerSeasons: CustomSpinner? = season_spinner
		
		if (isSpinnerTapped && spinnerSeasons != null) {
			val newSelectedContent = spinnerSeasons.getItemAtPosition(position) as Contents
			// A null seasonId counts as "0", and a non-numeric seasonId throws
			// NumberFormatException. If the picked season's id equals the current one, say 12 and
			// 12, nothing loads; otherwise the spinner adapter records the position and the season
			// is loaded.
			if (newSelectedContent.id != (seasonId ?: "0").toInt()) {
				val seasonSpinnerAdapter: SeasonsSpinnerAdapter = spinnerSeasons.adapter as SeasonsSpinnerAdapter
				seasonSpinnerAdapter.selectedPosition = position
				onLoadSeasonItemClicked(spinnerSeasons.getItemAtPosition(position) as Contents, position, null)
				return
			}
		}
		
		isSpinnerTapped = true
	}
	
	override fun onLoadSeasonAItemClicked(newContent: Contents?, newPosition: Int, smoothScroller: RecyclerView.SmoothScroller?) {
	}
	
	// endregion
	
	// region check / update content methods
	override fun onCheckEntitlements(assetEntitlementResponse: AssetEntitlementResponse?) {
		this.assetEntitlementResponse = assetEntitlementResponse
	}
	
	override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
		// Acts only when the id matches the displayed asset, so updates for other assets are
		// ignored; the "favorite" button's on-image follows isFavourite.
		if (assetResponse?.data?.asset?.id == assetId) {
			val rvFullMainButtons: RecyclerView? = full_buttons_recycler_view
			(rvFullMainButtons?.adapter as? FullButtonsAdapter)?.setUseOnImage("favorite", isFavourite)
		}
	}
	
	override fun updateUserRating(assetId: Int, rating: Int) {
		// A rating of 0 or less is ignored, and the merged rating is written into the asset and
		// pushed to the layout.
		if (assetResponse?.data?.asset?.id == assetId && rating > 0) {
			assetResponse?.data?.asset?.rating = getUserRateOrDefaultAssetRate(rating, assetResponse)
			binding?.setVariable(BR.rating, assetResponse?.data?.asset?.rating)
		}
	}
	
	override fun updateAccountAssetInfoResponse(accountAssetInfoResponse: AccountAssetInfoResponse?) {
		this.accountAssetInfoResponse = accountAssetInfoResponse
	}
	
	override fun displayEpisodes(episodesResponse: EpisodesResponse?, isEntitled: Boolean, loadLimitedEpisodes: Boolean) {
		currentEpisode = null
		
		// Requires assetResponse with a screen of at least two blocks, because !! and the index
		// throw otherwise. The new episodes are written into the first playlist of block 1, which
		// is where the bound layout and displayAssetDetails read them.
		val screen = assetResponse?.data?.screen
		screen!!.blocks[1]!!.content.getOrNull(0)?.playlist?.contents = episodesResponse?.data
		binding?.setVariable(BR.isEntitled, isEntitled)
		binding?.setVariable(BR.isFirstTimeLoad, loadLimitedEpisodes)
		binding?.setVariable(BR.content, assetResponse?.data?.asset)
		binding?.setVariable(BR.rating, assetResponse?.data?.asset?.rating)
		binding?.setVariable(BR.accountAssetInfoResponse, accountAssetInfoResponse)
		// Forces every binding expression to re-evaluate with the variables set above.
		binding?.invalidateAll()
		
		val episodes = episodesResponse?.data
		// Throws if the response or its data is null; an empty list clears seasonId.
		seasonId = if (episodes!!.size > 0) episodes[0].seasonId else null
		show_all_episodes_bt.visibility = View.GONE
		
		var selectedSeasonPosition = -1
		binding?.setVariable(BR.assetId, selectedSeasonPosition)
		if (assetResponse?.dataAsset != null) {
			try {
				// Finds the index of the season whose id matches seasonId. For example, season ids
				// [5, 7, 9] and seasonId "7" give 1. No match leaves -1, so setBackgroundImage's
				// getOrNull finds nothing and no image is set; a non-numeric id falls back to 0.
				val selectedSeasonId: Int? = if (seasonId != null) seasonId!!.toInt() else null
				val series = assetResponse?.dataAsset?.seasons
				if(series != null) {
					for ((index, season) in series.withIndex()) {
						if (selectedSeasonId != null && season.id == selectedSeasonId) {
							selectedSeasonPosition = index
							break
						}
					}
				}
			} catch (ignored: NumberFormatException) {
				selectedSeasonPosition = 0
			}
			setBackgroundImage(selectedSeasonPosition, assetResponse)
		}
	}
	
	// endregion
	
	// region asset's details methods
	override fun displayAssetDetails(assetResponse: AssetResponse?) {
		this.assetResponse = assetResponse
		binding?.setVariable(BR.assetId, assetId)
		
		// For a series, block 0 holds the seasons and block 1 holds the episode playlist;
		// totalSize comes from its pagination, or 0 when null, and the first episode becomes
		// currentContent.
		if (assetResponse?.data?.asset?.type == "series") {
			val blocks = assetResponse.data.screen.blocks
			if ((blocks[1].content.size > 0) && blocks[1].content[0].playlist.contents.size > 0 && blocks[0].content.size > 0) {
				totalSize = assetResponse.data.screen.blocks[1].content[0].playlist.pagination.totalSize ?: 0

				currentContent = blocks[1].content[0].playlist.contents[0]
			}
			// Shows the button only when fewer episodes are loaded than totalSize, e.g. 10 of 24.
			// If the check above failed, totalSize keeps its previous value.
			if (blocks[1].content.size > 0 && assetResponse.data.screen.blocks[1].content[0].playlist.contents.size < totalSize) {
				show_all_episodes_bt.visibility = View.VISIBLE
			} else {
				show_all_episodes_bt.visibility = View.GONE
			}
		} else {
			currentContent = assetResponse?.data?.asset
		}
		
		val url = assetResponse?.data?.asset?.videoProvider?.imageLogo?.url
		if (url != null && url.isNotEmpty()) {
			// set channel image
			ImageUtils.setImage(channel_iv, url)
		}
		
		if (assetResponse?.data?.asset?.type != "series") show_all_episodes_bt.visibility = View.GONE
		// The label for the show-all button is loaded through the presenter from the string
		// resource.
		setCommonAssetDetailsBindingVariables(
				binding,
				assetResponse,
				this@TemplateDetailsG,
				accountAssetInfoResponse,
				this@TemplateDetailsG,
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
				this@TemplateDetailsG,
				accessibilityIDs,
				assetEntitlementResponse?.isEntitled
		)
		
		// Always 0 here, so a series or episode starts with the first season's image;
		// displayEpisodes recomputes the position from the loaded season.
		var selectedSeasonPosition = 0
		
		// The "movies" match is case-sensitive, while the "series" match below ignores case.
		if (assetResponse?.data?.asset?.type == "movies") {
			val template: String? = assetResponse.data.screen.layout.image.imageTemplate
			val imageUrl = assetResponse.data.asset.getImageByCode(template)
			val aspecRatio: Float = assetResponse.data.screen.layout.image.aspectRatio
			DetailsUtils.loadImageWithResizeFullWidth(image, imageUrl, "fit", aspecRatio)
		} else if (assetResponse?.data?.asset?.type.equals("series", true)) {
			setBackgroundImage(selectedSeasonPosition, assetResponse)
		} else if (assetResponse?.data?.asset?.isEpisode == true) {
			setBackgroundImage(selectedSeasonPosition, assetResponse)
		}

		season_spinner.setItemSelectedListener(this)
		
		// Local copies allow smart casts over mutable properties; episode details open only when
		// currentEpisode is in the list, once the root's view observer runs.
		val episodesToPlay = episodesToPlay
		val currentContent = currentContent
		if (episodesToPlay != null && currentContent != null && episodesToPlay.indexOf(currentEpisode) >= 0 ) {
			binding?.root?.addViewObserver {
				onClickEpisodeDetails(false, episodesToPlay, episodesToPlay.indexOf(currentEpisode), currentEpisode)
			}
		}
	}
	
	// endregion
	
	// region episodes methods
	override fun onMoreEpisodes(newEpisodes: List<Contents>?, nextUrl: String?) {
		// Appends the next page of episodes; other adapter types ignore the result.
		val episodesAdapter: RecyclerView.Adapter<*>? = episodes_rv.adapter
		if (episodesAdapter is EpisodesAdapterDetailsG) {
			episodesAdapter.addItems(newEpisodes)
		}
	}
	
	override fun displayLoading() {
		TODO("not implemented")
	}
	
	override fun onError() {
		TODO("not implemented")
	}
	
	// endregion
	
	// region Full buttons methods
	override fun onFullAdapterSet() {
		activity.onFullAdapterSet()
	}
	
	// endregion
	
	// region APIButtons methods
	override fun onFabButtonItemClicked(button: AssetLayout.IconButton?) {
		val action = button?.action
		handleAPIButtonClick(action)
		activity.onFabButtonItemClicked(button, currentContent)
	}
	
	override fun onFullButtonItemClicked(button: AssetLayout.FullButton?) {
		val action = button?.action
		handleAPIButtonClick(action)
		activity.onFullButtonItemClicked(button, currentContent)
	}
	
	/**
	 * For a download with an episode selected, publishes the adapter's full episode list through
	 * DetailsUtils before the activity handles the button.
	 */
	private fun handleAPIButtonClick(action: String?) {
		if (action == "download" && currentEpisode != null) {
			val adapter = episodes_rv.adapter
			if (adapter is EpisodesAdapterDetailsG) {
				val episodes = adapter.getAllItems()
				DetailsUtils.setEpisodesList(episodes, assetResponse?.data?.asset)
			}
		}
	}
	
	// endregion
	
	// region on click listeners
	override fun onClick(view: View?) {
		// The show-all button asks the activity to load from position 0, passing totalSize.
		when (view?.id) {
			R.id.trailer_container_landscape_ll,
			R.id.trailer_container_ll -> activity.playTrailer();
			R.id.rating_bar -> activity.showRatingBar(currentContent)
			R.id.show_all_episodes_bt -> activity.onLoadSeasonItemClicked(currentContent, 0, totalSize)
		}
	}
	
	/**
	 * On ACTION_UP it performs the click, so the onClick routing above runs, then shows the rating
	 * UI; returning true consumes every touch event.
	 */
	override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
		when (motionEvent?.action) {
			MotionEvent.ACTION_UP -> {
				view?.performClick()
				activity.showRatingOnTouch()
			}
		}
		return true
	}
	
	// endregion
	
	// region loadMore methods
	override fun onItemClicked(widget: BasicWidget?, playListId: String?, position: Int, clickedObject: Contents?) {
		activity.onItemClicked(widget, playListId, position, clickedObject)
	}
	
	override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
		activity.loadMore(widget, playlistId, nextPageUrl)
	}
	// endregion
	
	// region episodes adapter methods
	override fun loadMoreEpisodes() {
		activity.loadMoreEpisodes()
	}
	
	override fun onClickEpisodeDetails(episodes: List<Contents>?, positionToShow: Int) {
		activity.onClickEpisodeDetails(episodes, positionToShow)
	}
	
	override fun onClickEpisodeDetails(isPinVerified: Boolean, episodes: List<Contents>?, positionToShow: Int, episode: Contents?) {
		// Ignored unless the fragment is resumed, and ignored when the id equals prevEpisodeId, so
		// a repeated callback does not reopen the same episode.
		if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) { return }
		if (prevEpisodeId == episode?.id) return
		prevEpisodeId = episode?.id
		activity.onClickEpisodeDetails(isPinVerified, episodes, positionToShow, episode)
		currentEpisode = episode
		binding?.titleTv?.text = episode?.name
		binding?.descriptionTv?.text = episode?.detailsDescription
		// Hides the description view when the episode has no description text.
		binding?.descriptionTv?.visibility = if (binding?.descriptionTv?.text.toString().isEmpty()) View.GONE else View.VISIBLE
		
		if (binding?.episodesRv == null) return
		
		val adapter = binding!!.episodesRv.adapter
		if (adapter is EpisodesAdapterDetailsG) {
			// episodes must be non-null here; the adapter marks the episode's index and the list
			// scrolls to it before the adapter redraws.
			adapter.setSelectedItem(episodes!!.indexOf(episode))
			scrollToEpisode(episodes, currentEpisode)
			adapter.notifyDataSetChanged()
			(assetResponse?.dataAsset)?.let {
				// Binds hideTrailer to the result of checkStreamExisting("trailer").
				binding?.setVariable(BR.hideTrailer, it.checkStreamExisting("trailer"))
			}
		}
	}
	
	private fun scrollToEpisode(episodes: List<Contents?>, episode: Contents?) {
		// Only an episode found in the list scrolls, and the work is posted so it runs after the
		// current message.
		val position = episodes.indexOf(episode)
		if (position >= 0) {
			Handler().post {
				if (App.isPhone) {
					val layoutManager: LinearLayoutManager = binding?.episodesRv?.layoutManager as LinearLayoutManager
					// On phones the target lands half a screen past the item. With items 10 to 16
					// visible the offset is 3, so position 15 (past 13) targets 18 and position 11
					// targets 8; the result is clamped to the adapter's range.
					val offset =
							(layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()) / 2
					val target = if (position > layoutManager.findFirstVisibleItemPosition() + offset) position + offset else position - offset
					binding?.episodesRv?.smoothScrollToPosition(target.coerceIn(0, maxOf(layoutManager.itemCount - 1, 0)))
				} else {
					binding?.episodesRv?.scrollToPosition(position)
				}
			}
		}
	}
	
	override fun onDownloadEpisodeItemClicked(episode: Contents?) {
		activity.onDownloadEpisodeItemClicked(episode)
	}
	
	override fun onPlayEpisodeItemClicked(episodes: MutableList<Contents?>?, positionToPlay: Int) {
		// Passes -1 as the episode id when the list or the item is null.
		activity.onPlayEpisodeItemClicked(episodes, episodes?.get(positionToPlay)?.id ?: -1, currentContent)
	}
	
	override fun onShareEpisodeItemClicked(episode: Contents?) {
		activity.onShareEpisodeItemClicked(episode)
	}
	// endregion
	
	// region season's details adapter methods
	override fun onLoadSeasonItemClicked(newSeason: Contents?, position: Int, smoothScroller: RecyclerView.SmoothScroller?) {
		// The chosen season becomes currentContent and the assetId binding variable goes back to
		// -1 before the activity loads that season with totalSize.
		this.currentContent = newSeason
		binding?.setVariable(BR.assetId, -1)
		
		activity.onLoadSeasonItemClicked(newSeason, position, this.totalSize)
	}
	
	override fun onDownloadSeasonItemClicked(season: Contents?) {
		activity.onDownloadSeasonItemClicked(season)
	}
	
	override fun onShareSeasonItemClicked(season: Contents?) {
		activity.onShareSeasonItemClicked(season)
	}
	
	// endregion
	
	// region private methods
	private fun setBackgroundImage(selectedSeasonPosition: Int, assetResponse: AssetResponse?) {
		val blocks = assetResponse?.data?.screen?.blocks
		if (blocks != null && blocks.isNotEmpty()) {
			val seasonContentList = blocks[0].content
			
			if (seasonContentList.isNotEmpty()) {
				val seasonContent = seasonContentList[0]
				val list = seasonContent.playlist.contents
				val imageUrl = list.getOrNull(selectedSeasonPosition)?.image
				
				if (imageUrl != null) {
					val screenSize = DisplayMetrics()
					(activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(
						screenSize
					)
					val width: Float
					val height: Float
					// On tablets the screen width fixes the size, e.g. 2560 gives a height of
					// round(2560 / 1.78) = 1438. Elsewhere the height fixes it, e.g. 1080 gives a
					// width of round(1080 × 1.78) = 1922. The image is requested cropped to that
					// size.
					if (App.isTablet) {
						width = screenSize.widthPixels.toFloat()
						height = Math.round(width / 1.78).toFloat()
					} else {
						height = screenSize.heightPixels.toFloat()
						width = Math.round(height * 1.78).toFloat()
					}
					
					val resizeProperties = ImageResizeProperties(
							imageUrl.imageUrl,
							"crop",
							width.toInt(),
							height.toInt()
					)
					ImageUtils.setImage(image, null, resizeProperties)
				}
			}
		}
	}

	// endregion
}
