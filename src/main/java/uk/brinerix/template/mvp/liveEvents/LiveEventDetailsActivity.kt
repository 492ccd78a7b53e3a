/*
 * Shows the details screen for one live event. It reads the asset id, name, type and playlist id
 * from the launching intent, asks the presenter for asset details on every resume, and renders
 * each response into action buttons, a poster, the scheduled time, a status or countdown line, a
 * description and a related-items carousel. A LiveEventsUpdateTracker built from the event start
 * and length fires updateListener, which asks the presenter for the server status. onStatusUpdated
 * maps that status string to an EventStatus and, when it changes, requests details again with the
 * new status's apiValue, closing the loop. Button clicks lead to reminder, favourite, rating,
 * subscription, share, trailer and play flows, most of which call the presenter and come back
 * through the LiveEventDetailsView callbacks. Playback fetches video info for the live and VOD
 * streams, then casts it when a cast session exists; otherwise it opens the live or VOD player,
 * depending on whether the event is finished.
 */
package uk.brinerix.template.mvp.liveEvents

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.parceler.Parcels

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.FabButtonsAdapter
import uk.brinerix.template.adapters.FullButtonsAdapter
import uk.brinerix.template.extensions.capitalizeEachWord
import uk.brinerix.template.extensions.format
import uk.brinerix.template.extensions.isVisible
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.managers.LiveEventsUpdateTracker
import uk.brinerix.template.managers.NotificationManager
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.custom.LiveEventReminder
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.details.DetailsAssetParams
import uk.brinerix.template.mvp.details.DetailsUtils
import uk.brinerix.template.mvp.details.FavouritesHandler
import uk.brinerix.template.mvp.details.SubscriptionsDialogFragment
import uk.brinerix.template.mvp.details.VerticalFullButtonItemDecorator
import uk.brinerix.template.mvp.liveEvents.player.LiveEventPlayerActivity
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.utils.ImageUtils
import uk.brinerix.template.widgets.utils.MathUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

/**
 * Acts as the view for LiveEventDetailsPresenter and as the FavouritesHandler for favourite
 * clicks; the fields below carry the last response, the last status and the tracker between the
 * presenter callbacks.
 */
class LiveEventDetailsActivity : BaseActivity(), LiveEventDetailsView, FavouritesHandler {

    /*
        DATA VARIABLES
     */

    private val detailsAssetParams: DetailsAssetParams by lazy { DetailsAssetParams.createDetailsAssetParams() }
    /**
     * Data part of the latest non-null response; updateListener only asks for a status once this
     * is set, and onStatusUpdated reads the event start from it.
     */
    private var assetData: AssetResponse.Data? = null
    /**
     * Assigned only as the last step of showAssetDetailsFrom, so during that method it still holds
     * the previous response; while it is null, onError closes the screen.
     */
    private var assetResponse: AssetResponse? = null
    /**
     * Last status mapped by onStatusUpdated; its apiValue goes with every details request, and
     * "waiting" is sent while it is null.
     */
    private var currentStatus: LiveEventsUpdateTracker.EventStatus? = null
    private var reminderNotificationId = -1
    /**
     * Replaced on every non-null response and set to null once the event is ENDED or CANCELLED, so
     * every use goes through a null-safe call.
     */
    private var statusTracker: LiveEventsUpdateTracker? = null
    /**
     * Created with this activity as its view, so presenter callbacks land in the override methods
     * below.
     */
    private val presenter = LiveEventDetailsPresenter(this)
    private val analytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }
    /**
     * Guards against repeated play taps while video info is being requested; onVideoInfo and
     * onError clear it again.
     */
    private var isLoadVideoToPlay = false
    /**
     * Together with vodVideoInfo, caches the last video info; once both are non-null, a play tap
     * reuses them without a new request.
     */
    private var eventVideoInfo: VideoInfoResponse? = null
    private var vodVideoInfo: VideoInfoResponse? = null
    /**
     * Kept so that each new message cancels the toast still on screen instead of queueing behind
     * it.
     */
    private var toast: Toast? = null
    /**
     * One-second ticker that rewrites the countdown text; at most one runs at a time, and it is
     * disposed when the tracker no longer needs per-second updates or when the activity is
     * destroyed.
     */
    private var secondsCounterDisposable: Disposable? = null
    /**
     * Created on first use by showLoadingOverlayPopup and then reused for every status change.
     */
    private var fullscreenLoadingPopup: LoadingProgressDialog? = null
    /**
     * Registered for all statuses; it logs the status but does not use it, asking the presenter
     * for the server status instead, and the answer arrives in onStatusUpdated.
     */
    private val updateListener: (LiveEventsUpdateTracker.EventStatus) -> Unit = { status ->
        Log.d("EVENT_STATUS", "STATUS: $status")
        if (assetData != null) {
            presenter.getEventStatus(detailsAssetParams)
        }
    }

    /*
        LIFECYCLE
     */

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Tablets are held in sensor landscape and all other devices in sensor portrait, so
        // rotation only flips between the two sides of one orientation.
        this.requestedOrientation = if (App.isTablet)
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        setContentView(R.layout.activity_live_event_details)
        // Missing extras fall back to id 0 and empty strings; these params are passed to every
        // presenter request on this screen.
        detailsAssetParams.updateAssetParams(
            intent.getIntExtra("ARG_ASSET_ID", 0),
            intent.getStringExtra("ARG_ASSET_NAME") ?: "",
            intent.getStringExtra("ARG_ASSET_TYPE") ?: "",
            null,
            null,
            intent.getStringExtra("ARG_PLAYLIST_ID") ?: ""
        )

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupActionBar(toolbar)

        // With this config flag set, the up arrow is shown as a close icon; the action itself is
        // still handled by the base class.
        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }

        val container_layout = findViewById<RelativeLayout>(R.id.container_layout)
        val background_iv = findViewById<View>(R.id.background_layout)
            .findViewById<ImageView>(R.id.background_iv)
        // The background for the current menu option is applied to the container and its image
        // once, at creation.
        AppUtils.setBackground(
            container_layout,
            background_iv,
            presenter,
            App.currentMenuOption
        )
    }

    override fun onResume() {
        super.onResume()

        // Reminders whose time is earlier than now are dropped before details are requested, so
        // the reminder button check sees only upcoming ones.
        presenter.removePastReminders(System.currentTimeMillis())

        // Details are requested on every resume, so coming back from the player, login or
        // subscription redraws the buttons with fresh state.
        presenter.getAssetDetails(detailsAssetParams, currentStatus?.apiValue ?: "waiting")

        // Until a response arrives, the toolbar shows the name passed in the intent instead of the
        // toolbar image.
        findViewById<ImageView>(R.id.image_toolbar).visibility = View.GONE
        supportActionBar?.title = detailsAssetParams.assetName
    }

    override fun onStop() {
        super.onStop()
        // Removing the listener stops status requests while the screen is hidden; the next
        // response after resume builds a new tracker and registers it again.
        statusTracker?.removeListener(updateListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the ticker stops it from writing into views after the activity is gone.
        secondsCounterDisposable?.let {
            if (!it.isDisposed)
                it.dispose()
        }
        secondsCounterDisposable = null
    }

    /*
        TOOLBAR
     */

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.activity_details_top_menu, menu)

        val search_item = menu.findItem(R.id.search)
        // The title is looked up through presenter.loadString with the resource string as key, the
        // same way every user-facing text on this screen is resolved.
        search_item.title =
            presenter.loadString(getString(R.string.search_key_title))

        // MenuItem.setContentDescription exists only from API 26 (Android O), so older devices
        // skip the accessibility id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            search_item.contentDescription = getString(R.string.appium_all_views_search_icon)
        }

        return super.onCreateOptionsMenu(menu)
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            // Only search is handled here; the call still falls through to super, so the
            // home/close button is handled by the base activity.
            R.id.search -> AppUtils.showSearchView(this)

        }
        return super.onOptionsItemSelected(item)
    }

    /*
        VIEW METHODS
     */

    public override fun displayLoading(isLoading: Boolean) {
        // The flag is stored on the base class so that the delayed hide below can check whether
        // loading was switched on again in the meantime.
        super.isLoading = isLoading

        if (isLoading) {
            findViewById<RelativeLayout>(R.id.loading_container).visibility = View.VISIBLE
        } else {
            // Hiding waits 3 seconds and is skipped if loading restarted, so quick off/on
            // sequences do not flash; for example, false at 0 s then true at 1 s leaves the loader
            // visible at 3 s. A completed hide also reveals the details layout.
            Handler().postDelayed({
                if (!this@LiveEventDetailsActivity.isLoading) {
                    findViewById<RelativeLayout>(R.id.loading_container).visibility = View.GONE
                    findViewById<ScrollView>(R.id.details_layout).visibility = View.VISIBLE
                }
            }, 3000)
        }
    }

    override fun onError(error: Error?) {
        // Clears the play guard so that a failed video info request does not block the next tap.
        isLoadVideoToPlay = false
        // Only a 403 code (compared case-insensitively) shows the server's own description; a null
        // error or any other code shows the asset name followed by the generic error text.
        if (error != null && error.code != null && error.code.equals("403", true)) {
            showToastMessage(error.description)
        } else {
            showToastMessage(
                "${detailsAssetParams.assetName}: " + presenter.loadString(
                    getString(
                        R.string.error_occurred_key
                    )
                )
            )
        }

        // With no details shown yet, the screen has nothing to display and closes; errors after
        // the first load leave it open.
        if (assetResponse == null) {
            finish()
        }
    }

    override fun showAssetDetailsFrom(assetResponse: AssetResponse?) {
        // The old tracker is torn down before the null check, so a null response leaves listeners
        // removed; the field keeps pointing at that old tracker until a new one is assigned below.
        statusTracker?.removeAllListeners()
        statusTracker?.onDestroy()

        if (assetResponse != null) {
            // Set first, so that updateListener calls fired by the new tracker already pass their
            // guard.
            this@LiveEventDetailsActivity.assetData = assetResponse.data

            //handle buttons
            //handle on full buttons click
            val onFullButtonItemClickedListener =
                object : FullButtonsAdapter.OnFullButtonItemClickListener {
                    override fun onFullButtonItemClicked(
                        buttonItemClicked: AssetLayout.FullButton?
                    ) {
                        // Each action string from the layout maps to one handler; a null or
                        // unknown action does nothing.
                        when (buttonItemClicked?.action) {
                            "signin" -> login()
                            "trailer" -> goToTrailer()
                            "play" -> loadVideoToPlay()
                            "reminder" -> toggleReminderNotification(assetResponse)
                            "buy", "rent", "subscribe" -> showSubscriptionPopup(assetResponse)
                            "rate" -> showRatePopup(assetResponse)
                            "more_info" -> showMoreInfoPopup(assetResponse)
                        }
                    }
                }
            //handle fab buttons
            val onFabButtonItemClickListener = object :
                FabButtonsAdapter.OnFabButtonItemClickListener {
                override fun onFabButtonItemClicked(buttonItemClicked: AssetLayout.IconButton?) {
                    // Share uses the name and social URL of the asset in this response; favourite
                    // toggles through markFavourite.
                    when (buttonItemClicked?.action) {
                        "share" -> shareAsset(
                            assetResponse.dataAsset.name,
                            assetResponse.dataAsset.socialUrl,
                            assetResponse.dataAsset
                        )
                        "favorite" -> markFavourite(assetResponse)
                    }
                }
            }
            //get buttons
            val fullButtons = presenter.filterFullButtons(
                assetResponse,
                statusTracker?.currentState,
                assetResponse.data.screen.layout.getButtonsPositioning().getUnfilteredFullButtons()
            )
            // Both lists go through the same presenter filter with the tracker state; at this
            // point statusTracker still refers to the previous tracker, or is null on the first
            // load, because the new one is built further down.
            val fabButtons = presenter.filterFullButtons(
                assetResponse,
                statusTracker?.currentState,
                assetResponse.data.screen.layout.getButtonsPositioning().getUnfilteredIconButtons()
            )
            // Presenter's canPlay is passed as the entitlement flag; handleFullButtons does
            // nothing when the layout has no screen type.
            handleFullButtons(
                assetResponse.data.screen.layout.getScreenType(),
                findViewById<RecyclerView>(R.id.full_buttons_recycler_view),
                fullButtons,
                onFullButtonItemClickedListener,
                presenter.checker.canPlay
            )
            // The fab adapter is rebuilt on every response, taking its favourite image from the
            // presenter's current state.
            handleFabButtons(fabButtons, onFabButtonItemClickListener)

            //check if details contains reminder
            val hasReminder = fullButtons.any { it.action == "reminder" }

            //add asset name to toolbar
            supportActionBar?.title = assetResponse.dataAsset.name

            //try to add the existing reminder of the previously shown asset response
            if (hasReminder) {
                // On the first response this.assetResponse is still null, so the check only runs
                // for later responses, such as those after a resume or a status change.
                this.assetResponse?.data?.let {
                    presenter.checkReminderAlreadyAdded(it)
                }
            }
        }

        //handle image
        if (assetResponse != null) {
            val imageUrl = assetResponse.dataAsset.image.imageUrl

            // A null or blank image URL leaves the poster as it was.
            if (!imageUrl.isNullOrBlank()) {
                // The resized URL comes back through the callback and is loaded into the poster;
                // the trailing null is the lambda's return value.
                ImageUtils.getResizeImageUrl(
                    findViewById(R.id.poster_image),
                    imageUrl
                ) { url ->
                    Picasso.get()
                        .load(url)
                        .into(findViewById<ImageView>(R.id.poster_image))
                    null
                }
            }
        }

        //handle status updates
        if (assetResponse != null) {
            // eventStart is in seconds and is converted to milliseconds here, while length is
            // passed unchanged; passing the lifecycle lets the tracker follow the activity
            // lifecycle.
            statusTracker = LiveEventsUpdateTracker(
                lifecycle,
                assetResponse.dataAsset.eventStart * 1000,
                assetResponse.dataAsset.length
            )
            // Listening to ALL means every status the tracker reports leads to a server status
            // request through updateListener.
            statusTracker?.addListener(
                LiveEventsUpdateTracker.EventStatus.ALL,
                updateListener
            )

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = assetResponse.dataAsset.eventStart * 1000
            calendar.get(Calendar.DAY_OF_MONTH)

            // The pattern gives weekday, month, day and 12-hour time with AM/PM in the default
            // locale, and the result is then capitalized word by word.
            findViewById<TextView>(R.id.event_scheduled_time)
                .text = (
                SimpleDateFormat(
                    "EEE, MMM dd, hh:mm a",
                    Locale.getDefault()
                ).format(calendar.time)
            ).capitalizeEachWord()

            if (statusTracker?.shouldUpdateSeconds() == true) {
                // A ticker that is already running is kept rather than replaced, so repeated
                // responses do not stack timers; interval fires at once and then every second, and
                // each tick sets the text on the main thread.
                if (secondsCounterDisposable == null || secondsCounterDisposable?.isDisposed == true) {
                    //do the countdown
                    secondsCounterDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Each tick reads statusTracker again, so the text follows whichever
                            // tracker is current; with no tracker the status is null and the
                            // generic available text is shown.
                            findViewById<TextView>(R.id.event_status).text =
                                getStatusCountdownString(
                                    statusTracker?.currentState,
                                    assetResponse.dataAsset.eventStart * 1000
                                )
                        }
                }
            } else {
                // When per-second updates are no longer needed, the running ticker is stopped and
                // cleared, so a later response can start a new one.
                if (secondsCounterDisposable != null && secondsCounterDisposable?.isDisposed == false) {
                    secondsCounterDisposable?.dispose()
                    secondsCounterDisposable = null
                }
            }

            findViewById<TextView>(R.id.event_description)
                .text = assetResponse.dataAsset.detailsDescription
        }

        //handle related
        if (assetResponse != null) {
            val onItemClickedListener =
                object : OnItemClickedListener {
                    override fun onItemClicked(
                        widget: BasicWidget?,
                        id: String?,
                        position: Int,
                        clickedItem: Contents?
                    ) {
                        // After opening the clicked related item, this screen closes unless
                        // stacking of details screens is enabled.
                        AppUtils.dealWithItemClick(
                            this@LiveEventDetailsActivity,
                            clickedItem
                        )
                        if (!LocalConfigUtils.detailsStackEnabled()) {
                            finish()
                        }
                    }
                }

            val onLoadMoreListener =
                object : OnLoadMoreListener {
                    override fun onLoadMorePressed(
                        widget: BasicWidget,
                        url: String?,
                        params: String
                    ) {
                        // Load-more requests for the related carousel go to the presenter with the
                        // widget and its paging params.
                        presenter.loadMoreRelatedItems(widget, params)
                    }
                }
            // The accessibility ids are built from this.assetResponse, which at this point still
            // holds the previous response.
            DetailsUtils.setRelatedOnly(
                findViewById<GridCarousel>(R.id.related_grid_carousel_widget),
                assetResponse.data.screen,
                this,
                DetailsAccessibilityIDs.createAccessibilityIDs(this, this.assetResponse),
                assetResponse.data.asset.type,
                onItemClickedListener,
                onLoadMoreListener
            )
        }

        //asset has been set completely
        this.assetResponse = assetResponse
    }

    private fun loadVideoToPlay() {
        // Does nothing before a response exists; return@let leaves the let block, which is the
        // rest of the function.
        this.assetResponse?.dataAsset?.let {
            if (isLoadVideoToPlay) {
                return@let
            }
            isLoadVideoToPlay = true
            // Both cached responses must be present to skip the request; if only one is cached,
            // both are requested again.
            if (eventVideoInfo != null && vodVideoInfo != null) {
                onVideoInfo(eventVideoInfo, vodVideoInfo)
            } else {
                // The ids of the "live" and "stream" entries are sent, and either may be null; the
                // result arrives in onVideoInfo, or in onError, which clears the guard.
                presenter.getVideoInfo(
                    detailsAssetParams,
                    it.getStreamFromType("live")?.id,
                    it.getStreamFromType("stream")?.id
                )
            }
        }
    }

    private fun getStatusCountdownString(
        status: LiveEventsUpdateTracker.EventStatus?,
        startDate: Long
    ): String {
        // The three pre-start states share the countdown text; null or any status not listed, such
        // as AVAILABLE or DISCONNECTED, shows the available text.
        val stringResId = when (status) {
            LiveEventsUpdateTracker.EventStatus.PRE_1HOUR,
            LiveEventsUpdateTracker.EventStatus.PRE_10MINUTES,
            LiveEventsUpdateTracker.EventStatus.PRE_START -> R.string.event_status_countdown
            LiveEventsUpdateTracker.EventStatus.FINISHED -> R.string.event_status_finished
            LiveEventsUpdateTracker.EventStatus.DELAYED -> R.string.event_status_delayed
            LiveEventsUpdateTracker.EventStatus.ERROR -> R.string.event_status_error
            LiveEventsUpdateTracker.EventStatus.ENDED -> R.string.event_status_ended
            LiveEventsUpdateTracker.EventStatus.CANCELLED -> R.string.event_status_cancelled
            LiveEventsUpdateTracker.EventStatus.PROCESSING_VOD -> R.string.event_status_processing_vod
            else -> R.string.event_status_available
        }

        // The text is resolved through presenter.loadString, and only the countdown variant is
        // edited below.
        var statusText = presenter.loadString(getString(stringResId))

        // {{DATE_COUNTDOWN}} is replaced with the time left from now until startDate (in
        // milliseconds), recomputed on every call, which is once per second while the ticker runs.
        if (status == LiveEventsUpdateTracker.EventStatus.PRE_1HOUR
            || status == LiveEventsUpdateTracker.EventStatus.PRE_10MINUTES
            || status == LiveEventsUpdateTracker.EventStatus.PRE_START
        ) {
            val now = Calendar.getInstance().time
            val date = Calendar.getInstance()
            date.timeInMillis = startDate
            val futureDate = date.time
            val diffText = getDifference(now, futureDate)
            statusText = statusText.replace("{{DATE_COUNTDOWN}}", diffText)
        }

        return statusText
    }

    override fun showToastMessage(message: String) {
        // Cancelling first means only the newest message is visible.
        toast?.cancel()
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast?.show()

        // If the message equals either login-required text, LoginActivity is opened as well, so
        // every flow that shows those texts also sends the user to login.
        if (message == presenter.loadString(getString(R.string.login_required_key)) || message == presenter.loadString(
                getString(R.string.login_required_playback_key)
            )
        ) {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    override fun isFavourite(): Boolean {
        // Favourite state is owned by the presenter; the activity only reads it when setting
        // button images.
        return presenter.isFavourite
    }

    override fun isFavouriteProcessing(): Boolean {
        return presenter.isFavouriteProcessing()
    }

    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        // Only the fab icon is updated, and only once handleFabButtons has attached its adapter;
        // the cast relies on that adapter type.
        if (findViewById<RecyclerView>(R.id.fabs_recycler_view)?.adapter != null) {
            (findViewById<RecyclerView>(R.id.fabs_recycler_view).adapter as FabButtonsAdapter)
                .setUseOnImage("favorite", isFavourite)
        }
    }

    /*
        TRACKER METHODS
     */

    override fun onStatusUpdated(status: String) {
        //correct the status
        val value = when (status) {
            "available" -> LiveEventsUpdateTracker.EventStatus.AVAILABLE
            "finished" -> LiveEventsUpdateTracker.EventStatus.FINISHED
            "canceled" -> LiveEventsUpdateTracker.EventStatus.CANCELLED
            "ended" -> LiveEventsUpdateTracker.EventStatus.ENDED
            "error" -> LiveEventsUpdateTracker.EventStatus.ERROR
            "processing_vod" -> LiveEventsUpdateTracker.EventStatus.PROCESSING_VOD
            "disconnected" -> LiveEventsUpdateTracker.EventStatus.DISCONNECTED
            else -> statusTracker?.currentStatus
        }
        // Server strings map to statuses ("canceled" becomes CANCELLED), and unknown strings keep
        // the tracker's currentStatus, or null without a tracker. The overlay, tracker teardown,
        // progress bar and details request below run only when the value differs from the stored
        // status.
        if (value != this.currentStatus) {
            // The overlay shows for about one second, and not for the first status after opening,
            // when currentStatus is still null.
            if (currentStatus != null) {
                showLoadingOverlayPopup()
                GlobalScope.launch {
                    delay(1000)
                    dismissLoadingOverlayPopup()
                }
            }
            // Once ended or cancelled, the tracker and its listeners are dropped, so
            // updateListener stops asking for statuses.
            if (value == LiveEventsUpdateTracker.EventStatus.ENDED
                || value == LiveEventsUpdateTracker.EventStatus.CANCELLED
            ) {
                statusTracker?.removeAllListeners()
                statusTracker?.onDestroy()
                statusTracker = null
            }
            // PROCESSING_VOD shows the progress bar and status text; any other new status hides
            // the bar if it is visible.
            if (value == LiveEventsUpdateTracker.EventStatus.PROCESSING_VOD) {
                findViewById<ProgressBar>(R.id.event_status_progress_bar)
                    ?.setVisible(true)
                findViewById<TextView>(R.id.event_status)
                    ?.setVisible(true)
            } else if (findViewById<ProgressBar>(R.id.event_status_progress_bar)?.isVisible == true) {
                findViewById<ProgressBar>(R.id.event_status_progress_bar)
                    ?.setVisible(false)
            }
            //get asset details
            this.presenter.getAssetDetails(detailsAssetParams, value?.apiValue ?: "waiting")
        }

        //update the new status
        this.currentStatus = value

        //update UI
        findViewById<TextView>(R.id.event_status)?.let {
            // The status text is refreshed on every call, even without a change; eventStart is in
            // seconds and becomes milliseconds, or 0 when no data has arrived.
            it.text = getStatusCountdownString(this.currentStatus, (assetData?.asset?.eventStart ?: 0L) * 1000)
        }

        //update status
        this.currentStatus?.let {
            // The mapped status is passed back to the tracker so that its state matches the
            // server; a null value is not passed.
            statusTracker?.setCurrentStatus(it)
        }
    }

    /*
        REMINDER NOTIFICATIONS METHODS
     */

    override fun onReminderExistsUpdateButton(reminder: LiveEventReminder) {
        // The presenter updates its stored reminder first, then the reminder button switches to
        // its "on" image if the buttons are already attached.
        presenter.updateReminderIfExist(reminder)

        if (findViewById<RecyclerView>(R.id.full_buttons_recycler_view)?.adapter != null) {
            (findViewById<RecyclerView>(R.id.full_buttons_recycler_view).adapter as FullButtonsAdapter)
                .setUseOnImage("reminder", true)
        }
    }

    override fun onVideoInfo(eventVideoInfo: VideoInfoResponse?, vodVideoInfo: VideoInfoResponse?) {
        // Both responses are cached so that later play taps skip the request, and the guard is
        // cleared before leaving for the player.
        isLoadVideoToPlay = false
        this.eventVideoInfo = eventVideoInfo
        this.vodVideoInfo = vodVideoInfo
        goToPlayer()
    }

    override fun onReminderFound(reminder: LiveEventReminder, assetData: AssetResponse.Data) {
        // An existing reminder means this tap removes it: it is deleted through the presenter, its
        // notification is removed, and the button and toast reflect the removal.
        presenter.removeLiveReminder(reminder.id)
        NotificationManager.removeNotificationFromLiveEvent(assetData)
        onReminderRemoved()
        SystemClock.elapsedRealtime()
    }

    override fun onReminderNotFound(assetData: AssetResponse.Data) {
        // A new reminder is stored with the asset id, name, reminder text and start time in
        // milliseconds, and a notification is scheduled for the event.
        presenter.addLiveReminder(
            LiveEventReminder(
                assetData.asset.id,
                assetData.asset.name,
                assetData.asset.remindersDescription,
                assetData.asset.eventStart * 1000
            )
        )
        NotificationManager.scheduleNotificationFromLiveEvent(assetData)
        onReminderAdded()
    }

    override fun onReminderAdded() {
        // Turns the reminder button's "on" image on if the buttons are attached, then confirms
        // with a toast.
        if (findViewById<RecyclerView>(R.id.full_buttons_recycler_view)?.adapter != null) {
            (findViewById<RecyclerView>(R.id.full_buttons_recycler_view).adapter as FullButtonsAdapter)
                .setUseOnImage("reminder", true)
        }
        val message = presenter.loadString(resources.getString(R.string.reminder_added))
        showToastMessage(message)
    }

    override fun onReminderRemoved() {
        // Turns the reminder button's "on" image off if the buttons are attached, then confirms
        // with a toast.
        if (findViewById<RecyclerView>(R.id.full_buttons_recycler_view)?.adapter != null) {
            (findViewById<RecyclerView>(R.id.full_buttons_recycler_view).adapter as FullButtonsAdapter)
                .setUseOnImage("reminder", false)
        }
        val message = presenter.loadString(resources.getString(R.string.reminder_removed))
        showToastMessage(message)
    }

    //----------------------------------------------------------------------------------------------
    // Overridden methods from VideoFeaturesView (player extensions)
    //----------------------------------------------------------------------------------------------

    override fun onCastStreamLoading() {
        super.onCastStreamLoading()
        // Shows the loading container while the cast stream is loading.
        displayLoading(true)
    }

    override fun onCastStreamLoaded() {
        super.onCastStreamLoaded()

        // The loading container hides after displayLoading's 3-second delay, and the expanded cast
        // controller opens straight away.
        displayLoading(false)
        showExpandedController()
    }

    override fun showTapToCast() {
        // The cast prompt only ends loading; no stream is started.
        displayLoading(false)
    }

    override fun onCastError() {
        super.onCastError()
        // A cast error goes through onError with a null error, which shows the generic message,
        // clears the play guard and closes the screen if no details were shown.
        onError(null)
    }

    /*
        FAVOURITE CALLBACKS
     */

    override fun onFavouriteAdd() {
        // Each favourite outcome releases the presenter's favourite subscription; the icon itself
        // is updated through updateFavourite.
        presenter.detachFavouriteDisposable(this)
    }

    override fun onFavouriteRemoved() {
        presenter.detachFavouriteDisposable(this)
    }

    override fun onFavouriteFailed() {
        presenter.detachFavouriteDisposable(this)
    }

    /*
        OTHER METHODS
     */

    private fun goToPlayer() {
        // When the presenter marks playback as not allowed, only the not-entitled toast is shown
        // and no player or cast starts.
        if (presenter.checker.showErrorOnPlay) {
            Toast.makeText(
                this,
                presenter.loadString(resources.getString(R.string.not_entitled)),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // A FINISHED tracker status plays the VOD info in PlayerActivity; any other status,
            // including having no tracker, plays the event info in LiveEventPlayerActivity. In
            // both cases, casting is tried first and the player opens only if nothing was cast.
            if (statusTracker?.currentStatus == LiveEventsUpdateTracker.EventStatus.FINISHED) {
                if (!castVideo(vodVideoInfo))
                    PlayerActivity.startActivity(this, assetResponse)
            } else {
                if (!castVideo(eventVideoInfo))
                    LiveEventPlayerActivity.startActivity(this, assetResponse)
            }
        }
    }

    /**
     * Returns true only when a cast session exists and both the stream and the contents are
     * present; the stored bookmark for the asset id goes into the play params.
     */
    private fun castVideo(videoInfoResponse: VideoInfoResponse?): Boolean {
        var casted = false
        val contents = assetResponse?.dataAsset
        val videoInfo = videoInfoResponse?.data?.stream

        if (isCastSessionAvailable() && videoInfo != null && contents != null) {
            castVideo(
                videoInfo.createPlayVideoParams(
                    presenter.getBookmarkByAssetId(
                        contents.id,
                        false
                    ), contents
                )
            )
            casted = true
        }

        return casted
    }

    /**
     * Called at the end of handleFullButtons; this screen does nothing further once the buttons
     * are set.
     */
    override fun onFullAdapterSet() {
        // no-op
    }

    /**
     * Nothing on this screen shows the user's rating.
     */
    override fun displayUserRating(userRating: Int) {
        // no-op
    }

    private fun login() {
        // The intent is built by OAuthEmptyActivity, which decides between the OAuth flow and the
        // login screen.
        val oAuthLoginIntent = OAuthEmptyActivity.newOauthOrLoginIntent(this)
        startActivity(oAuthLoginIntent)
    }

    private fun goToTrailer() {
        // When trailers need login and the user is logged out, the playback login text is shown,
        // which through showToastMessage also opens LoginActivity.
        if (LocalConfigUtils.requiresAuthToPlayTrailers() && !presenter.isUserLoggedIn()) {
            showToastMessage(presenter.loadString(getString(R.string.login_required_playback_key)))
        } else {
            // The trailer plays in PlayerActivity in trailer mode with a one-item list wrapped by
            // Parceler.
            val detailsIntent = Intent(this@LiveEventDetailsActivity, PlayerActivity::class.java)
            detailsIntent.putExtra("ARG_VIDEOS", Parcels.wrap(getListForPlayer()))
            detailsIntent.putExtra("ARG_TRAILER_MODE", true)

            startActivity(detailsIntent)
        }
    }

    private fun toggleReminderNotification(assetResponse: AssetResponse) {
        // Only searches for a stored reminder here; adding or removing happens in onReminderFound
        // and onReminderNotFound.
        presenter.searchLiveReminder(assetResponse.data)
    }

    private fun setReminderNotification(assetResponse: AssetResponse) {
        if (reminderNotificationId == -1) {
            reminderNotificationId = NotificationManager.scheduleNotificationFromLiveEvent(assetResponse.data)
            presenter.addLiveReminder(
                LiveEventReminder(
                    reminderNotificationId,
                    assetResponse.data.asset.name,
                    assetResponse.data.asset.remindersDescription,
                    assetResponse.data.asset.eventStart * 1000
                )
            )
        } else {
            presenter.removeLiveReminder(reminderNotificationId)
        }
    }

    /*
        POPUP HANDLERS
     */

    /**
     * Shows the more info popup
     *
     * @param assetResponse asset details response
     */
    private fun showMoreInfoPopup(assetResponse: AssetResponse) {
        // Extra data in the popup shows only when the profile's rating feature equals 1; a null
        // anywhere in the chain counts as false.
        val showData = presenter.appSettings?.userConfigurations?.profileFeatures?.rating == 1
        PopupUtils.showMoreInfoPopup(
            this,
            assetResponse.layout,
            assetResponse.data.asset,
            null,
            showData,
            presenter
        )
    }

    private fun showSubscriptionPopup(assetResponse: AssetResponse) {
        // Logged-in users get the subscription dialog; a successful subscription requests details
        // again so that the buttons reflect the new entitlement.
        if (presenter.isUserLoggedIn()) {
            //handle subscription popup
            val subscriptionsDialog =
                SubscriptionsDialogFragment.newInstance(assetResponse.dataAsset)
            subscriptionsDialog.onSubscriptionCallback = object :
                SubscriptionsDialogFragment.OnSubscriptionCallback {
                override fun onSubscribed(isSubscribed: Boolean) {
                    if (isSubscribed) {
                        presenter.getAssetDetails(detailsAssetParams, currentStatus?.apiValue ?: "waiting")
                    }
                }
            }
            subscriptionsDialog.show(supportFragmentManager, "subscription_dialog")
        } else {
            // Logged-out users get the login-required text, which also opens LoginActivity.
            showToastMessage(
                presenter.loadString(
                    getString(
                        R.string.login_required_key
                    )
                )
            )
        }
    }

    private fun getListForPlayer(): List<PlayerContent> {
        val videos = ArrayList<PlayerContent>()

        // Without a response, an empty Contents is used, so the player still receives one item.
        val content = assetResponse?.data?.asset ?: Contents()

        var description =
            presenter.loadString(getString(R.string.metadata_format))
        // The metadata placeholders are filled from the asset; for example, a length of 95 turns
        // {{RUNTIME}} into 95, and the parental rating comes from the rating for the country.
        description = description.replace("{{RUNTIME}}", "" + content.length, ignoreCase = false)
            .replace("{{PRODUCTION_YEAR}}", "" + content.productionYear, ignoreCase = false)
            .replace("{{PARENTAL_RATING_ABREV}}", content.ageRatingForCountry, ignoreCase = false)
        // The image falls back to the text "no image" when the asset has no image; the returned
        // list always holds exactly this one item.
        val video = PlayerContent(
            content.id.toString(),
            if (content.image == null) "no image" else content.image.imageUrl,
            content.name,
            description,
            content.playlistId,
            "",
            true,
            false,
            false,
            content
        )
        videos.add(video)

        return videos
    }

    private fun shareAsset(assetName: String, socialUrl: String, content: Contents?) {
        var message = presenter.loadString(getString(R.string.share_action_message))
        // The share text carries the social URL, while the subject and title carry the message
        // with {{TITLE}} replaced by the asset name.
        message = message.replace("{{TITLE}}", assetName, ignoreCase = false)
        val buildStorySharingAction = Intent(Intent.ACTION_SEND)
        buildStorySharingAction.type = "text/plain"
        buildStorySharingAction.putExtra(Intent.EXTRA_TEXT, socialUrl)
        buildStorySharingAction.putExtra(Intent.EXTRA_SUBJECT, message)
        buildStorySharingAction.putExtra(Intent.EXTRA_TITLE, message)

        startActivity(
            Intent.createChooser(
                buildStorySharingAction,
                presenter.loadString(getString(R.string.share_action_title))
            )
        )

        //send to firebase
        val extras = Bundle()
        // The share is logged with method "not set", the item title, the content type when known,
        // and the account profile tokens added by the presenter.
        extras.putString(FirebaseAnalytics.Param.METHOD, "not set")
        extras.putString("item_title", assetName)

        if (content != null) {
            extras.putString(FirebaseAnalytics.Param.CONTENT_TYPE, content.type)
        }

        presenter.addAccountProfileTokens(extras)
        analytics.logEvent(FirebaseAnalytics.Event.SHARE, extras)
    }

    private fun markFavourite(assetResponse: AssetResponse) {
        if (presenter.isUserLoggedIn()) {
            // Taps are ignored while a favourite request is still in flight, so each tap toggles
            // at most once.
            if (isFavouriteProcessing()) {
                return
            }

            val assetId = assetResponse.dataAsset.id

            // The current state decides the direction; only adding is logged to analytics.
            if (isFavourite()) {
                presenter.removeFromFavourites(detailsAssetParams)
            } else {
                presenter.addToFavourites(detailsAssetParams)

                val extras = Bundle()
                extras.putString("item_title", assetResponse.dataAsset.name)
                extras.putString(
                    FirebaseAnalytics.Param.CONTENT_TYPE,
                    assetResponse.dataAsset.type
                )

                analytics.logEvent("add_to_favourites", extras)
            }
        } else {
            // Logged-out users get the login-required text, which also opens LoginActivity.
            showToastMessage(
                presenter.loadString(
                    getString(
                        R.string.login_required_key
                    )
                )
            )
        }
    }

    /*
        POPUP HANDLERS
     */

    /**
     * Shows the star rating popup.
     */
    private fun showRatePopup(assetResponse: AssetResponse) {
        if (presenter.isUserLoggedIn()) {
            // The popup opens only when the response has an asset; otherwise the tap does nothing.
            if (assetResponse.dataAsset != null) {
                PopupUtils.showPopupStarRating(
                    this,
                    assetResponse.dataAsset.name,
                    object : PopupUtils.StarRatingPopupCallbacks {
                        override fun onStarRatingResponse(rating: Float) {
                            // The popup's rating is rescaled by MathUtils before being sent, while
                            // analytics logs the popup value truncated to whole stars.
                            val upscaledRating = MathUtils.upscaleRating(rating).toInt()

                            presenter.setUserRating(detailsAssetParams, upscaledRating)

                            val extras = Bundle()
                            extras.putInt("stars", rating.toInt())
                            extras.putString(
                                "item_title",
                                assetResponse.data.asset.name
                            )
                            extras.putString(
                                FirebaseAnalytics.Param.CONTENT_TYPE,
                                assetResponse.data.asset.type
                            )

                            analytics.logEvent("rating", extras)
                        }
                    },
                    presenter,
                    presenter.userRating
                )
            }
        } else {
            showToastMessage(
                presenter.loadString(
                    getString(R.string.login_required_key)
                )
            )
        }
    }

    /*
        UTILS
     */

    private fun getDifference(startDate: Date, endDate: Date): String {
        //milliseconds
        var different = endDate.time - startDate.time

        // The difference in milliseconds is split by successive division and remainder. For
        // example, 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second (days branch), and
        // 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds (hours branch). Any negative
        // difference, meaning the start has already passed, leaves every part at zero or below and
        // lands in the last branch, where the seconds are clamped to 0.
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        val elapsedDays = different / daysInMilli
        different %= daysInMilli

        val elapsedHours = different / hoursInMilli
        different %= hoursInMilli

        val elapsedMinutes = different / minutesInMilli
        different %= minutesInMilli

        val elapsedSeconds = different / secondsInMilli
        return if (elapsedDays > 0) "$elapsedDays days $elapsedHours:${elapsedMinutes.format(
            2
        )}:${elapsedSeconds.format(2)}"
        else if (elapsedHours > 0) "$elapsedHours:${elapsedMinutes.format(2)}:${elapsedSeconds.format(2)}"
        else if (elapsedMinutes > 0) "${elapsedMinutes.format(2)}:${elapsedSeconds.format(2)}"
        else
            elapsedSeconds.coerceAtLeast(0L).format(2)
    }

    /*
        FULLSCREEN PROGRESS HANDLERS
     */

    private fun showLoadingOverlayPopup() {
        // The dialog is created once and reused; it is not shown while the activity is finishing.
        if (fullscreenLoadingPopup == null) {
            fullscreenLoadingPopup = LoadingProgressDialog(this)
        }

        if (!isFinishing) {
            fullscreenLoadingPopup?.show()
        }
    }

    private fun dismissLoadingOverlayPopup() {
        // Dismisses only a showing dialog and only while the activity is not finishing.
        if (!isFinishing) {
            if (fullscreenLoadingPopup?.isShowing() == true) {
                fullscreenLoadingPopup?.dismiss()
            }
        }
    }

    /*
        INFORMATION HANDLERS
     */

    private fun handleFullButtons(
        screenType: String?,
        recyclerView: RecyclerView,
        fullButtons: List<AssetLayout.ConditionalButton>,
        onFullButtonItemClickedListener: FullButtonsAdapter.OnFullButtonItemClickListener,
        isEntitled: Boolean
    ) {
        // Without a screen type, the recycler keeps whatever adapter it had and nothing is
        // rebuilt.
        if (screenType == null) {
            return
        }

        // Only FullButton items are kept; other ConditionalButton kinds in the list are ignored.
        val buttons = ArrayList<AssetLayout.FullButton>()
        for (fullButton in fullButtons) {
            if (fullButton is AssetLayout.FullButton) {
                buttons.add(fullButton)
            }
        }

        val resources = recyclerView.context.resources

        // On tablets, the resource column count is used, or 1 for page F. On phones, page A gets
        // the resource count and every other page gets 1, with F again forced to 1. A device that
        // is neither gets 1.
        val columns =
            if (App.isTablet) {
                var grids = resources.getInteger(R.integer.full_buttons_grid_columns)

                if (screenType.equals(resources.getString(R.string.details_page_f), true)) {
                    grids = 1
                }
                grids
            } else if (App.isPhone) {
                var grids =
                    if (screenType.equals(resources.getString(R.string.details_page_a), true)
                        || screenType.equals("live_event_details_A ", true)
                    ) {
                        resources.getInteger(R.integer.full_buttons_grid_columns)
                    } else {
                        1
                    }

                if (screenType.equals(resources.getString(R.string.details_page_f), true)) {
                    grids = 1
                }
                grids
            } else 1

        // Pages H and G both use the DETAILS_H item layout; all other pages use DEFAULT.
        val viewType = when {
            screenType.equals(resources.getString(R.string.details_page_h), true) -> FullButtonsAdapter.ViewType.DETAILS_H
            screenType.equals(resources.getString(R.string.details_page_g), true) -> FullButtonsAdapter.ViewType.DETAILS_H
            else -> FullButtonsAdapter.ViewType.DEFAULT
        }

        // "rate" is always passed as a custom action, and "signin" is added only for page F.
        val customActions = arrayListOf<String>()
        customActions.add("rate")

        if (screenType.equals(resources.getString(R.string.details_page_f), true)) {
            customActions.add("signin")
        }

        // Page A on a tablet uses a reversed horizontal list and passes the adapter's extra true
        // flag; every other case uses a vertical grid with the column count computed above.
        val adapter =
            if (App.isTablet
                && (screenType.equals(
                    resources.getString(R.string.details_page_a),
                    true
                ) || screenType.equals("live_event_details_A ", true))
            ) {
                Collections.reverse(fullButtons)
                val adp =
                    FullButtonsAdapter(
                        this,
                        viewType,
                        buttons,
                        customActions,
                        onFullButtonItemClickedListener,
                        isEntitled,
                        true
                    )
                recyclerView.layoutManager =
                    LinearLayoutManager(
                        recyclerView.context,
                        LinearLayoutManager.HORIZONTAL,
                        true
                    )
                adp
            } else {
                val adp =
                    FullButtonsAdapter(
                        this,
                        viewType,
                        buttons,
                        customActions,
                        onFullButtonItemClickedListener,
                        isEntitled
                    )
                recyclerView.layoutManager =
                    GridLayoutManager(
                        recyclerView.context,
                        columns,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                adp
            }

        //remove old item decoration
        val itemDecorationCount = recyclerView.itemDecorationCount
        for (i in 0 until itemDecorationCount) {
            recyclerView.removeItemDecorationAt(i)
        }
        //add item decoration to buttons recycler
        recyclerView.addItemDecoration(
            VerticalFullButtonItemDecorator(
                recyclerView.context.resources.getDimensionPixelSize(
                    R.dimen.full_buttons_vertical_spacing
                )
            )
        )

        //show/hide trailer button
        adapter.hideTrailerButton(false)
        // The favourite image is set before the adapter is attached, so the first draw already
        // shows the right state.
        adapter.setUseOnImage("favorite", isFavourite())
        recyclerView.adapter = adapter

        val animator = recyclerView.itemAnimator
        // Change animations are turned off, so image switches such as setUseOnImage redraw items
        // without the change animation.
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }

        // Hook run after every rebuild of the full buttons.
        onFullAdapterSet()
    }

    private fun handleFabButtons(
        iconButtons: List<AssetLayout.ConditionalButton>,
        onFabButtonItemClickListener: FabButtonsAdapter.OnFabButtonItemClickListener
    ) {
        // Only IconButton items are kept; the others are skipped.
        val fabs = ArrayList<AssetLayout.IconButton>()
        for (iconButton in iconButtons) {
            if (iconButton is AssetLayout.IconButton) {
                fabs.add(iconButton)
            }
        }

        // The presenter's canPlay is passed as the entitlement flag, in the same way as for the
        // full buttons.
        val adapter = FabButtonsAdapter(
            this,
            fabs,
            onFabButtonItemClickListener,
            presenter.checker.canPlay
        )
        val fabsRv = findViewById<RecyclerView>(R.id.fabs_recycler_view)
        // The fabs are laid out in a reversed horizontal list, so the first button appears at the
        // end edge.
        fabsRv.layoutManager =
            LinearLayoutManager(fabsRv.context, LinearLayoutManager.HORIZONTAL, true)
        adapter.setUseOnImage("favorite", isFavourite())
        fabsRv.adapter = adapter

        val animator = fabsRv.itemAnimator
        // Change animations are turned off so that favourite image switches redraw without the
        // change animation.
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }
    }
}
