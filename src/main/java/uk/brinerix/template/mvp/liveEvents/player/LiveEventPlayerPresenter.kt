/*
 * Fetches live event data from the CMS repository and reports the results to a
 * LiveEventPlayerView. Each of the three requests subscribes on the IO scheduler and delivers on
 * the Android main thread. Each one registers its Disposable with the base presenter through
 * addDisposable. The video info and asset details requests turn the view's loading indicator on
 * before the call and off in both outcomes, while the status query never touches it. Failures are
 * converted with ApiUtils.getErrorFromThrowable before they reach the view.
 */
package uk.brinerix.template.mvp.liveEvents.player

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepositoryImpl

class LiveEventPlayerPresenter(val view: LiveEventPlayerView) : BasePresenter(true) {

    /**
     * Each presenter builds its own repository instance directly.
     */
    private val cmsRepository = CmsRepositoryImpl()

    fun getVideoInfo(assetId: String, videoId: String, playlistId: String) {
        view.displayLoading(true)

        // The platform argument is fixed to the literal "android". The device layout comes from
        // ApiUtils.
        cmsRepository.fetchVideo(authToken, appLanguage, "android", ApiUtils.deviceLayout, assetId, videoId, playlistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<VideoInfoResponse> {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(response: VideoInfoResponse) {
                        view.displayLoading(false)
                        view.onVideoInfo(response)
                    }

                    // Loading is cleared before the error is reported, so the indicator is off
                    // whether the call succeeds or fails.
                    override fun onError(e: Throwable) {
                        view.displayLoading(false)
                        view.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                })
    }

    /**
     * Unlike the other two requests, this one passes no auth token and shows no loading state, so
     * a status check does not flash the loader.
     */
    fun getEventStatus(assetId: String) {
        cmsRepository.getLiveEventStatus(appLanguage, "android", assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<LiveEventStatusResponse> {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(response: LiveEventStatusResponse) {
                        // Only the event status string from the response data reaches the view.
                        // Any other fields in the response are dropped here.
                        view.onStatusUpdated(response.getData().getEventStatus())
                    }

                    override fun onError(e: Throwable) {
                        view.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                })
    }

    /**
     * playlistId may be null and is passed to the repository unchanged.
     */
    fun getAssetDetails(assetId: String, eventStatus: String, playlistId: String?) {
        view.displayLoading(true)

        cmsRepository
                .fetchLiveEventsDetails(appLanguage, assetId, eventStatus, playlistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<AssetResponse> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(assetResponse: AssetResponse) {
                        view.displayLoading(false)
                        view.onFetchAssetDetails(assetResponse)
                    }

                    override fun onError(e: Throwable) {
                        view.displayLoading(false)

                        // When isSessionExpired returns true, the view gets no onError callback.
                        // Loading was already turned off on the line above, so only the error
                        // message is skipped.
                        if (isSessionExpired(e)) {
                            return
                        }
                        view.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                })
    }
}
