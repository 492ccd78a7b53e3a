package uk.brinerix.template.mvp.livetv;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import uk.brinerix.template.adapters.LiveTvGridAdapter;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

/**
 * Serves the live TV screens: the on-now channel list and the EPG, their further pages, and the
 * entitlement, parental PIN and video info checks before a channel plays. Requests are registered
 * with addDisposable and answer on the Android main thread.
 */
public class LiveTvPresenter extends BasePresenter {

    private final LiveTvView view;
    private final CmsRepository cmsRepository;

    /**
     * Set by loadEpgContent(true) so the on-now answer that follows is shown together with it.
     */
    private EpgResponse epgResponse;

    public LiveTvPresenter(LiveTvView view, CmsRepository cmsRepository) {
        super(true);
        this.view = view;
        this.cmsRepository = cmsRepository;
    }

    /**
     * Requests the channels on now from the start of the current hour, in Unix seconds, first page
     * with a limit of 1000.
     */
    public void loadLiveTvContent() {
        view.displayLoading(true);

        cmsRepository.fetchOnNow(getAppLanguage(), "android", ApiUtils.deviceLayout, getHourTimestamp(0),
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
                    public void onSuccess(EpgResponse onNowResponse) {
                        if (hasNoChannels(onNowResponse)) {
                            view.displayNoContent();
                            return;
                        }

                        if (epgResponse != null) {
                            view.displayContent(epgResponse.getData(), onNowResponse.getData());
                            return;
                        }

                        view.displayContent(onNowResponse.getData());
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
     * Requests the schedule from 12 hours before the start of the current hour, first page of 10.
     * With loadLiveContent the on-now channels are loaded next and both are shown together.
     */
    public void loadEpgContent(final boolean loadLiveContent) {
        view.displayLoading(true);

        cmsRepository.fetchEpg(getAppLanguage(), "android", ApiUtils.deviceLayout, getHourTimestamp(-12),
                null, "1", "10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<EpgResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EpgResponse response) {
                        view.displayLoading(false);

                        if (hasNoChannels(response)) {
                            view.displayNoContent();
                            return;
                        }

                        if (loadLiveContent) {
                            epgResponse = response;
                            loadLiveTvContent();
                        } else {
                            epgResponse = null;
                            view.displayContent(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e))
                            return;
                        view.displayLoading(false);
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    /**
     * Page, limit and timestamp are read back from the server's next link. An empty page is
     * ignored, so the grid keeps its items.
     */
    public void loadMoreItems(LiveTvGridAdapter liveTvGridAdapter, String nextUrl) {
        fetchNextOnNowPage(nextUrl, new SingleObserver<EpgResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(EpgResponse response) {
                if (!hasNoChannels(response)) {
                    view.displayLoadMoreItems(liveTvGridAdapter, response);
                }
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
     * A missing or empty page tells the view the playlist has no more assets; otherwise the page is
     * passed on with its next link, or an empty string when there is none.
     */
    public void loadMoreForPlaylist(final BasicWidget widget, String nextUrl) {
        fetchNextOnNowPage(nextUrl, new SingleObserver<EpgResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(EpgResponse response) {
                if (hasNoChannels(response)) {
                    view.displayNoMoreAssetsForPlaylist(widget);
                    return;
                }

                Playlist playlist = response.getData().getBlocks().get(0).getContent().get(0).getPlaylist();
                String nextPageUrl = "";
                if (playlist.getPagination() != null
                        && playlist.getPagination().getUrl() != null
                        && playlist.getPagination().getUrl().getNext() != null) {
                    nextPageUrl = playlist.getPagination().getUrl().getNext();
                }

                view.displayPlaylistPage(widget, playlist, nextPageUrl);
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
     * Content without a "live" stream answers (null, null) at once; so does every failure.
     */
    public void getVideoInfo(final Contents contents) {
        if (contents == null || contents.getStreamFromType("live") == null) {
            view.onVideoInfo(null, null);
            return;
        }
        view.displayLoading(true);
        cmsRepository.fetchVideo(getAuthToken(), getAppLanguage(), "android",
                ApiUtils.deviceLayout, contents.getId() + "", contents.getStreamFromType("live").getId(), contents.getPlaylistId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> view.displayLoading(false))
                .subscribe(new SingleObserver<VideoInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(VideoInfoResponse videoInfoResponse) {
                        view.onVideoInfo(videoInfoResponse, contents);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onVideoInfo(null, null);
                    }
                });
    }

    /**
     * Free content plays for everyone; anonymous users are asked to sign in; regular accounts ask
     * the server, and without entitlement are offered a subscription when the app sells them. Any
     * other account gets no answer.
     */
    public void checkEntitlements(Contents content) {
        if (content.isFreeToPlay()) {
            view.onEntitlements(true);
        } else if (isAnonymousUser()) {
            view.showEntitlePopup(PopupUtils.PopupPlaybackType.SIGN_IN);
        } else if (isUserLoggedInWithRegularAccount()) {
            view.displayLoading(true);
            crmRepository.checkAssetEntitlements(getAuthToken(), getAppLanguage(),
                    getAccountToken(), "android", content.getId() + "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<AssetEntitlementResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(AssetEntitlementResponse response) {
                            if (response != null && response.isEntitled()) {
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
                            view.onError(ApiUtils.getErrorFromThrowable(e));
                        }
                    });
        }
    }

    /**
     * A correct PIN is recorded app-wide, so it is not asked again for the session.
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
                        view.onPinCheck(false, ApiUtils.getErrorFromThrowable(e).getDescription());
                    }
                });
    }

    /**
     * Cancelled requests never hide the loading indicator themselves, so it is hidden here.
     */
    @Override
    public void detach() {
        super.detach();
        view.displayLoading(false);
    }

    private void fetchNextOnNowPage(String nextUrl, SingleObserver<EpgResponse> observer) {
        String page = LiveTvUtils.getStringFromUrl(nextUrl, "page=");
        String limit = LiveTvUtils.getStringFromUrl(nextUrl, "limit=");
        long datetimestamp = LiveTvUtils.getLongFromUrl(nextUrl, "datetimestamp=");

        cmsRepository.fetchOnNow(getAppLanguage(), "android", ApiUtils.deviceLayout, datetimestamp,
                null, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The start of the current hour moved by the given hours, in Unix seconds.
     */
    private static long getHourTimestamp(int hoursOffset) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.HOUR, hoursOffset);
        return cal.getTimeInMillis() / 1000;
    }

    /**
     * True unless the first block's first widget has a playlist with at least one channel.
     */
    private static boolean hasNoChannels(EpgResponse response) {
        return response.getData() == null
                || response.getData().getBlocks() == null
                || response.getData().getBlocks().isEmpty()
                || response.getData().getBlocks().get(0) == null
                || response.getData().getBlocks().get(0).getContent() == null
                || response.getData().getBlocks().get(0).getContent().isEmpty()
                || response.getData().getBlocks().get(0).getContent().get(0) == null
                || response.getData().getBlocks().get(0).getContent().get(0).getPlaylist() == null
                || response.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents() == null
                || response.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().isEmpty();
    }
}
