/*
 * Fetches an auto-play menu option and video info from the CMS repository on the io scheduler, and
 * hands the results to the AutoPlayView on the main thread. Each subscription's Disposable is
 * registered with the base presenter. Loading is shown when each request starts. A failed
 * video-info fetch reaches the view as an empty response, sometimes after a delay through a
 * main-looper Handler that detach clears.
 */
package uk.brinerix.template.mvp.autoPlay

import android.os.Handler
import android.os.Looper
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.MenuOptionResponse
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CrmRepository

class AutoPlayPresenter constructor(
        private val view: AutoPlayView,
        private val repository: CmsRepository,
        private val crmRepository: CrmRepository
) : BasePresenter(true) {

    /**
     * Bound to the main looper, so delayed error reports run on the UI thread; detach removes any
     * report still pending.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun loadAutoPlayContent(menuId: Int, optionId: Int) {
        view.displayLoading(true)

        // authToken and appLanguage are inherited from BasePresenter; menuId and optionId are
        // passed through unchanged.
        repository.fetchMenuOption(authToken, appLanguage, "android", ApiUtils.deviceLayout, menuId, optionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : SingleObserver<MenuOptionResponse> {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(menuOptionResponse: MenuOptionResponse) {
                        val isVerticalSingleBlockConfigLayout = menuOptionResponse.isVerticalSingleBlockConfigLayout

                        // Only an auto-play option with at least one block sends blocks to the
                        // view, and that path leaves loading shown. Every other case hides loading
                        // and sends null blocks.
                        if (menuOptionResponse.data.menuOption.isAutoPlayOption) {
                            if (menuOptionResponse.data.screen.blocks.size > 0) {
                                view.displayContent(isVerticalSingleBlockConfigLayout, menuOptionResponse.data.screen.blocks)
                            } else {
                                view.displayLoading(false)
                                view.displayContent(isVerticalSingleBlockConfigLayout, null)
                            }
                        } else {
                            view.displayLoading(false)
                            view.displayContent(isVerticalSingleBlockConfigLayout, null)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // When isSessionExpired reports true, nothing more is done here: loading
                        // stays shown and the view gets no error.
                        if (isSessionExpired(e)) {
                            return
                        }
                        view.displayLoading(false)
                        // The view receives an Error that carries only the exception's localized
                        // message.
                        val error = Error(e.localizedMessage)
                        view.onError(error)
                    }
                })
    }

    fun getVideoInfo(content: Contents) {
        view.displayLoading(true)
        // Taken before the request so that onError can measure how soon the failure arrived.
        val startTime = System.currentTimeMillis()
        // Sends the content id as a string, the id of its "live" stream (null when it has none)
        // and its playlist id.
        repository.fetchVideo(authToken,
                appLanguage,
                "android",
                ApiUtils.deviceLayout,
                content.id.toString(),
                content.getStreamFromType("live")?.id,
                content.playlistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<VideoInfoResponse> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(videoInfoResponse: VideoInfoResponse) {
                        view.onVideoInfo(videoInfoResponse)
                    }

                    override fun onError(e: Throwable) {
                        // An empty VideoInfoResponse stands in for the failure, so the view still
                        // gets onVideoInfo. The handler posts on the main looper. For example, a
                        // failure at 1.2 s is reported at 6.2 s, and one
                        // at 7 s is reported at once.
                        val runnable = Runnable {
                            view.onVideoInfo(VideoInfoResponse())
                        }
                        // Errors arriving within 5 seconds of the request are reported after a 5 second delay
                        if (System.currentTimeMillis() - startTime < 5000L) handler.postDelayed(runnable, 5000L)
                        else runnable.run()
                    }
                })
    }

    /**
     * Runs the base detach first. It then drops every message queued on the handler, so a delayed
     * error report never reaches the view after detach, and finally hides loading.
     */
    public override fun detach() {
        super.detach()
        handler.removeCallbacksAndMessages(null)
        view.displayLoading(false)
    }
}
