/*
 * Drives the live TV and programme-guide screens by fetching on-now schedules, guide data, further
 * pages, asset details, stream info, entitlements, parental-PIN results and favourites from the
 * CMS and CRM repositories. Each request runs on the io scheduler, delivers on the Android main
 * thread, registers its subscription through addDisposable, and passes its outcome to the view.
 * Every error handler except the one in getVideoInfo calls isSessionExpired first and stops when
 * it returns true. The only state shared across calls is the cached guide response:
 * loadEpgContent(true) stores it and then calls loadLiveTv, which hands the view both datasets
 * together. Parental-PIN checks for the player fragment need the constructor that takes a
 * LiveTvPlayerFragmentView.
 */
package uk.brinerix.template.mvp.liveplayer;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.LiveTvGridAdapter;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.SuccessResponseWithData;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.livetv.LiveTvPlayerFragmentView;
import uk.brinerix.template.mvp.livetv.LiveTvUtils;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

/**
 * All callbacks go through the single view field; playerFragmentView is a second handle to the
 * same object and is read only by checkParentalPinPlayerFragment.
 */
public class LivePlayerPresenter extends BasePresenter {

    private LivePlayerView view;

    /**
     * Set only by the fragment constructor, so it stays null when the presenter is built with a
     * plain LivePlayerView.
     */
    private LiveTvPlayerFragmentView playerFragmentView;

    private CmsRepository cmsRepository;
    private CrmRepository crmRepository;

    /**
     * Guide response kept between loadEpgContent(true) and the loadLiveTv call it triggers;
     * loadEpgContent(false) clears it, and loadLiveTv itself never does, so later loadLiveTv calls
     * keep merging the same stored guide.
     */
    private EpgResponse epgResponse;

    /**
     * Set together with videoInfoResponse only when a video-info request succeeds; not read
     * anywhere in this class.
     */
    private Contents content;

    private VideoInfoResponse videoInfoResponse;

    public LivePlayerPresenter(LivePlayerView view, CmsRepository cmsRepository, CrmRepository crmRepository) {
        super(true);
        this.view = view;
        this.cmsRepository = cmsRepository;
        this.crmRepository = crmRepository;
    }

    /**
     * The same object is stored in both view fields; assigning it to view compiles only because
     * LiveTvPlayerFragmentView is a LivePlayerView.
     */
    public LivePlayerPresenter(LiveTvPlayerFragmentView view, CmsRepository cmsRepository, CrmRepository crmRepository) {
        super(true);
        this.view = view;
        this.cmsRepository = cmsRepository;
        this.crmRepository = crmRepository;
        this.playerFragmentView = view;
    }

    /**
     * Fetches what is on now from the start of the current hour and shows it, merged with the
     * cached guide when one is present.
     */
    public void loadLiveTv() {
        view.displayLoading(true);

        // Truncates the local time to the hour and converts it to Unix seconds, for example
        // 14:37:12.500 becomes 14:00:00.000, then divided by 1000.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long datetimestamp = cal.getTimeInMillis() / 1000;

        // Requests page "1" with a limit of "1000" in a single call; later pages go through
        // loadMoreItems.
        cmsRepository.fetchOnNow(getAppLanguage(), "android", ApiUtils.deviceLayout, datetimestamp,
                null, "1", "1000")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> view.displayLoading(false))
                .subscribe(new SingleObserver<EpgResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EpgResponse epgResponse) {
                        // The conditions short-circuit in order, so each getter runs only once
                        // everything before it is non-null and non-empty. Content is accepted only
                        // if the first block's first content has a playlist with at least one
                        // item.
                        if (epgResponse.getData() == null
                                || epgResponse.getData().getBlocks() == null
                                || epgResponse.getData().getBlocks().isEmpty()
                                || epgResponse.getData().getBlocks().get(0) == null
                                || epgResponse.getData().getBlocks().get(0).getContent() == null
                                || epgResponse.getData().getBlocks().get(0).getContent().isEmpty()
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0) == null
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist() == null
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents() == null
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().isEmpty()) {
                            view.displayNoContent();
                            return;
                        }

                        // A non-null cache here means loadEpgContent(true) started this call, so
                        // the view receives the stored guide data alongside the fresh on-now data.
                        if (LivePlayerPresenter.this.epgResponse != null) {
                            view.displayContent(LivePlayerPresenter.this.epgResponse.getData(), epgResponse.getData());
                            return;
                        }

                        view.displayContent(epgResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An expired session ends handling here without an error message.
                        if (isSessionExpired(e))
                            return;
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    /**
     * Fetches guide data starting 12 hours before the current hour; with loadLiveContent true it
     * then chains into loadLiveTv instead of displaying straight away.
     */
    public void loadEpgContent(final boolean loadLiveContent) {
        view.displayLoading(true);

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // Worked example: at 14:37 the truncation gives 14:00, and this step moves it to 02:00, so
        // the guide starts 12 hours back.
        cal.add(Calendar.HOUR, -12);
        long datetimestamp = cal.getTimeInMillis() / 1000;

        // Requests page "1" with a limit of "10".
        cmsRepository.fetchEpg(getAppLanguage(), "android", ApiUtils.deviceLayout, datetimestamp, null, "1", "10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<EpgResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EpgResponse epgResponse) {
                        // Loading is hidden by hand here because this chain has no
                        // doAfterTerminate; in the live path loadLiveTv shows it again right away.
                        view.displayLoading(false);

                        if (epgResponse.getData() == null
                                || epgResponse.getData().getBlocks() == null
                                || epgResponse.getData().getBlocks().isEmpty()
                                || epgResponse.getData().getBlocks().get(0) == null
                                || epgResponse.getData().getBlocks().get(0).getContent() == null
                                || epgResponse.getData().getBlocks().get(0).getContent().isEmpty()
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0) == null
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist() == null
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents() == null
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().isEmpty()) {
                            view.displayNoContent();
                            return;
                        }

                        // The response must be stored before loadLiveTv is called, because
                        // loadLiveTv's success handler reads the field to decide between
                        // one-argument and two-argument displayContent.
                        if (loadLiveContent) {
                            LivePlayerPresenter.this.epgResponse = epgResponse;
                            loadLiveTv();
                        } else {
                            // Clearing the cache stops a later loadLiveTv from merging with an
                            // outdated guide.
                            LivePlayerPresenter.this.epgResponse = null;
                            view.displayContent(epgResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An expired session returns before the loading indicator is hidden or an
                        // error is shown.
                        if (isSessionExpired(e))
                            return;
                        view.displayLoading(false);
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    /**
     * Loads the guide page at a ready-made next URL and passes the raw response to the caller's
     * callback, with no emptiness check.
     */
    public void fetchEpgPage(String nextUrl, Function<EpgResponse, Void> callback) {
        cmsRepository.fetchEpgPage(getAppLanguage(), nextUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<EpgResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EpgResponse epgResponse) {
                        // Function.apply is declared to throw, so a failure inside the callback is
                        // sent to this observer's onError and reported like a request failure.
                        try {
                            callback.apply(epgResponse);
                        } catch (Exception ex) {
                            onError(ex);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e))
                            return;
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getMessage()));
                    }
                });
    }

    /**
     * Loads another on-now page for the grid, taking page, limit and timestamp from the query
     * parameters of the next URL.
     */
    public void loadMoreItems(LiveTvGridAdapter liveTvGridAdapter, String nextUrl) {
        // Page and limit are passed on as strings, just as loadLiveTv passes "1" and "1000"; only
        // the timestamp is read as a long.
        String page = LiveTvUtils.getStringFromUrl(nextUrl, "page=");
        String limit = LiveTvUtils.getStringFromUrl(nextUrl, "limit=");
        long datetimestamp = LiveTvUtils.getLongFromUrl(nextUrl, "datetimestamp=");

        cmsRepository.fetchOnNow(getAppLanguage(), "android", ApiUtils.deviceLayout, datetimestamp,
                null, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<EpgResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EpgResponse epgResponse) {
                        if (epgResponse.getData() == null
                                || epgResponse.getData().getBlocks() == null
                                || epgResponse.getData().getBlocks().isEmpty()
                                || epgResponse.getData().getBlocks().get(0) == null
                                || epgResponse.getData().getBlocks().get(0).getContent() == null
                                || epgResponse.getData().getBlocks().get(0).getContent().isEmpty()
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0) == null
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist() == null
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents() == null
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().isEmpty()) {
                            // An empty page is dropped without any view call, so the grid simply
                            // gets no new items.
                            return;
                        }

                        view.displayLoadMoreItems(liveTvGridAdapter, epgResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e))
                            return;
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    /**
     * Same request as loadMoreItems, but the result goes to one playlist widget together with the
     * URL of the page after it.
     */
    public void loadMoreForPlaylist(final BasicWidget widget, String nextUrl) {
        String page = LiveTvUtils.getStringFromUrl(nextUrl, "page=");
        String limit = LiveTvUtils.getStringFromUrl(nextUrl, "limit=");
        long datetimestamp = LiveTvUtils.getLongFromUrl(nextUrl, "datetimestamp=");

        cmsRepository.fetchOnNow(getAppLanguage(), "android", ApiUtils.deviceLayout, datetimestamp,
                null, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<EpgResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EpgResponse epgResponse) {
                        if (epgResponse.getData() == null
                                || epgResponse.getData().getBlocks() == null
                                || epgResponse.getData().getBlocks().isEmpty()
                                || epgResponse.getData().getBlocks().get(0) == null
                                || epgResponse.getData().getBlocks().get(0).getContent() == null
                                || epgResponse.getData().getBlocks().get(0).getContent().isEmpty()
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0) == null
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist() == null
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents() == null
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().isEmpty()) {
                            // A page without contents tells the widget there is nothing more to
                            // load.
                            view.displayNoMoreAssetsForPlaylist(widget);
                            return;
                        }

                        // Safe to dereference without further checks because the guard above has
                        // verified this whole path.
                        Playlist playlist = epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist();
                        // This local hides the method's nextUrl parameter and holds the following
                        // page's URL; it stays empty when the response has no pagination link.
                        String nextUrl = "";
                        if (playlist.getPagination() != null
                                && playlist.getPagination().getUrl() != null
                                && playlist.getPagination().getUrl().getNext() != null) {
                            nextUrl = playlist.getPagination().getUrl().getNext();
                        }

                        if (playlist.getContents().isEmpty()) {
                            view.displayNoMoreAssetsForPlaylist(widget);
                            return;
                        }

                        // The widget receives the playlist and the URL for its next request, which
                        // may be empty.
                        view.displayPlaylistPage(widget, playlist, nextUrl);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e))
                            return;
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    /**
     * Fetches one asset's details and hands them to the callback; an exception thrown by the
     * callback is reported through onError just as in fetchEpgPage.
     */
    public void getAssetDetails(String assetId, Function<AssetResponse, Void> callback) {
        cmsRepository.fetchAssetDetails(getAppLanguage(), "android",
                ApiUtils.deviceLayout, assetId, null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AssetResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AssetResponse assetResponse) {
                        try {
                            callback.apply(assetResponse);
                        } catch (Exception ex) {
                            onError(ex);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e))
                            return;
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getMessage()));
                    }
                });
    }

    /**
     * Resolves playback info for a channel's live stream and stores it with the channel when the
     * request succeeds.
     */
    public void getVideoInfo(final Contents contents) {
        // Without a live stream there is nothing to request, so the view gets the same null pair
        // that a failed request produces.
        if (contents == null || contents.getStreamFromType("live") == null) {
            view.onVideoInfo(null, null);
            return;
        }
        view.displayLoading(true);
        // The content id becomes a string through concatenation; the stream id is taken from the
        // live stream, and the playlist id comes from the content itself.
        cmsRepository.fetchVideo(getAuthToken(), getAppLanguage(), "android",
                ApiUtils.deviceLayout, contents.getId() + "", contents.getStreamFromType("live").getId(), contents.getPlaylistId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<VideoInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(VideoInfoResponse videoInfoResponse) {
                        // The content is stored only on success, so a failed request leaves the
                        // previous content and video info in place.
                        LivePlayerPresenter.this.content = contents;
                        LivePlayerPresenter.this.videoInfoResponse = videoInfoResponse;
                        view.onVideoInfo(videoInfoResponse, contents);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error, including session expiry, reaches the view only as a null
                        // pair, with no message.
                        view.onVideoInfo(null, null);
                    }
                });
    }

    /**
     * Decides whether content may play, in this order: free content plays, anonymous users get a
     * sign-in popup, and regular accounts are checked on the server. If none of these apply, no
     * view call is made.
     */
    public void checkEntitlements(Contents content) {
        if (content.isFreeToPlay()) {
            view.onEntitlements(true);
        } else if (isAnonymousUser()) {
            view.showEntitlePopup(PopupUtils.PopupPlaybackType.SIGN_IN);
        } else if (isUserLoggedInWithRegularAccount()) {
            // Only this branch shows the loading indicator, and none of its handlers hides it.
            view.displayLoading(true);
            crmRepository.checkAssetEntitlements(getAuthToken(), getAppLanguage(),
                    getAccountToken(), "android", content.getId() + "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new SingleObserver<AssetEntitlementResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(AssetEntitlementResponse assetEntitlementResponse) {
                            // A null response counts as not entitled. When the user is not
                            // entitled, a subscribe popup is offered if subscriptions are
                            // supported, and otherwise the view is told playback is denied.
                            if (assetEntitlementResponse != null && assetEntitlementResponse.isEntitled()) {
                                view.onEntitlements(true);
                            } else if (supportsSubscriptions()) {
                                view.showEntitlePopup(PopupUtils.PopupPlaybackType.SUBSCRIBE);
                            } else {
                                view.onEntitlements(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isSessionExpired(e))
                                return;
                            // Unlike the other handlers, this error is built by ApiUtils from the
                            // throwable rather than from its message text.
                            view.onError(ApiUtils.getErrorFromThrowable(e));
                        }
                    });
        }
    }

    /**
     * Checks the PIN for the player fragment and returns lastSelectedPosition on success so the
     * fragment can resume from the item that was selected.
     */
    public void checkParentalPinPlayerFragment(final String parentalPin, final int lastSelectedPosition) {
        // Built with the plain-view constructor, so the failure goes through view.onPinCheck with
        // a localized generic error and no request is made.
        if (playerFragmentView == null) {
            view.onPinCheck(false, loadString(App.getInstance().getApplicationContext().getString(R.string.error_occurred_key)));
            return;
        }
        playerFragmentView.displayLoading(true);
        crmRepository.checkParentalPin(getAuthToken(), getAppLanguage(), getAccountToken(), "android", parentalPin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        // Records app-wide that a valid PIN was entered before the view is told.
                        AppUtils.setHasInsertedParentalPin(true);
                        playerFragmentView.displayLoading(false);
                        // Success carries no message, only the position passed in.
                        playerFragmentView.onPinCheckFromPlayerFragment(true, null, lastSelectedPosition);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e))
                            return;
                        playerFragmentView.displayLoading(false);
                        playerFragmentView.onPinCheck(false, ApiUtils.getErrorFromThrowable(e).getDescription());
                    }
                });
    }

    /**
     * Plain-view version of the PIN check: the same request and the same app-wide flag, with the
     * result sent through onPinCheck.
     */
    public void checkParentalPin(String pin) {
        view.displayLoading(true);
        crmRepository.checkParentalPin(getAuthToken(), getAppLanguage(), getAccountToken(), "android", pin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        AppUtils.setHasInsertedParentalPin(true);
                        view.displayLoading(false);
                        view.onPinCheck(true, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e))
                            return;
                        view.displayLoading(false);
                        // The message shown is the description of the error that ApiUtils derives
                        // from the throwable.
                        view.onPinCheck(false, ApiUtils.getErrorFromThrowable(e).getDescription());
                    }
                });
    }

    /**
     * Reloads the account and sends its favourites list to the view; errors produce no view call.
     */
    public void getFavourites() {
        crmRepository.getAccountInfo(getAuthToken(), getAccountToken(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AccountInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AccountInfoResponse accountInfoResponse) {
                        // Assumes the response has data; a null data object would throw inside
                        // onSuccess.
                        view.updateFavourites(accountInfoResponse.getData().getFavourites());
                    }

                    @Override
                    public void onError(Throwable e) {
                        isSessionExpired(e);
                    }
                });
    }

    /**
     * Adds a favourite and reports the asset's resulting state, which is true only when the server
     * reports success.
     */
    public void setFavourite(final int assetId) {
        crmRepository.setFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SuccessResponseWithData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SuccessResponseWithData successResponseWithData) {
                        view.updateFavourite(assetId, successResponseWithData.getSuccessResponse().isSuccess());
                    }

                    @Override
                    public void onError(Throwable e) {
                        isSessionExpired(e);
                    }
                });
    }

    /**
     * Removes a favourite and reports the inverted flag: a successful removal gives false (no
     * longer a favourite), and a failed one gives true (still a favourite).
     */
    public void removeFavourite(final int assetId) {
        crmRepository.removeFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SuccessResponseWithData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SuccessResponseWithData successResponseWithData) {
                        view.updateFavourite(assetId, !successResponseWithData.getSuccessResponse().isSuccess());
                    }

                    @Override
                    public void onError(Throwable e) {
                        isSessionExpired(e);
                    }
                });
    }

    /**
     * Runs the base detach first and then hides the loading indicator, so one shown by a request
     * still pending at that point does not stay visible.
     */
    @Override
    public void detach() {
        super.detach();

        if (view != null)
            view.displayLoading(false);
    }
}
