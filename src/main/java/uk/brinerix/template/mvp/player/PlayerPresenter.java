/*
 * Loads everything the player screen needs through the CMS and CRM repositories and pushes the
 * results to a PlayerView. Each request runs on the io scheduler, delivers on the main thread, and
 * registers its Disposable so cancelVideoRequest or detach can drop it. For playback, getVideo
 * fetches the asset and branches on VideoType. A full video goes to an entitlement result, which
 * is built locally for free or logged-out cases and fetched for logged-in users. A trailer goes
 * straight to getVideoInfo, which loads the stream, refreshes the bookmark through getBookmark,
 * and only then calls view.onVideo. Most error handlers first ask isSessionExpired and stop
 * silently when it returns true.
 */
package uk.brinerix.template.mvp.player;

import android.util.Log;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Bookmark;
import uk.brinerix.template.models.dto.BookmarkResponse;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.models.dto.SuccessResponseWithData;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.utils.ParsingUtils;

/**
 * Every callback touches the view on the main thread, so view methods need no thread handling of
 * their own.
 */
public class PlayerPresenter extends BasePresenter
{
    private static final String TAG = "PlayerPresenter";

    private PlayerView view;
    private CmsRepository repository;
    private CrmRepository crmRepository;

    public PlayerPresenter (PlayerView view , CmsRepository repository, CrmRepository crmRepository)
    {

        super(true);
        this.view = view;
        this.repository = repository;
        this.crmRepository = crmRepository;
    }

    /**
     * Selects which stream key getVideo looks up in the asset: "stream" for full and "trailer" for
     * trailer.
     */
    public enum VideoType {
        full,
        trailer
    }

    /**
     * Shows the loading state first; every non-expired failure path below ends it with
     * displayVideoLoaded before showing an error.
     */
    public void getVideo(PlayerContent playerContent, VideoType videoType)
    {
        view.displayLoadingVideo(playerContent);
        repository.fetchAssetDetails(getAppLanguage(), "android", ApiUtils.deviceLayout, playerContent.getAssetId(), null, null,playerContent.getPlaylistId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AssetResponse>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AssetResponse assetResponse)
                    {
                        if (videoType == VideoType.full)
                        {
                            // The asset is playable only if the streams list is non-null and
                            // non-empty and holds a "stream" entry with a non-empty id. Failing
                            // any check is treated as a missing video.
                            if (assetResponse.getData().getAsset().getStreams() == null || assetResponse.getData().getAsset().getStreams().size() <= 0 || assetResponse.getData().getAsset().getStreamFromType("stream") == null || assetResponse.getData().getAsset().getStreamFromType("stream").getId().isEmpty())
                            {
                                // Passing null tells onError to show the localized no-video
                                // message instead of an error parsed from a throwable.
                                onError(null);

                            } else
                            {
                                // Free assets skip the network. The view receives an entitlement
                                // response holding a list of two blank Data entries.
                                if (assetResponse.getData().getAsset().isFreeToPlay())
                                {
                                    AssetEntitlementResponse assetEntitlementResponse = new AssetEntitlementResponse();
                                    List<AssetEntitlementResponse.Data> data = new ArrayList<>();
                                    data.add(new AssetEntitlementResponse.Data());
                                    data.add(new AssetEntitlementResponse.Data());
                                    assetEntitlementResponse.setData(data);

                                    view.onCheckEntitlements(assetEntitlementResponse, assetResponse , playerContent);
                                } else {
                                    if (isUserLoggedIn())
                                    {
                                        // The numeric asset id is turned into a String because
                                        // checkEntitlements takes the id as text.
                                        checkEntitlements("" + assetResponse.getData().getAsset().getId(), assetResponse, playerContent);
                                    } else {
                                        // A logged-out user gets an entitlement response with an
                                        // empty list, again without a network call.
                                        AssetEntitlementResponse rmvData = new AssetEntitlementResponse();
                                        rmvData.setData(new ArrayList<>());
                                        view.onCheckEntitlements(rmvData, assetResponse, playerContent);
                                    }
                                }
                            }
                        } else if (videoType == VideoType.trailer)
                        {
                            // The trailer branch also checks the id for null before checking it
                            // for empty, and then uses that id to fetch the stream.
                            if (assetResponse.getData().getAsset().getStreams() == null || assetResponse.getData().getAsset().getStreams().size() <= 0 || assetResponse.getData().getAsset().getStreamFromType("trailer") == null || assetResponse.getData().getAsset().getStreamFromType("trailer").getId() == null || assetResponse.getData().getAsset().getStreamFromType("trailer").getId().isEmpty())
                            {
                                onError(null);
                            }
                            else
                                {
                                getVideoInfo(playerContent, assetResponse.getData().getAsset().getStreamFromType("trailer").getId());
                            }
                        } else
                        {
                            // This is reached only when videoType is null, since both enum
                            // constants are handled above. A null type therefore ends in the
                            // no-video error.
                            onError(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // On an expired session nothing more happens here, so the loading state is
                        // not cleared and no error message is shown by this method.
                        if (isSessionExpired(e))
                        {
                            return;

                        }

                        view.displayVideoLoaded();
                        if (e == null)
                        {
                            view.displayVideoError(new uk.brinerix.template.models.dto.Error(loadString(App.getInstance().getString(R.string.player_no_video_key))));
                        } else
                        {
                            view.displayVideoError(ApiUtils.getErrorFromThrowable(e));
                        }
                    }
                });
    }

    /**
     * Uses the auth token, unlike fetchAssetDetails. The videoId is the stream id chosen by
     * getVideo.
     */
    public void getVideoInfo(PlayerContent playerContent, String videoId)
    {
        repository.fetchVideo(getAuthToken(), getAppLanguage(), "android", ApiUtils.deviceLayout, playerContent.getAssetId(), videoId, playerContent.getPlaylistId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<VideoInfoResponse>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(VideoInfoResponse videoInfo)
                    {
                        view.displayVideoLoaded();

                        // onVideo waits until the bookmark request finishes, whether it succeeds
                        // or fails for a reason other than expiry. That way getBookmarkByAssetId
                        // reads the refreshed value; Integer.valueOf throws if the asset id is not
                        // numeric.
                        getBookmark(playerContent, () ->
                                view.onVideo(videoInfo.getData().getStream(), playerContent.getAssetId(), getBookmarkByAssetId(Integer.valueOf(playerContent.getAssetId()), false)));

                        String nextPageUrl = null;
                        try
                        {
                            // The related-content page URL sits deep in the first block's first
                            // content. Any null link or missing index throws here and leaves
                            // nextPageUrl null.
                            nextPageUrl = videoInfo.getData().getScreen().getBlocks().get(0).getContent().get(0).getPlaylist().getPagination().getUrl().getNext();
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        // Because getBookmark is asynchronous, this usually reaches the view
                        // before onVideo does.
                        view.onRelatedUrl(nextPageUrl);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        view.displayVideoLoaded();
                        view.displayVideoError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Truncates the current time to the start of the hour. For example, 14:37:12.500 becomes
     * 14:00:00.000, and dividing by 1000 gives epoch seconds for fetchOnNow.
     */
    public void getSchedule()
    {
        Calendar calendarNow = Calendar.getInstance();
        calendarNow.set(Calendar.MINUTE, 0);
        calendarNow.set(Calendar.SECOND, 0);
        calendarNow.set(Calendar.MILLISECOND, 0);

        repository.fetchOnNow(getAppLanguage(), "android", ApiUtils.deviceLayout, (calendarNow.getTimeInMillis() / 1000L), null , null, "10000")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<EpgResponse>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EpgResponse epgResponse)
                    {
                        // Guards every step of the path to the first block's first content
                        // playlist. Any null or empty level reports a schedule error instead of
                        // throwing.
                        if (epgResponse.getData() == null || epgResponse.getData().getBlocks() == null || epgResponse.getData().getBlocks().isEmpty() || epgResponse.getData().getBlocks().get(0) == null || epgResponse.getData().getBlocks().get(0).getContent() == null || epgResponse.getData().getBlocks().get(0).getContent().isEmpty() || epgResponse.getData().getBlocks().get(0).getContent().get(0) == null || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist() == null || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents() == null || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().isEmpty())
                        {
                            view.onScheduleError();
                        } else
                        {
                            view.onSchedule(epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents());
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // An expired session suppresses the schedule error, so the view gets
                        // neither onSchedule nor onScheduleError.
                        if (isSessionExpired(e))
                        {
                            return;
                        }

                        view.onScheduleError();
                    }
                });
    }

    /**
     * Integer.parseInt runs before subscribing, so a non-numeric asset id throws straight to the
     * caller. The offline flag is read now and stored with the bookmark.
     */
    public void getBookmark(PlayerContent playerContent, Runnable callback)
    {
        String id = playerContent.getAssetId();
        boolean isOfflineMode = playerContent.isOfflineMode();
        crmRepository.getBookmark(getAuthToken(), getAppLanguage(), getAccountToken(), Integer.parseInt(id), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BookmarkResponse>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(BookmarkResponse bookmarkResponse)
                    {
                        // Stores the fetched position through updateBookmark as a Bookmark built
                        // from the response, the selected profile id and the captured offline
                        // flag. The callback runs only after this store.
                        updateBookmark(new Bookmark(bookmarkResponse.getData().getBookmark(), "1", String.valueOf(bookmarkResponse.getData().getAssetId()), getSelectedProfileId(),isOfflineMode));

                        if (callback != null)
                            callback.run();
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // On an expired session the callback is not run. In the getVideoInfo chain
                        // this means onVideo is never called.
                        if (isSessionExpired(e))
                        {
                            return;
                        }
                        Log.i(TAG, "onError: " + e);

                        // Other failures still run the callback, so playback starts with whatever
                        // bookmark getBookmarkByAssetId already holds.
                        if (callback != null)
                        {
                            callback.run();
                        }
                    }
                });
    }

    /**
     * clear disposes every subscription currently in compositeDisposable but leaves the container
     * usable for later requests, unlike dispose.
     */
    public void cancelVideoRequest()
    {
        compositeDisposable.clear();
    }

    /**
     * A success forwards the server's entitlement response with the asset and content unchanged. A
     * failure ends loading and passes only the error description to view.onError.
     */
    public void checkEntitlements(String assetID, AssetResponse assetResponse, PlayerContent playerContent)
    {
        crmRepository.checkAssetEntitlements(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AssetEntitlementResponse>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AssetEntitlementResponse assetEntitlementResponse)
                    {
                        view.onCheckEntitlements(assetEntitlementResponse, assetResponse , playerContent);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        if (isSessionExpired(e))
                        {
                            return;
                        }
                        view.displayVideoLoaded();
                        view.onError(ApiUtils.getErrorFromThrowable(e).getDescription());
                    }
                });
    }

    /**
     * A Completable request: completion reports the PIN as accepted with no message. A failure
     * reports it as rejected with the server's description, and the asset and content are passed
     * back either way.
     */
    public void checkParentalPin(String pin, AssetResponse assetResponse, PlayerContent playerContent)
    {
        crmRepository.checkParentalPin(getAuthToken(), getAppLanguage(), getAccountToken(), "android", pin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete()
                    {
                        view.onPinCheck(true, null, assetResponse , playerContent);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        if (isSessionExpired(e))
                        {
                            return;
                        }
                        view.displayVideoLoaded();
                        view.onPinCheck(false, ApiUtils.getErrorFromThrowable(e).getDescription(), assetResponse , playerContent);
                    }
                });
    }

    /**
     * Parses the next-page URL before checking for emptiness. An empty page then calls
     * displayNoMoreRelated and discards that URL.
     */
    public void loadContentRelated(String path)
    {
        view.displayEpisodeLoading();
        repository.fetchContentRelated(getAppLanguage(), path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PlaylistAssetsResponse>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(PlaylistAssetsResponse response)
                    {
                        view.displayEpisodeLoaded();

                        String nextPageUrl = ParsingUtils.parsePlaylistNextPageUrl(response);
                        if (response.getContents().isEmpty())
                        {
                            view.displayNoMoreRelated();
                        } else
                        {
                            view.displayRelated(response, nextPageUrl);
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // A failure only ends the episode loading state; no error is shown to the
                        // user.
                        view.displayEpisodeLoaded();
                        isSessionExpired(e);
                    }
                });
    }

    /**
     * Failures are silent apart from the session-expiry check.
     */
    public void getFavourites()
    {

        crmRepository.getAccountInfo(getAuthToken(), getAccountToken(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AccountInfoResponse>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AccountInfoResponse accountInfoResponse)
                    {
                        view.updateFavourites(accountInfoResponse.getData().getFavourites());
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        isSessionExpired(e);
                    }
                });
    }

    /**
     * Marks the asset as a favourite exactly when the server reports success.
     */
    public void setFavourite(int assetId)
    {
        crmRepository.setFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<SuccessResponseWithData>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SuccessResponseWithData response)
                    {
                        view.updateFavourite(assetId, response.getSuccessResponse().isSuccess());
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        isSessionExpired(e);
                    }
                });
    }

    /**
     * Success is negated: a successful removal marks the asset as not a favourite, and a response
     * with success false leaves it shown as a favourite.
     */
    public void removeFavourite(int assetId)
    {
        crmRepository.removeFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<SuccessResponseWithData>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SuccessResponseWithData response)
                    {
                        view.updateFavourite(assetId, !response.getSuccessResponse().isSuccess());
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        isSessionExpired(e);
                    }
                });
    }

    /**
     * Only delegates to the base presenter's detach.
     */
    @Override
    public void detach()
    {
        super.detach();
    }
}
