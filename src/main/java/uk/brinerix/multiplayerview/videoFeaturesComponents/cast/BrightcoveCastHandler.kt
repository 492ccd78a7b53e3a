/*
 * Connects a CastView to the Brightcove Google Cast component. It builds and caches a
 * GoogleCastComponent tied to the current event emitter, turns play parameters into a Video and
 * then into Cast MediaInfo, and either loads that media on the receiver or reflects existing
 * playback in the view. Emitter events (session started or ended, setMediaInfo) and
 * RemoteMediaClient status updates all pass through processEvent, which sets the CastView state
 * and showExpandedCastControls. Assigning eventEmitter drops the cached component and online
 * catalog and moves the listeners to the new emitter. Assigning playVideoParameters rebuilds the
 * catalogs and custom data when the credentials change.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.cast

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import com.brightcove.cast.GoogleCastComponent
import com.brightcove.cast.controller.BrightcoveCastMediaManager
import com.brightcove.cast.model.BrightcoveCastCustomData
import com.brightcove.cast.util.CastMediaUtil
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.event.EventListener
import com.brightcove.player.model.Video
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import uk.brinerix.multiplayerview.data.models.BrightcoveAccountData
import uk.brinerix.multiplayerview.data.models.videoParams.BrightcovePlayVideoParams
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.utils.OfflineCatalogContainer
import uk.brinerix.multiplayerview.utils.OnlineCatalogContainer
import uk.brinerix.multiplayerview.utils.extensions.addAdTargetingParameters
import uk.brinerix.multiplayerview.utils.extensions.findPreferredSource
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.expandedControllerActivity.BrightcoveExpandedControllerActivity
import uk.brinerix.multiplayerview.videoFeaturesViews.CastView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView

class BrightcoveCastHandler(
    castView: CastView) : BaseCastHandler(castView), EventListener {

  companion object {
    const val ON_CAST_PLAYER_STATUS_CHANGED = "onCastPlayerStatusChanged"

    /**
     * Enables queuing and custom data, then turns autoplay on after build; the media manager may
     * be null, which is what getGoogleCastComponent passes.
     */
    fun createGoogleCastComponent(context: Context, eventEmitter: EventEmitter, brightcoveCastMediaManager: BrightcoveCastMediaManager?,
      accountData: BrightcoveAccountData?, adConfigId: String?): GoogleCastComponent {
      val builder = GoogleCastComponent.Builder(eventEmitter, context)
      val customData = createCustomData(context, accountData, adConfigId)
      return builder.setQueuingSupported(true).setEnableCustomData(true).setBrightcoveCastMediaManager(brightcoveCastMediaManager)
        .setCustomData(customData).build()
        .apply {
          setAutoPlay(true)
        }
    }

    /**
     * Missing account data gives an empty account id and policy key rather than null; the
     * application id always comes from the global settings.
     */
    fun createCustomData(context: Context, accountData: BrightcoveAccountData?, adConfigId: String?): BrightcoveCastCustomData {
      val builder = BrightcoveCastCustomData.Builder(context)
      return builder.setAccountId(accountData?.accountId ?: "").setPolicyKey(accountData?.policyKey ?: "")
        .setApplicationId(MultiPlayerViewSettings.app.applicationId).setAdConfigId(adConfigId)
        .build()
    }
  }

  var showExpandedCastControls = false

  private val TAG = "BrightcoveCastHandler"

  /**
   * One lazy instance, so the object that is registered is the same one later unregistered; each
   * status update is sent to processEvent as an ON_CAST_PLAYER_STATUS_CHANGED event.
   */
  private val onMetadataUpdatedCallback: RemoteMediaClient.Callback by lazy {
    object : RemoteMediaClient.Callback() {
      override fun onStatusUpdated() {
        processEvent(Event(ON_CAST_PLAYER_STATUS_CHANGED))
      }
    }
  }

  var eventEmitter: EventEmitter? = null
    get() = field
    set(value) {
      // Listeners come off the old emitter before the component and catalog built against it are
      // dropped, and only then is the new emitter subscribed; offlineCatalog is not cleared here.
      unregisterCallbacks()
      googleCastComponent = null
      catalog = null
      field = value
      registerCallbacks()
    }
  private var googleCastComponent: GoogleCastComponent? = null
  private var catalog: OnlineCatalogContainer? = null
  private var offlineCatalog: OfflineCatalogContainer? = null
  /**
   * Holds the tokens returned by on, keyed by event type, because off needs them; registering the
   * same type again overwrites the earlier token.
   */
  private val listenerTokens = mutableMapOf<String, Int>()
  var playVideoParameters: BrightcovePlayVideoParams? = null
    get() = field
    set(value) {
      // Custom data is rebuilt only when an emitter exists and the credentials differ; a null
      // value counts as different, so null runs this branch with null account data and then the
      // null branch below.
      val updateCustomData = eventEmitter?.let { eventEmitter ->
        val sameCredentials = value?.isSameVideoCloudCredentials(field) ?: false
        !sameCredentials
      } ?: false
      if (updateCustomData) {
        catalog = value?.createCatalog(eventEmitter!!)
        offlineCatalog = value?.createOfflineCatalog(eventEmitter!!)
        var newCustomData: BrightcoveCastCustomData? = null
        getGoogleCastComponent()?.also { component ->
          context?.also { context ->
            newCustomData = createCustomData(context, value?.videoData?.accountData, value?.adConfigId)
          }
          // When context is null the component's custom data becomes null instead of staying
          // unchanged.
          component.customData = newCustomData
        }
      }
      if (value == null) {
        catalog = null
        offlineCatalog = null
        var newCustomData: BrightcoveCastCustomData? = null
        getGoogleCastComponent()?.also { component ->
          context?.also { newCustomData = createCustomData(it, null, null) }
          component.customData = newCustomData
        }
      }
      field = value
    }

  init {
    // Goes through the setter, so a fresh emitter already has its listeners registered at
    // construction.
    eventEmitter = EventEmitterImpl()
  }

  override fun isCastSessionAvailable(): Boolean = getGoogleCastComponent()?.isSessionAvailable ?: false

  /**
   * Created lazily on first use with the credentials in playVideoParameters at that moment; it
   * stays null while context or emitter is null, so every caller must handle null.
   */
  internal fun getGoogleCastComponent(): GoogleCastComponent? {
    if (googleCastComponent == null) {
      context?.also { context ->
        googleCastComponent = eventEmitter?.let {
          createGoogleCastComponent(context, it, null, playVideoParameters?.videoData?.accountData, playVideoParameters?.adConfigId)
        }
      }
    }
    return googleCastComponent
  }

  fun setGoogleCastComponent(eventEmitter: EventEmitter, brightcoveCastMediaManager: BrightcoveCastMediaManager?, accountData: BrightcoveAccountData?, adConfigId: String?) {
    // The emitter must be assigned first, because its setter clears googleCastComponent and would
    // discard a component created before it.
    this.eventEmitter = eventEmitter
    googleCastComponent = context?.let { createGoogleCastComponent(it, eventEmitter, brightcoveCastMediaManager, accountData, adConfigId) }
  }

  override fun castVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?) {
    // The parameters must be a non-null BrightcovePlayVideoParams, or the cast throws.
    playVideoParameters = playVideoParams as BrightcovePlayVideoParams
    castVideo(applyOnCastSession)
  }

  override fun showExpandedController() {
    if (showExpandedCastControls) {
      context?.also { it.startActivity(Intent(context, BrightcoveExpandedControllerActivity::class.java)) }
    }
  }

  override fun castVideo(applyOnCastSession: Boolean) {
    // Does nothing without parameters; otherwise it shows loading, resolves the stream data
    // asynchronously, and builds the media info only on success.
    playVideoParameters?.also { parameters ->
      val onCreatedVideo = { video: Video ->
        video.addAdTargetingParameters(parameters)
        val currentCastUrl = video.findPreferredSource(false)
        currentCastUrl?.also { castUrl ->
          val imageUrl = playVideoParameters?.customCastImage?.resizeUrl
          val videoImage = getVideoMediaMetadata(video, imageUrl)
          val castCustomData = getGoogleCastComponent()?.customData?.getCustomData(video)
          currentMediaInfo = CastMediaUtil.toMediaInfo(video, castUrl, videoImage, castCustomData)

          // Loads when asked to apply to the session and this stream is not yet loaded, or when
          // nothing is playing. Example: applyOnCastSession false while another stream plays goes
          // to the else branch, which shows tap to cast.
          if ((!isCurrentStreamLoaded() && applyOnCastSession) || !isPlayingAnyStream()) {
            // Starts at seekTime, or 0 when there is none.
            getGoogleCastComponent()?.loadMediaInfo(currentMediaInfo, playVideoParameters?.seekTime ?: 0)
          } else {
            if (isCurrentStreamLoaded()) {
              castView.onCastSessionStarted()
              resumeCast()
              castView.onCastStreamLoaded()
            } else {
              castView.onCastSessionStarted()
              castView.showTapToCast()
            }
          }
        }
      }
      castView.onCastStreamLoading()
      parameters.findVideoStreamData(castView as VideoFeatureView) { success ->
        val video = parameters.video
        if (success && video != null) {
          onCreatedVideo(video)
        } else {
          onCastError()
        }
      }
    }
  }

  /**
   * Sets the title only for a non-empty name. The custom image URL replaces the still image only
   * when it is non-empty, and it is ignored when the video has no still image.
   */
  internal fun getVideoMediaMetadata(video: Video, customImageUrl: String? = null): MediaMetadata {
    val videoImage = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
    if (!TextUtils.isEmpty(video.name)) {
      videoImage.putString(MediaMetadata.KEY_TITLE, video.name)
    }
    val videoImageUrl = video.properties[Video.Fields.STILL_IMAGE_URI]
    if (videoImageUrl != null) {
      val videoImageUri = videoImageUrl.toString()
      // Update the url of the image
      videoImage.addImage(WebImage(Uri.parse(if (customImageUrl.isNullOrEmpty()) videoImageUri else customImageUrl)))
    }
    return videoImage
  }

  override fun onCreate() {
    super.onCreate()
    // Set up the MediaRoute button
    val mediaRouteButton = getMediaRouteButton()
    if (mediaRouteButton != null) {
      // Uses the view's own route button when there is one; onCreateOptionsMenu falls back to a
      // menu item otherwise.
      CastButtonFactory.setUpMediaRouteButton(context, mediaRouteButton)
    }
  }

  fun registerCallbacks() {
    eventEmitter?.also { eventEmitter ->
      listenerTokens["castSessionStarted"] = eventEmitter.on("castSessionStarted", this)
      listenerTokens["castSessionEnded"] = eventEmitter.on("castSessionEnded", this)
      listenerTokens["setMediaInfo"] = eventEmitter.on("setMediaInfo", this)
    }
    // Only a session that exists at this moment gets the status callback; later sessions get it in
    // the castSessionStarted branch.
    getCurrentCastSession()?.remoteMediaClient?.also { it.registerCallback(onMetadataUpdatedCallback) }
  }

  fun unregisterCallbacks() {
    eventEmitter?.also { emitter -> listenerTokens.forEach { (type, token) -> emitter.off(type, token) } }
    // Cleared so the next registerCallbacks starts without stale tokens from the previous emitter.
    listenerTokens.clear()
    getCurrentCastSession()?.remoteMediaClient?.also {
      it.unregisterCallback(onMetadataUpdatedCallback)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    unregisterCallbacks()
  }

  override fun onCreateOptionsMenu(menu: Menu) {
    super.onCreateOptionsMenu(menu)
    // Adds the menu route button only when the view has none, which avoids two buttons.
    if (castView.mediaRouteButton == null) {
      activity?.also { activity -> GoogleCastComponent.setUpMediaRouteButton(activity, menu) }
    }
  }

  override fun processEvent(event: Event) {
    // Events are ignored while no activity is attached, since the view updates below need one.
    if (activity == null) return
    Log.d(TAG, event.toString())
    event.type?.also { eventType ->
      when (eventType) {
        "castSessionEnded" -> {
          // Clearing the media info lets the next castSessionStarted register the callback again.
          currentMediaInfo = null
          getCurrentCastSession()?.remoteMediaClient?.also {
            it.unregisterCallback(onMetadataUpdatedCallback)
          }
          castView.onCastSessionEnded()
          showExpandedCastControls = false
        }
        "setMediaInfo" -> {
        }
        // Playing this stream shows loaded; playing a different stream offers tap to cast; loading
        // shows loading; any other state leaves the view unchanged.
        ON_CAST_PLAYER_STATUS_CHANGED -> {
          if (isPlayingAnyStream()) {
            if (isCurrentStreamPlaying()) {
              castView.onCastStreamLoaded()
              showExpandedCastControls = false
            } else {
              castView.showTapToCast()
            }
          } else if (isLoadingAnyStream()) {
            castView.onCastStreamLoading()
          }
        }
        "castSessionStarted" -> {
          // When media info already exists, a session start neither registers the callback nor
          // updates the view.
          if (currentMediaInfo != null) return
          getCurrentCastSession()?.remoteMediaClient?.also { it.registerCallback(onMetadataUpdatedCallback) }
          castView.onCastSessionStarted()
          showExpandedCastControls = true
        }
      }
    }
  }
}
