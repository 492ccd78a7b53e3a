/*
 * Drives a live event details screen by loading the asset from the CMS, picking a button setup,
 * loading the favourite state, and only then asking the view to show the details. The button setup
 * depends on the asset: free-to-play assets, assets for logged-in users (which also need an
 * entitlement check) and assets for logged-out users each take their own path. The same presenter
 * handles adding and removing favourites, user rating, polling the event status, fetching video
 * info for event and VOD streams, and storing reminders locally. Most requests subscribe on the io
 * scheduler, deliver on the main thread and hand their Disposable to the base presenter. The state
 * kept between calls is the favourite flags, the last entitlement response and the checker, and
 * filterFullButtons reads all three.
 */
package uk.brinerix.template.mvp.liveEvents

import androidx.room.EmptyResultSetException

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.managers.LiveEventsUpdateTracker
import uk.brinerix.template.models.custom.LiveEventReminder
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.GetIsFavouriteResponse
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.StoreProductIds
import uk.brinerix.template.models.dto.SuccessResponseWithData
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.EntitlementsChecker
import uk.brinerix.template.mvp.details.DetailsAssetParams
import uk.brinerix.template.mvp.details.DetailsBasePresenter
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

class LiveEventDetailsPresenter(view: LiveEventDetailsView) :
    DetailsBasePresenter<LiveEventDetailsView>(view, true) {

    /**
     * Last known favourite state; it is written only through updateFavouriteState and returned
     * unchanged to the callback when the favourite lookup fails.
     */
    var isFavourite = false
    /**
     * Starts at 0 and changes only after setUserRating succeeds, so a failed request keeps the
     * previous rating.
     */
    var userRating = 0
        private set
    /**
     * Stays null until checkEntitlements succeeds; the free and logged-out paths never set it, so
     * filterFullButtons then treats the user as not entitled. Each later successful check
     * overwrites it.
     */
    private var entitlementResponse: AssetEntitlementResponse? = null
    val view: LiveEventDetailsView = view

    val cmsRepository = CmsRepositoryImpl()
    /**
     * Replaced by filterFullButtons whenever the layout has button positioning; until then it
     * carries a null event status.
     */
    var checker = EntitlementsChecker(eventStatus = null)

    /**
     * Loading stays on through the whole chain and is cleared only in the favourite callback or on
     * an error. For a logged-in user with a paid asset, the entitlement request takes over the
     * rest of the chain.
     */
    fun getAssetDetails(detailsAssetParams: DetailsAssetParams, eventStatus: String) {
        view.displayLoading(true)
        cmsRepository.fetchLiveEventsDetails(
            appLanguage,
            detailsAssetParams.getAssetIdOrDefaultStr(),
            eventStatus,
            detailsAssetParams.playlistId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<AssetResponse> {
                // Loading is cleared before the session check, so the spinner goes away even when
                // the error is an expired session.
                override fun onError(exception: Throwable) {
                    view.displayLoading(false)
                    if (isSessionExpired(exception)) return
                    view.onError(ApiUtils.getErrorFromThrowable(exception))
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(assetResponse: AssetResponse) {
                    // Free-to-play assets skip the entitlement request; instead, a response
                    // holding two default Data entries is handed to
                    // setupFilteredConditionalButtons.
                    if (assetResponse.getDataAsset().isFreeToPlay()) {
                        val assetEntitlementResponse = AssetEntitlementResponse().apply {
                            data = mutableListOf(
                                AssetEntitlementResponse.Data(),
                                AssetEntitlementResponse.Data()
                            )
                        }
                        assetResponse.setupFilteredConditionalButtons(assetEntitlementResponse)
                        // The details are shown only after the favourite lookup reports back. When
                        // isSessionExpired returns true in that lookup, the callback is not
                        // invoked and the details are not shown.
                        getIsFavourite(detailsAssetParams) {
                            view.displayLoading(false)
                            view.showAssetDetailsFrom(assetResponse)
                        }
                    } else if (isUserLoggedIn) {
                        checkEntitlements(detailsAssetParams, assetResponse)
                    } else {
                        // A logged-out user with a paid asset gets the buttons filtered against an
                        // empty entitlement response, with no network check.
                        assetResponse.setupFilteredConditionalButtons(AssetEntitlementResponse())
                        getIsFavourite(detailsAssetParams) {
                            view.displayLoading(false)
                            view.showAssetDetailsFrom(assetResponse)
                        }
                    }
                }
            })
    }

    /**
     * Storing the response in entitlementResponse before the buttons are set up lets later
     * filterFullButtons calls see the real entitlement. The details are then shown through the
     * same favourite step that the other paths use.
     */
    private fun checkEntitlements(assetParams: DetailsAssetParams, assetResponse: AssetResponse) {
        view.displayLoading(true)
        crmRepository.checkAssetEntitlements(authToken, appLanguage, accountToken, "android", assetParams.getAssetIdOrDefaultStr())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<AssetEntitlementResponse> {
                override fun onError(exception: Throwable) {
                    view.displayLoading(false)
                    if (isSessionExpired(exception)) return
                    view.onError(ApiUtils.getErrorFromThrowable(exception))
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(assetEntitlementResponse: AssetEntitlementResponse) {
                    view.displayLoading(false)
                    entitlementResponse = assetEntitlementResponse
                    assetResponse.setupFilteredConditionalButtons(assetEntitlementResponse)
                    getIsFavourite(assetParams) {
                        view.displayLoading(false)
                        view.showAssetDetailsFrom(assetResponse)
                    }
                }
            })
    }

    /**
     * Marks the favourite request as in flight while keeping the current favourite value, because
     * the default argument of updateFavouriteState reuses isFavourite. The callback receives the
     * server value on success and the previous value on a non-session error.
     */
    fun getIsFavourite(detailsAssetParams: DetailsAssetParams, callback: (Boolean) -> Unit) {
        updateFavouriteState(detailsAssetParams, favouriteProcessing = true)
        crmRepository.getIsFavourite(
            authToken,
            appLanguage,
            accountToken,
            "android",
            detailsAssetParams.getAssetIdOrDefault()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : SingleObserver<GetIsFavouriteResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(exception: Throwable) {
                    if (isSessionExpired(exception)) return
                    // The processing flag is cleared directly here rather than through
                    // updateFavouriteState, so the view gets no updateFavourite call on this path.
                    isFavouriteProcessing = false
                    callback(isFavourite)
                }

                override fun onSuccess(isFavouriteResponse: GetIsFavouriteResponse) {
                    val favorite = isFavouriteResponse.isFavourite
                    updateFavouriteState(detailsAssetParams, favorite, false)
                    callback(favorite)
                }
            })
    }

    /**
     * The favourite value itself is not changed up front; only the processing flag is set until
     * the server answers.
     */
    fun addToFavourites(detailsAssetParams: DetailsAssetParams) {
        updateFavouriteState(detailsAssetParams, favouriteProcessing = true)
        crmRepository.setFavourite(
            authToken,
            appLanguage,
            accountToken,
            "android",
            detailsAssetParams.getAssetIdOrDefault().toLong()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<SuccessResponseWithData> {
                override fun onSubscribe(d: Disposable) {
                    // Favourite add and remove both register with addFavoriteDisposable, while the
                    // other requests use addDisposable.
                    addFavoriteDisposable(d)
                }

                // A failed add reverts the state to not-favourite and tells the view.
                override fun onError(exception: Throwable) {
                    if (isSessionExpired(exception)) return
                    updateFavouriteState(detailsAssetParams, false, false)
                    view.onFavouriteFailed()
                }

                override fun onSuccess(response: SuccessResponseWithData) {
                    updateFavouriteState(detailsAssetParams, true, false)
                    view.onFavouriteAdd()
                    view.showToastMessage(response.successResponse.description)
                }
            })
    }

    fun removeFromFavourites(detailsAssetParams: DetailsAssetParams) {
        updateFavouriteState(detailsAssetParams, favouriteProcessing = true)
        crmRepository.removeFavourite(
            authToken,
            appLanguage,
            accountToken,
            "android",
            detailsAssetParams.getAssetIdOrDefault().toLong()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<SuccessResponseWithData> {
                override fun onSubscribe(d: Disposable) {
                    addFavoriteDisposable(d)
                }

                // Unlike the add path, onFavouriteFailed runs before the session check, so the
                // view hears of the failure even when the session has expired.
                override fun onError(exception: Throwable) {
                    view.onFavouriteFailed()
                    if (isSessionExpired(exception)) return
                    // A failed remove restores the favourite state.
                    updateFavouriteState(detailsAssetParams, true, false)
                }

                override fun onSuccess(response: SuccessResponseWithData) {
                    updateFavouriteState(detailsAssetParams, false, false)
                    view.onFavouriteRemoved()
                    view.showToastMessage(response.successResponse.description)
                }
            })
    }

    /**
     * The defaults take the current fields, so callers change only what they name. For example,
     * updateFavouriteState(p, favouriteProcessing = true) keeps isFavourite and still pushes it to
     * the view. isFavourite is assigned before the view is told, and the processing flag is
     * written last.
     */
    fun updateFavouriteState(
        detailsAssetParams: DetailsAssetParams,
        favourite: Boolean = isFavourite,
        favouriteProcessing: Boolean = isFavouriteProcessing
    ) {
        isFavourite = favourite
        view.updateFavourite(detailsAssetParams.assetId, favourite)
        isFavouriteProcessing = favouriteProcessing
    }

    /**
     * On a non-session error, loading is cleared and the error description is shown as a toast.
     * Because the session check runs first, an expired session leaves loading on.
     */
    fun setUserRating(detailsAssetParams: DetailsAssetParams, rating: Int) {
        view.displayLoading(true)
        crmRepository.setUserRating(
            authToken,
            appLanguage,
            accountToken,
            "android",
            detailsAssetParams.getAssetIdOrDefault(), rating
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<SuccessResponseWithData> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(exception: Throwable) {
                    if (isSessionExpired(exception)) return
                    view.displayLoading(false)
                    view.showToastMessage(ApiUtils.getErrorFromThrowable(exception).description)
                }

                override fun onSuccess(successResponseWithData: SuccessResponseWithData) {
                    view.displayLoading(false)
                    userRating = rating
                    view.displayUserRating(rating)
                    view.showToastMessage(successResponseWithData.successResponse.description)
                }
            })
    }

    /**
     * No loading indicator and no session check are involved; any failure goes straight to
     * view.onError. On success, only the status string from the data reaches the view.
     */
    fun getEventStatus(detailsAssetParams: DetailsAssetParams) {
        cmsRepository.getLiveEventStatus(appLanguage, "android", detailsAssetParams.getAssetIdOrDefaultStr())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<LiveEventStatusResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(exception: Throwable) {
                    view.onError(ApiUtils.getErrorFromThrowable(exception))
                }

                override fun onSuccess(t: LiveEventStatusResponse) {
                    view.onStatusUpdated(t.data.eventStatus)
                }
            })
    }

    /**
     * Filters the given buttons according to app settings, entitlements, event status and asset info.
     */
    fun filterFullButtons(
        assetResponse: AssetResponse?,
        status: LiveEventsUpdateTracker.EventStatus?,
        unfiltered: List<AssetLayout.ConditionalButton>
    ): List<AssetLayout.ConditionalButton> {
        // Looks only at the first product: true when it has no "google play" gateway
        fun hasStoreProductsForGoogleGateway(products: List<StoreProductIds>?): Boolean {
            val product = products?.firstOrNull() ?: return false
            // The value is true only when the first product lists no gateway equal to "google
            // play". For example, gateways [web] give true, [google play, web] give false, and no
            // products at all give false.
            return product.paymentGateways.firstOrNull { it.gateway == "google play" } == null
        }

        // Without buttonsPositioning in the layout, every button is dropped and checker keeps its
        // previous value.
        return if (assetResponse?.data?.screen?.layout?.buttonsPositioning != null) {
            val profileFeatures = appSettings
                ?.userConfigurations
                ?.profileFeatures

            // Reads the last stored entitlement response, which may belong to an earlier call;
            // with none stored, the value is false.
            val isEntitled = entitlementResponse?.isEntitled ?: false
            // The result depends only on the first store product; see the local helper above.
            val activeTickets = hasStoreProductsForGoogleGateway(
                assetResponse.data
                    ?.asset
                    ?.storeProductIds
            )
            val hasSvod = assetResponse.data.asset.hasSvod()
            val loggedInWithRegularAccount = isUserLoggedInWithRegularAccount

            // Update our fields according to new response
            checker = EntitlementsChecker(
                assetResponse.data.asset.isFreeToPlay,
                isUserLoggedIn = loggedInWithRegularAccount,
                isUserEntitled = isEntitled,
                eventStatus = status,
                hasSvod = hasSvod
            )

            // Actions are matched after lowercasing with the default locale, and any action not
            // listed falls through to false. "download" is always hidden, while "share" and
            // "more_info" are always kept.
            unfiltered.filter { conditionalButton ->
                when (conditionalButton.action.lowercase(Locale.getDefault())) {
                    "play" -> checker.canPlay

                    "rate" -> profileFeatures?.isRatingActive == true

                    "buy" -> {
                        // The asset must be paid, purchases must be active in the profile
                        // features, the user must not be entitled, and the store product check
                        // must be true. For example, an entitled user never sees buy, even on a
                        // paid asset. Rent uses the identical rule.
                        !assetResponse.data.asset.isFreeToPlay && profileFeatures?.isPurchasesActive == true && !isEntitled && activeTickets
                    }

                    "rent" -> {
                        !assetResponse.data.asset.isFreeToPlay && profileFeatures?.isPurchasesActive == true && !isEntitled && activeTickets
                    }

                    "signin" -> checker.canSignIn

                    "subscribe" -> checker.canSubscribe

                    "download" -> false

                    "favorite" -> profileFeatures?.isFavoritesActive == true

                    "share" -> true

                    "more_info" -> true

                    "reminder" -> {
                        // The reminder is offered only for free-to-play events in PRE_10MINUTES,
                        // PRE_1HOUR or PRE_START; any other status, null included, hides it.
                        assetResponse.data.asset.isFreeToPlay && (status == LiveEventsUpdateTracker.EventStatus.PRE_10MINUTES || status == LiveEventsUpdateTracker.EventStatus.PRE_1HOUR || status == LiveEventsUpdateTracker.EventStatus.PRE_START)
                    }
                    "trailer" -> {
                        // Any stream whose type equals "trailer", ignoring case, is enough; a null
                        // asset or a null stream list gives false.
                        assetResponse.data?.asset?.streams?.any {
                            it.type.equals(
                                "trailer",
                                ignoreCase = true
                            )
                        } ?: false
                    }

                    else -> false
                }
            }
        } else listOf()
    }

    /**
     * No scheduler is applied, so the repository call runs on whatever thread calls this method,
     * and its Long result is returned as is.
     */
    fun addLiveReminder(liveEventReminder: LiveEventReminder): Long {
        return liveEventNotificationRepository.addReminder(liveEventReminder)
    }

    /**
     * Only the id and start time of the passed reminder are sent, so the stored reminder with that
     * id gets the new start time.
     */
    fun updateReminderIfExist(liveEventReminder: LiveEventReminder) {
        liveEventNotificationRepository.updateLiveReminder(
            liveEventReminder.id,
            liveEventReminder.startTimeInMills
        )
    }

    fun removePastReminders(currentTimeInMills: Long) {
        liveEventNotificationRepository.removePastReminders(currentTimeInMills)
    }

    /**
     * Room signals a Single query with no matching row through EmptyResultSetException, which is
     * routed to onReminderNotFound rather than treated as an error. Other errors clear loading
     * and, unless the session has expired, reach view.onError.
     */
    fun searchLiveReminder(assetResponse: AssetResponse.Data) {
        liveEventNotificationRepository
            .searchReminder(assetResponse.asset.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<LiveEventReminder> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(exception: Throwable) {
                    if (exception is EmptyResultSetException) {
                        view.onReminderNotFound(assetResponse)
                        return
                    }
                    view.displayLoading(false)
                    if (isSessionExpired(exception)) return
                    view.onError(ApiUtils.getErrorFromThrowable(exception))
                }

                override fun onSuccess(t: LiveEventReminder) {
                    view.onReminderFound(t, assetResponse)
                }
            })
    }

    /**
     * The lookup is the same as in searchLiveReminder, but a missing reminder is ignored silently
     * and only a found one updates the button.
     */
    fun checkReminderAlreadyAdded(assetResponse: AssetResponse.Data) {
        liveEventNotificationRepository.searchReminder(assetResponse.asset.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<LiveEventReminder> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(exception: Throwable) {
                    if (exception is EmptyResultSetException) {
                        return
                    }
                    view.displayLoading(false)
                    if (isSessionExpired(exception)) return
                    view.onError(ApiUtils.getErrorFromThrowable(exception))
                }

                override fun onSuccess(t: LiveEventReminder) {
                    view.onReminderExistsUpdateButton(t)
                }
            })
    }

    /**
     * One request is built per usable id, up to two. The requests are zipped, so a failure in
     * either one fails the whole call. If both ids are null or empty, the list is empty, and
     * RxJava's zip of an empty source list ends in onError.
     */
    fun getVideoInfo(
        detailsAssetParams: DetailsAssetParams,
        eventVideoId: String?,
        vodVideoId: String?
    ) {
        view.displayLoading(true)
        val singleStreams = mutableListOf<Single<VideoInfoResponse>>()
        // Null or empty ids are skipped. For example, eventVideoId "a" with a null vodVideoId
        // yields a single request.
        val addStreamRequest = { videoId: String? ->
            if (!videoId.isNullOrEmpty()) {
                singleStreams.add(
                    cmsRepository.fetchVideo(
                        authToken,
                        appLanguage,
                        "android",
                        ApiUtils.deviceLayout,
                        detailsAssetParams.getAssetIdOrDefaultStr(),
                        videoId,
                        detailsAssetParams.playlistId
                    )
                )
            }
        }
        addStreamRequest(eventVideoId)
        addStreamRequest(vodVideoId)

        // Zip hands the results over as an untyped array in source order; filterIsInstance turns
        // it into a typed list. The responses are then matched back by id instead of by position.
        Single
            .zip(singleStreams) { results ->
                results.filterIsInstance<VideoInfoResponse>()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<VideoInfoResponse>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(exception: Throwable) {
                    view.displayLoading(false)
                    view.onError(ApiUtils.getErrorFromThrowable(exception))
                }

                override fun onSuccess(videoInfos: List<VideoInfoResponse>) {
                    view.displayLoading(false)
                    // Responses are matched back by the id of their stream. An id with no match
                    // gives null, and two equal ids resolve to the same response.
                    val findVideoInfoResponse = { videoId: String? ->
                        videoInfos.firstOrNull { it.isSameVideoId(videoId) }
                    }
                    view.onVideoInfo(
                        findVideoInfoResponse(eventVideoId), findVideoInfoResponse(vodVideoId)
                    )
                }
            })
    }

    fun loadMoreRelatedItems(widget: BasicWidget, nextUrl: String) {
        // No-op on this screen.
    }
}
