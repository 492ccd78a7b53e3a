/*
 * Fetches the screensaver playlist for a ScreensaverView. getPlaylist shows the loading state and
 * requests the playlist on an IO thread. The result is delivered on the main thread to
 * onPlaylistResponse, which passes either the response or a converted error to the view.
 */
package uk.brinerix.template.mvp.screensaver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.Genres
import uk.brinerix.template.models.dto.PlaylistResponse
import uk.brinerix.template.models.dto.Screensaver
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepositoryImpl

class ScreensaverPresenter(private val view: ScreensaverView) : BasePresenter(true) {

    private val repository = CmsRepositoryImpl()
    /**
     * Read once when the presenter is built. Its playlistSlug selects which playlist is fetched.
     */
    val screensaver: Screensaver? = getScreensaverInfo()

    fun getPlaylist(genres: Genres? = null) {
        view.displayLoading(true)
        val playlistDisposable = repository.fetchPlaylist(
            getAppLanguage(),
            "android",
            ApiUtils.deviceLayout,
            screensaver?.playlistSlug,
            genres?.slug,
            null,
            null ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { view.displayLoading(false) }
            .subscribe(this::onPlaylistResponse)
        addDisposable(playlistDisposable)
    }

    private fun onPlaylistResponse(playlistResponse: PlaylistResponse, error: Throwable?) {
        // A null error means success, and the response is shown. Otherwise ApiUtils turns the
        // Throwable into an Error for the view.
        if (error == null) {
            view.displayPlaylist(playlistResponse)
        } else {
            view.onError(ApiUtils.getErrorFromThrowable(error))
        }
    }

}
