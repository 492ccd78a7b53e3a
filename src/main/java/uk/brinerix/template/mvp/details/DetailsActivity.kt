/*
 * Intent extras go into DetailsAssetParams, and the presenter's answers come back through the
 * DetailsView methods. The first asset answer builds the template fragment by reflection. Later
 * answers, episode lists, favourite and rating changes are forwarded to that fragment. The
 * activity keeps its own copies of the favourite flag, episode list and current episode, so a
 * fragment built later still receives them. Template callbacks map action strings to behaviour,
 * and playing or switching episodes passes a parental PIN gate whose pending step waits in
 * afterPin until onPinCheck reports success.
 */
package uk.brinerix.template.mvp.details

import android.content.Intent
import android.os.Bundle
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import org.parceler.Parcels
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityDetailsContainerBinding
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.details.template.TemplateDirectory
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.mvp.viewall.ViewAllActivity
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.utils.MathUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

/**
 * Details of a movie, series, season or episode. Loads the asset through DetailsPresenter, shows
 * it in the template fragment the asset's screen type names (TemplateDirectory), and carries out
 * what the template's buttons and lists ask for: play, trailer, favourite, rate, share, seasons,
 * episodes and related items.
 */
class DetailsActivity : BaseActivity(), DetailsView, FavouritesHandler {

    private lateinit var binding: ActivityDetailsContainerBinding
    private val presenter by lazy { DetailsPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl()) }
    /**
     * Filled from the intent extras; onLoadSeasonItemClicked later overwrites its seasonId.
     */
    private val detailsAssetParams = DetailsAssetParams.createDetailsAssetParams()
    /**
     * Null until the first asset answer. Each forward to it is null-safe, so answers that arrive
     * before then only reach the fields kept here.
     */
    private var fragment: DetailsBaseFragment<*>? = null

    private var favourite = false
    /**
     * Set by the presenter; while it is false, the favourite button does nothing.
     */
    private var canUpdateFavourite = true
    private var isEntitled = false
    private var nextEpisodesUrl: String? = null
    private var accountEpisodesInfoResponse: AccountEpisodesInfoResponse? = null
    /**
     * Starts empty, not null, so the template arguments always get a response to wrap.
     */
    private var accountAssetInfoResponse = AccountAssetInfoResponse()
    /**
     * Kept here as well, so a fragment created later still receives the list as episodesToPlay.
     */
    private var episodes: List<Contents> = ArrayList()
    private var currentEpisode: Contents? = null
    /**
     * An empty PopupWindow at first, so onDestroy and the PIN answers can dismiss it before any
     * popup was shown; each popup shown replaces it.
     */
    private var popupWindow = PopupWindow()

    /** What runs once the parental PIN has been accepted. */
    private var afterPin: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details_container)
        setupActionBar(binding.toolbar, true)

        val extras = intent.extras
        // Missing extras give -1 as the id and null for the strings.
        detailsAssetParams.updateAssetParams(
            extras?.getInt("ARG_ASSET_ID", -1) ?: -1,
            extras?.getString("ARG_ASSET_NAME"),
            extras?.getString("ARG_ASSET_TYPE"),
            extras?.getString("ARG_ASSET_SERIES_ID"),
            extras?.getString("ARG_ASSET_SEASON_ID"),
            extras?.getString("ARG_PLAYLIST_ID"))
        title = detailsAssetParams.assetName

        // The template table is set up before loadDetails, so it is ready when displayAssetDetails
        // looks up a screen type.
        TemplateDirectory.initTemplate()
        loadDetails()
    }

    /** The account's asset info (recent episode) comes first for a signed-in user. */
    private fun loadDetails() {
        // Also runs again after a successful subscription. A null account answer becomes an empty
        // response, so loadAssetDetails always receives one.
        if (presenter.isUserLoggedIn()) {
            presenter.getAccountAssetInfo(detailsAssetParams.getAssetIdOrDefault(), false) {
                accountAssetInfoResponse = it ?: AccountAssetInfoResponse()
                presenter.loadAssetDetails(detailsAssetParams, accountAssetInfoResponse)
                true
            }
        } else {
            presenter.loadAssetDetails(detailsAssetParams, AccountAssetInfoResponse())
        }
    }

    override fun onDestroy() {
        if (popupWindow.isShowing) popupWindow.dismiss()
        super.onDestroy()
    }

    fun getAssetResponse(): AssetResponse? = presenter.assetResponse

    //region DetailsView

    /**
     * The first answer creates the template fragment with the arguments the templates read; later
     * ones (another season or episode) go to the one already shown.
     */
    override fun displayAssetDetails(assetResponse: AssetResponse) {
        val shown = fragment
        if (shown != null) {
            shown.displayAssetDetails(assetResponse)
            return
        }
        // A missing screen type falls back to details_page_A. The class named by TemplateDirectory
        // is built by reflection, so it must be a DetailsBaseFragment with an accessible
        // no-argument constructor, or the call throws.
        val screenType = assetResponse.data?.screen?.layout?.screenType ?: "details_page_A"
        val created = Class.forName(TemplateDirectory.searchTemplate(screenType))
                .getDeclaredConstructor().newInstance() as DetailsBaseFragment<*>
        created.detailsPresenter = presenter
        created.arguments = Bundle().apply {
            // Values from the response win and the intent values fill the gaps: a response without
            // dataAsset keeps the id read from ARG_ASSET_ID.
            putInt("ARG_ASSET_ID", assetResponse.dataAsset?.id ?: detailsAssetParams.getAssetIdOrDefault())
            putString("ARG_ASSET_NAME", assetResponse.dataAsset?.name ?: detailsAssetParams.assetName)
            putString("ARG_ASSET_TYPE", assetResponse.dataAsset?.type ?: detailsAssetParams.assetType)
            putString("ARG_ASSET_SERIES_ID", detailsAssetParams.seriesId)
            putString("ARG_ASSET_SEASON_ID", detailsAssetParams.seasonId)
            // These flags and responses are copied as they are now; later changes reach the
            // fragment through its setters, as in updateFavourite and setCurrentEpisode.
            putBoolean("ARG_IS_FAVOURITE", favourite)
            // A missing entitlement answer is replaced by an empty one.
            putParcelable("ARG_ENTITLEMENT_RESPONSE", Parcels.wrap(presenter.assetEntitlementResponse ?: AssetEntitlementResponse()))
            putParcelable("ARG_ASSET_RESPONSE", Parcels.wrap(accountAssetInfoResponse))
            putParcelable("ARG_ASSET_MAIN_RESPONSE", Parcels.wrap(assetResponse))
            putParcelable("ARG_CURRENT_EPISODE", Parcels.wrap(currentEpisode))
        }
        created.episodesToPlay = episodes
        fragment = created
        // commitNow adds the fragment synchronously, so it is attached before displayAssetDetails
        // is called on it.
        supportFragmentManager.beginTransaction().replace(R.id.details_container, created).commitNow()
        created.displayAssetDetails(assetResponse)
    }

    override fun displayEpisodes(episodesResponse: EpisodesResponse, isEntitled: Boolean, loadLimitedEpisodes: Boolean) {
        // Null when the pagination has no next link; loadMoreEpisodes reads it.
        nextEpisodesUrl = episodesResponse.pagination?.url?.next
        fragment?.displayEpisodes(episodesResponse, isEntitled, loadLimitedEpisodes)
    }

    override fun onMoreEpisodes(newEpisodes: List<Contents>?, nextUrl: String?) {
        nextEpisodesUrl = nextUrl
        fragment?.onMoreEpisodes(newEpisodes, nextUrl)
    }

    override fun updateEpisodeList(episodes: List<Contents>?, currentEpisode: Contents?) {
        // A null list becomes empty. The activity's copy and the fragment's episodesToPlay point
        // to the same list, and then the current episode is set on both.
        this.episodes = episodes ?: ArrayList()
        fragment?.episodesToPlay = this.episodes
        setCurrentEpisode(currentEpisode)
    }

    /**
     * The fragment's current episode wins; the activity's copy is used before a fragment exists or
     * when the fragment has none.
     */
    override fun getCurrentEpisode(): Contents? = fragment?.currentEpisode ?: currentEpisode

    override fun setCurrentEpisode(currentEpisode: Contents?) {
        this.currentEpisode = currentEpisode
        fragment?.currentEpisode = currentEpisode
    }

    override fun setCurrentEpisode(episodes: List<Contents>?, currentEpisode: Contents?) {
        updateEpisodeList(episodes, currentEpisode)
    }

    /**
     * Only a GridCarousel takes a next page URL; other widgets just get the items, and a null list
     * arrives as an empty one.
     */
    override fun displayPlaylistPage(widget: BasicWidget?, contents: List<Contents>?, nextPageUrl: String?) {
        widget?.addItems(contents ?: ArrayList())
        if (widget is GridCarousel) widget.setNextPageUrl(nextPageUrl)
    }

    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        // A GridCarousel gets a null next page URL; other widgets are left as they are.
        if (widget is GridCarousel) widget.setNextPageUrl(null)
    }

    override fun onCheckEntitlements(assetEntitlementResponse: AssetEntitlementResponse) {
        // Any non-empty entitlement data counts as entitled. The stored asset answer is then shown
        // again: with a fragment already there this only forwards it, and without one the fragment
        // is created now with the entitlement answer in its arguments.
        isEntitled = !assetEntitlementResponse.data.isNullOrEmpty()
        fragment?.onCheckEntitlements(assetEntitlementResponse)
        presenter.assetResponse?.let { displayAssetDetails(it) }
    }

    override fun updateAccountAssetInfo(accountAssetInfoResponse: AccountAssetInfoResponse?) {
        fragment?.updateAccountAssetInfoResponse(accountAssetInfoResponse)
    }

    override fun updateAccountEpisodesInfo(accountEpisodesInfoResponse: AccountEpisodesInfoResponse?) {
        this.accountEpisodesInfoResponse = accountEpisodesInfoResponse
    }

    override fun updateUserRating(assetId: Int, rating: Int) {
        fragment?.updateUserRating(assetId, rating)
    }

    override fun setCanUpdateFavourite(canUpdate: Boolean) {
        canUpdateFavourite = canUpdate
    }

    override fun showToastMessage(message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onPinCheck(success: Boolean, errorMessage: String?) {
        // The pending action runs once and is then cleared, so a later success with nothing
        // pending does nothing. On failure the popup stays open and a non-empty message is shown
        // as a toast.
        if (success) {
            popupWindow.setOnDismissListener(null)
            popupWindow.dismiss()
            afterPin?.invoke()
            afterPin = null
        } else {
            showToastMessage(errorMessage)
        }
    }

    override fun onPinCheckForEpisodes(success: Boolean, errorMessage: String?, episodes: List<Contents>?,
                                       positionToShow: Int, episode: Contents?) {
        // On success the episode is shown through the verified overload, so the PIN is not asked
        // for again.
        if (success) {
            popupWindow.setOnDismissListener(null)
            popupWindow.dismiss()
            onClickEpisodeDetails(true, episodes, positionToShow, episode)
        } else {
            showToastMessage(errorMessage)
        }
    }

    /** The stream is ready: the player plays the asset from its bookmark (the PIN, when just given, holds). */
    override fun displayStream(videoInfo: VideoInfoResponse.Data?, bookmark: Long, isPinSuccessful: Boolean) {
        // The content is worked out again by playableContent, and with no loaded asset nothing
        // starts.
        val content = playableContent() ?: return
        PlayerActivity.startActivity(this, content, false, isPinSuccessful)
    }

    //endregion DetailsView

    //region BaseDetailsView / FavouritesHandler

    override fun onFavouriteAdd() = presenter.detachFavouriteDisposable(this)

    /**
     * Each outcome, whether added, removed or failed, calls detachFavouriteDisposable with this
     * handler.
     */
    override fun onFavouriteRemoved() = presenter.detachFavouriteDisposable(this)

    override fun onFavouriteFailed() = presenter.detachFavouriteDisposable(this)

    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        // Stored here too, so a fragment built later starts with it through ARG_IS_FAVOURITE.
        favourite = isFavourite
        fragment?.isFavourite = isFavourite
        fragment?.updateFavourite(assetId, isFavourite)
    }

    override fun isFavourite(): Boolean = favourite

    override fun isFavouriteProcessing(): Boolean = presenter.isFavouriteProcessing

    /** The templates report a new button list here; it shows the favourite state. */
    override fun onFullAdapterSet() {
        presenter.assetResponse?.dataAsset?.let { fragment?.updateFavourite(it.id, favourite) }
    }

    //endregion

    //region Template callbacks

    fun onFabsAdapterSet() = onFullAdapterSet()

    fun onSeasonAdapterSet() {
    }

    fun onFabButtonItemClicked(button: AssetLayout.IconButton?, currentContent: Contents?) {
        onButtonAction(button?.action, currentContent)
    }

    fun onFullButtonItemClicked(button: AssetLayout.FullButton?, currentContent: Contents?) {
        onButtonAction(button?.action, currentContent)
    }

    private fun onButtonAction(action: String?, currentContent: Contents?) {
        // Actions are lowercased before matching, so "Play" and "PLAY" both play, and a null or
        // unknown action does nothing. Share falls back to the asset when no content is given, and
        // signin, buy and rent all open LoginActivity.
        when (action?.lowercase()) {
            "play" -> play()
            "trailer" -> playTrailer()
            "favorite" -> toggleFavourite()
            "rate" -> showRatingBar(currentContent)
            "share" -> share(currentContent ?: presenter.assetResponse?.dataAsset)
            "subscribe" -> showSubscriptionPopup()
            "signin", "buy", "rent" -> startActivity(Intent(this, LoginActivity::class.java))
            "download" -> currentContent?.let { download(it) }
        }
    }

    /** Signed in: the plans for the asset (their payment reloads the details); a guest is told to log in. */
    private fun showSubscriptionPopup() {
        // Nothing happens while the asset is not loaded.
        val asset = presenter.assetResponse?.dataAsset ?: return
        if (!presenter.isUserLoggedIn()) {
            showToastMessage(presenter.loadString(getString(R.string.login_required_key)))
            return
        }
        val dialog = SubscriptionsDialogFragment.newInstance(asset)
        dialog.onSubscriptionCallback = object : SubscriptionsDialogFragment.OnSubscriptionCallback {
            override fun onSubscribed(isSubscribed: Boolean) {
                // loadDetails fetches the account info again, and the new asset answer goes to the
                // fragment already shown.
                if (isSubscribed) loadDetails()
            }
        }
        dialog.show(supportFragmentManager, "subscription_dialog")
    }

    /** Plays the current episode of a series, or the asset itself, after the parental PIN gate. */
    private fun play() {
        val content = playableContent() ?: return
        withParentalPin(content) {
            val streamId = content.getStreamFromType("stream")?.id
            // Without an id for a "stream" stream, the player opens at once. With one, the
            // presenter is asked for that stream, and the current parental PIN state goes with the
            // request.
            if (streamId.isNullOrEmpty()) {
                PlayerActivity.startActivity(this, content, false)
            } else {
                presenter.getStream(content.id.toString(), streamId, AppUtils.hasInsertedParentalPin())
            }
        }
    }

    private fun playableContent(): Contents? {
        val asset = presenter.assetResponse?.dataAsset ?: return null
        // A series plays its current episode, or itself when none is set; any other asset plays
        // itself.
        return if (asset.isSeries) getCurrentEpisode() ?: asset else asset
    }

    /**
     * Runs [action] at once unless parental controls are on and the content's rating for the user's
     * country is above the allowed level (or missing); then the PIN popup is shown first.
     */
    private fun withParentalPin(content: Contents, action: () -> Unit) {
        val setting = if (presenter.hasParentalControlsActive()) presenter.userInfo?.parentalControls?.setting else null
        // A PIN is asked for only with a non-null setting whose id is not 0 and no PIN yet given;
        // this uses the general flag, not the auto-play one. Then the content's rating for the
        // setting's country decides: with an allowed level of 12, a rating of 15 asks, 12 does
        // not, and no rating for that country asks.
        val needsPin = setting != null && setting.id != 0 && !AppUtils.hasInsertedParentalPin() &&
                (content.ageRating?.firstOrNull { it.countryCode == setting.countryCode }
                        ?.let { it.level > setting.level } ?: true)
        if (!needsPin) {
            action()
            return
        }
        // Only one pending action is kept: a new gate replaces it, and onPopupDismiss clears it.
        afterPin = action
        popupWindow = PopupUtils.displayInsertPinPopup(this,
                presenter.loadString(getString(R.string.insert_pin_key)),
                presenter.loadString(getString(R.string.pin_key)),
                presenter.loadString(getString(R.string.confirm)),
                presenter.loadString(getString(R.string.cancel)),
                presenter.loadString(getString(R.string.pin_length_wrong_key)),
                object : PopupUtils.ParentalPinPopupCallbacks {
                    // The typed PIN goes to presenter.checkParentalPin, and onPinCheck then runs
                    // the pending action on success.
                    override fun onPinInserted(pin: String) = presenter.checkParentalPin(pin)
                    override fun onPopupDismiss() {
                        afterPin = null
                    }
                }, null)
    }

    fun playTrailer() {
        val asset = presenter.assetResponse?.dataAsset ?: return
        val intent = PlayerActivity.createIntent(this)
        // A one-item list built from the asset and the playlist id read from the intent.
        intent.putExtra(PlayerActivity.ARG_VIDEOS, org.parceler.Parcels.wrap(arrayListOf(
                uk.brinerix.template.models.custom.PlayerContent(asset.id.toString(), asset.posterImageUrl,
                        asset.name, detailsAssetParams.playlistId, false, true, false, asset))))
        intent.putExtra(PlayerActivity.ARG_TRAILER_MODE, true)
        startActivity(intent)
    }

    private fun toggleFavourite() {
        val asset = presenter.assetResponse?.dataAsset ?: return
        if (!presenter.isUserLoggedIn()) {
            showToastMessage(presenter.loadString(getString(R.string.login_required_playback_key)))
            return
        }
        // A tap while a request runs, or while the presenter has turned updates off, sends
        // nothing; the current flag decides between remove and add.
        if (!canUpdateFavourite || isFavouriteProcessing()) return
        if (favourite) presenter.removeFavourite(asset.id) else presenter.setFavourite(asset.id)
    }

    fun showRatingBar(currentContent: Contents?) {
        // The given content is rated, or else the asset; guests only get the login message.
        val content = currentContent ?: presenter.assetResponse?.dataAsset ?: return
        if (!presenter.isUserLoggedIn()) {
            showToastMessage(presenter.loadString(getString(R.string.login_required_playback_key)))
            return
        }
        // The chosen rating is scaled by MathUtils.upscaleRating and cut to Int before it is sent
        // for that content's id; the popup replaces popupWindow.
        popupWindow = PopupUtils.showPopupStarRating(this, content.name, { rating ->
            presenter.setUserRating(content.id, MathUtils.upscaleRating(rating).toInt())
        }, presenter, 0)
    }

    fun showRatingOnTouch() {
        showRatingBar(presenter.assetResponse?.dataAsset)
    }

    private fun share(content: Contents?) {
        content ?: return
        // {{TITLE}} in the loaded message becomes the content name, or nothing when the name is
        // null. The social URL is the shared text and the message is its subject.
        val message = presenter.loadString(getString(R.string.share_action_message)).replace("{{TITLE}}", content.name ?: "")
        val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, content.socialUrl)
                .putExtra(Intent.EXTRA_SUBJECT, message)
        startActivity(Intent.createChooser(send, presenter.loadString(getString(R.string.share_action_title))))
    }

    fun onItemClicked(widget: BasicWidget?, playlistId: String?, position: Int, clickedObject: Contents?) {
        clickedObject?.let { AppUtils.dealWithItemClick(this, it) }
    }

    fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        // Nothing loads without a widget or with a null or empty next page URL.
        if (widget != null && !nextPageUrl.isNullOrEmpty()) presenter.loadMoreForPlaylist(widget, nextPageUrl)
    }

    fun loadMoreEpisodes() {
        // Nothing loads when there is no next episode page.
        nextEpisodesUrl?.takeIf { it.isNotEmpty() }?.let { presenter.loadMoreEpisodes(it) }
    }

    /** Shows another episode of the list (after the PIN gate, unless it was just passed). */
    fun onClickEpisodeDetails(episodes: List<Contents>?, positionToShow: Int) {
        // A null list or a position outside it does nothing.
        val episode = episodes?.getOrNull(positionToShow) ?: return
        withParentalPin(episode) { onClickEpisodeDetails(true, episodes, positionToShow, episode) }
    }

    fun onClickEpisodeDetails(isPinVerified: Boolean, episodes: List<Contents>?, positionToShow: Int, episode: Contents?) {
        // Called unverified, it goes back through the gate. Verified, the given episode, or else
        // the one at the position, becomes current and is saved as the last episode.
        if (!isPinVerified) {
            onClickEpisodeDetails(episodes, positionToShow)
            return
        }
        updateEpisodeList(episodes, episode ?: episodes?.getOrNull(positionToShow))
        saveLastEpisode()
    }

    fun onPlayEpisodeItemClicked(episodes: List<Contents?>?, episodeId: Int, currentContent: Contents?) {
        // The episode is looked up by id among entries that may be null. The stored list drops the
        // nulls, and play() then applies the PIN gate to that episode.
        val episode = episodes?.firstOrNull { it?.id == episodeId } ?: return
        updateEpisodeList(episodes.filterNotNull(), episode)
        play()
    }

    fun onDownloadEpisodeItemClicked(content: Contents?) {
        content?.let { download(it) }
    }

    fun onDownloadSeasonItemClicked(content: Contents?) {
        content?.let { download(it) }
    }

    /** The download control of [content], once the content has the video of its download copy. */
    private fun download(content: Contents) {
        // Content that already has videoData goes straight to the download control; otherwise the
        // presenter fetches it first and the control is handled afterwards.
        if (content.videoData != null) handleDownloadButtonClick(content)
        else presenter.getDownloadVideo(content) { handleDownloadButtonClick(content) }
    }

    fun onShareEpisodeItemClicked(content: Contents?) = share(content)

    fun onShareSeasonItemClicked(content: Contents?) = share(content)

    /** Loads the episodes of the season picked in the seasons list. */
    fun onLoadSeasonItemClicked(content: Contents?, position: Int, totalSize: Int) {
        val season = content ?: return
        // The season id is stored as a string in the params and the fragment. Episodes then load
        // with the episode rail's page, limit and layout id, and without that rail nothing loads.
        detailsAssetParams.seasonId = season.id.toString()
        fragment?.seasonId = detailsAssetParams.seasonId
        val widget = presenter.assetResponse?.episodePlaylistWidget ?: return
        presenter.loadEpisodes(season.seriesId, season.id, widget.playlist.pagination.page, widget.playlist.pagination.limit, widget.layout.id, false)
    }

    fun onLoadSeasonAItemClicked(content: Contents?, position: Int, totalSize: Int) {
        onLoadSeasonItemClicked(content, position, totalSize)
    }

    fun saveLastEpisode() {
        getCurrentEpisode()?.let { presenter.saveLastEpisode(it) }
    }

    /** "View all" of the episodes rail: the rail's playlist in the view-all page. */
    fun launchViewAllActivity(imageResizeType: String?, titleFilter: String?, assetName: String?) {
        // The rail is taken as the first content of the second screen block, and without it
        // nothing opens. The title filter is preferred over the asset name.
        val widget = presenter.assetResponse?.data?.screen?.blocks?.getOrNull(1)?.content?.firstOrNull() ?: return
        startActivity(Intent(this, ViewAllActivity::class.java)
                .putExtra("ARG_PLAYLIST_ID", widget.playlist?.id?.toString())
                .putExtra("ARG_PLAYLIST_TITLE", titleFilter ?: assetName))
    }

    /** Genres, year, length and age rating of the shown asset on one line. */
    fun updateMultipleInfo(textView: TextView?) {
        textView?.text = presenter.assetResponse?.dataAsset?.getFormattedMultipleInfoFields(false)
    }

    /** Template A has room for the first genre only. */
    fun updateMultipleInfoA(textView: TextView?) {
        textView?.text = presenter.assetResponse?.dataAsset?.getFormattedMultipleInfoFields(true)
    }

    //endregion
}
