/*
 * Drives a details screen for a media asset. It calls the CRM and CMS repositories through RxJava,
 * subscribing on the io scheduler and observing on the Android main thread, so every callback that
 * touches the view or the cached fields runs on the main thread. getUserRating leads into
 * loadAssetDetails, which loads the asset and, when a season is given, its episodes. It then picks
 * a current episode, stores the asset through setAssetResponse and settles entitlements before
 * displayAssetDetails. The cached asset, account info, episode info and entitlement responses feed
 * setupFilteredConditionalButtons, which is rerun when they change. Favourites, ratings, parental
 * PIN, streams, bookmarks and paging report back through the DetailsView, and each subscription is
 * registered with a disposable holder from the base presenter.
 */
package uk.brinerix.template.mvp.details;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AccountAssetInfoResponse;
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Bookmark;
import uk.brinerix.template.models.dto.BookmarkResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpisodesResponse;
import uk.brinerix.template.models.dto.GetIsFavouriteResponse;
import uk.brinerix.template.models.dto.GetUserRatingResponse;
import uk.brinerix.template.models.dto.Pagination;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.models.dto.SuccessResponseWithData;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.ParsingUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.utils.SharedPreferencesUtilsKt;
import uk.brinerix.template.widgets.utils.MathUtils;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

/**
 * The response fields are caches filled by request callbacks and read by later steps; for example
 * accountAssetInfoResponse is set by getAccountAssetInfo and then read by setAssetResponse,
 * checkEpisodeEntitlements, setViewCurrentEpisode and setupFilteredConditionalButtons.
 */
public class DetailsPresenter extends DetailsBasePresenter<DetailsView> {
    private final static String TAG = "DetailsPresenter";
    private AssetResponse assetResponse;
    private AccountAssetInfoResponse accountAssetInfoResponse;
    private AccountEpisodesInfoResponse accountEpisodesInfoResponse;
    private AssetEntitlementResponse assetEntitlementResponse;
    private EpisodesResponse episodesResponse;
    private CmsRepository cmsRepository;
    private CrmRepository crmRepository;
    private boolean isEpisodeIdSelected;

    public boolean isEpisodeIdSelected() {
        return isEpisodeIdSelected;
    }

    public void setEpisodeIdSelected(boolean episodeIdSelected) {
        isEpisodeIdSelected = episodeIdSelected;
    }

    /**
     * Every request below goes through one of the two repositories: CRM for favourites, ratings,
     * account info, entitlements, PIN, streams and bookmarks, and CMS for asset details, episodes,
     * playlist pages and the download video.
     */
    public DetailsPresenter(DetailsView view, CmsRepository cmsRepository, CrmRepository crmRepository) {
        super(view, true);
        this.cmsRepository = cmsRepository;
        this.crmRepository = crmRepository;
    }

    /**
     * Reads the favourite state only; on failure nothing reaches the view and the error goes only
     * to isSessionExpired, so the view keeps its previous state.
     */
    public void getIsFavourite(final int assetId) {
        crmRepository.getIsFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new SingleObserver<GetIsFavouriteResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(GetIsFavouriteResponse getIsFavouriteResponse) {
                view.updateFavourite(assetId, getIsFavouriteResponse.isFavourite());
            }

            @Override
            public void onError(Throwable e) {
                isSessionExpired(e);
            }
        });
    }

    /**
     * Optimistic update: the view is marked as favourite before the request, and the processing
     * flag stays set until either outcome clears it.
     */
    public void setFavourite(final int assetId) {
        view.updateFavourite(assetId, true);

        setFavouriteProcessing(true);
        crmRepository.setFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new SingleObserver<SuccessResponseWithData>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Both favourite writes are tracked through addFavoriteDisposable rather than
                // addDisposable.
                addFavoriteDisposable(d);
            }

            @Override
            public void onSuccess(SuccessResponseWithData successResponseWithData) {
                setFavouriteProcessing(false);
                view.onFavouriteAdd();
                view.showToastMessage(successResponseWithData.getSuccessResponse().getDescription());
            }

            @Override
            public void onError(Throwable e) {
                setFavouriteProcessing(false);
                view.onFavouriteFailed();
                // When the session has expired the optimistic mark is left as it is; otherwise the
                // view is re-enabled for favourite changes and the mark is rolled back to false.
                if (isSessionExpired(e)) return;
                view.setCanUpdateFavourite(true);
                view.updateFavourite(assetId, false);
            }
        });
    }

    /**
     * Mirror of setFavourite: the mark is cleared first and restored to true if the request fails
     * for any reason other than an expired session.
     */
    public void removeFavourite(final int assetId) {
        view.updateFavourite(assetId, false);

        setFavouriteProcessing(true);
        crmRepository.removeFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new SingleObserver<SuccessResponseWithData>() {
            @Override
            public void onSubscribe(Disposable d) {
                addFavoriteDisposable(d);
            }

            @Override
            public void onSuccess(SuccessResponseWithData successResponseWithData) {
                setFavouriteProcessing(false);
                view.onFavouriteRemoved();
                view.showToastMessage(successResponseWithData.getSuccessResponse().getDescription());
            }

            @Override
            public void onError(Throwable e) {
                setFavouriteProcessing(false);
                view.onFavouriteFailed();
                if (isSessionExpired(e)) return;
                view.setCanUpdateFavourite(true);
                view.updateFavourite(assetId, true);
            }
        });
    }

    /**
     * Loads the user's rating and then continues into loadAssetDetails on success and on failure
     * alike, so a missing rating does not block the details; only an expired session stops the
     * chain. The account info argument is forwarded unchanged and is separate from the field of
     * the same name.
     */
    public void getUserRating(final DetailsAssetParams assetParams, AccountAssetInfoResponse accountAssetInfoResponse) {
        final int assetId = assetParams.getAssetIdOrDefault();
        crmRepository.getUserRating(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new SingleObserver<GetUserRatingResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(GetUserRatingResponse getUserRatingResponse) {
                // A response without data leaves the view's rating untouched but still proceeds to
                // the details.
                if (getUserRatingResponse.getData() != null) {
                    view.updateUserRating(assetId, getUserRatingResponse.getData().getRating());
                }
                loadAssetDetails(assetParams, accountAssetInfoResponse);
            }

            @Override
            public void onError(Throwable e) {
                if (isSessionExpired(e)) return;
                loadAssetDetails(assetParams, accountAssetInfoResponse);
            }
        });
    }

    /**
     * Shortcut that hides loading on success and, with no callback, hands the result straight to
     * view.updateAccountAssetInfo.
     */
    public void getAccountAssetInfo(final int assetId) {
        getAccountAssetInfo(assetId, true, null);
    }

    /**
     * Loading is shown before the request; with hideLoadingOnSuccess false it stays visible so a
     * follow-up request, as in loadEpisodes, hides it later. On success the result is cached in
     * the field before the callback runs, so the callback and anything it triggers can read it
     * there. A non-session failure hides loading and skips the callback, so a caller waiting on it
     * gets no continuation; an expired session leaves loading as it is.
     */
    public void getAccountAssetInfo(final int assetId, final boolean hideLoadingOnSuccess, final ListUtils.Predicate<AccountAssetInfoResponse> callback) {
        view.displayLoading(true);
        crmRepository.fetchAccountAssetInfo(getAuthToken(), getAppLanguage(), getAccountToken(), String.valueOf(assetId), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AccountAssetInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AccountAssetInfoResponse accountAssetInfoResponse) {
                        if (hideLoadingOnSuccess) {
                            view.displayLoading(false);
                        }
                        DetailsPresenter.this.accountAssetInfoResponse = accountAssetInfoResponse;
                        if (callback != null) {
                            // A callback replaces the direct view update; the caller then decides
                            // what to show.
                            callback.apply(accountAssetInfoResponse); //callback (loadEpisodes)
                        } else {
                            view.updateAccountAssetInfo(accountAssetInfoResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) return;
                        view.displayLoading(false);
                    }
                });
    }

    /**
     * A non-positive season id, such as 0, skips the request and runs the callback with null at
     * once. On success the result is cached, pushed to the view and handed to the callback. A
     * non-session failure also calls back with null, so the caller can continue without episode
     * info. An expired session never calls back.
     */
    public void getAccountEpisodesInfo(int seasonId, final ListUtils.Predicate<AccountEpisodesInfoResponse> callback) {
        if (seasonId <= 0) {
            callback.apply(null);
            return;
        }
        crmRepository.fetchAccountEpisodesInfo(getAuthToken(), getAppLanguage(), getAccountToken(), String.valueOf(seasonId), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AccountEpisodesInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AccountEpisodesInfoResponse accountEpisodesInfoResponse) {
                        DetailsPresenter.this.accountEpisodesInfoResponse = accountEpisodesInfoResponse;
                        view.updateAccountEpisodesInfo(accountEpisodesInfoResponse);
                        callback.apply(accountEpisodesInfoResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) return;
                        callback.apply(null);
                    }
                });
    }

    /**
     * Shows loading during the write; on success the view receives the submitted rating directly
     * rather than reloading it from the server.
     */
    public void setUserRating(final int assetId, final int rating) {
        view.displayLoading(true);
        crmRepository.setUserRating(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId, rating).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new SingleObserver<SuccessResponseWithData>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(SuccessResponseWithData successResponseWithData) {
                view.displayLoading(false);
                view.updateUserRating(assetId, rating);
                // The server's success message is shown only when the rating held by
                // SharedPreferencesUtils differs from MathUtils.getScaledRating of the new value.
                if (SharedPreferencesUtils.getUserRating() != MathUtils.getScaledRating(rating)) {
                    view.showToastMessage(successResponseWithData.getSuccessResponse().getDescription());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isSessionExpired(e)) return;
                view.displayLoading(false);
                view.showToastMessage(ApiUtils.getErrorFromThrowable(e).getDescription());
            }
        });
    }

    /**
     * Does nothing at all when accountAssetInfoResponse is null, not even showing loading. The
     * details request passes the season id of the account's recent episode together with the asset
     * id and the playlist id.
     */
    public void loadAssetDetails(final DetailsAssetParams assetParams, AccountAssetInfoResponse accountAssetInfoResponse) {
        if (accountAssetInfoResponse != null) {
            view.displayLoading(true);
            final String assetId = assetParams.getAssetIdOrDefaultStr();
            final String playlistId = assetParams.getPlaylistId();
            cmsRepository.fetchAssetDetails(getAppLanguage(), "android", ApiUtils.deviceLayout, assetId,
                    String.valueOf(accountAssetInfoResponse.getRecentEpisodeSeasonId()), null, playlistId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new SingleObserver<AssetResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(final AssetResponse assetResponse) {
                            // Continuation run once the episodes are known, with null when no
                            // valid season was given; it picks the current episode, stores the
                            // asset and then settles entitlements.
                            Function1 onEpisodesLoaded = (Function1<EpisodesResponse, Void>) episodesResult -> {
                                // One-element array so that the lambdas below, created before the
                                // episode is chosen, can read the episode assigned later; a plain
                                // local would have to be effectively final.
                                final Contents[] currentEpisodeHolder = {null};

                                Runnable runnable = () -> DetailsPresenter.this.setAssetResponse(assetResponse, currentEpisodeHolder[0], () -> {
                                    String targetAssetId = assetId;

                                    // For a series with a chosen episode, entitlement is judged on
                                    // that episode; otherwise it is judged on the asset itself.
                                    final Contents targetAsset = assetResponse.getDataAsset().isSeries() && currentEpisodeHolder[0] != null
                                            ? currentEpisodeHolder[0] : assetResponse.getDataAsset();
                                    if (targetAsset.isFreeToPlay()) {
                                        // Free content gets a locally built entitlement response instead of a server check
                                        final AssetEntitlementResponse entitlementResponse = new AssetEntitlementResponse();
                                        // Two empty entries make the data list non-empty, the same
                                        // condition checkEpisodeEntitlements reads as entitled
                                        // through getData().size() > 0, and no network call is
                                        // made.
                                        List<AssetEntitlementResponse.Data> list = new ArrayList<>();
                                        list.add(new AssetEntitlementResponse.Data());
                                        list.add(new AssetEntitlementResponse.Data());
                                        entitlementResponse.setData(list);
                                        DetailsPresenter.this.setAssetEntitlementResponse(entitlementResponse);

                                        view.displayLoading(false);
                                        view.onCheckEntitlements(entitlementResponse);
                                        view.displayAssetDetails(assetResponse);
                                    } else if (isUserLoggedIn()) {
                                        // The entitlement target is chosen in order: the account's
                                        // recent episode id when positive, else the chosen episode
                                        // of a series, else the asset id itself. For example, with
                                        // a recent episode id of 0 and a series whose chosen
                                        // episode has id 42, the check runs on "42"; with a recent
                                        // id of 17 it runs on "17".
                                        if (accountAssetInfoResponse != null && accountAssetInfoResponse.getRecentEpisodeEpisodeId() > 0) {
                                            targetAssetId = String.valueOf(accountAssetInfoResponse.getRecentEpisodeEpisodeId());
                                        } else if (assetResponse != null
                                                && assetResponse.getDataAsset() != null
                                                && assetResponse.getDataAsset().isSeries()) {
                                            if (currentEpisodeHolder.length > 0 && currentEpisodeHolder[0] != null) {
                                                targetAssetId = String.valueOf(currentEpisodeHolder[0].getId());
                                            }
                                        }
                                        checkEntitlements(targetAssetId);
                                    } else {
                                        // Guests see the details without any entitlement check,
                                        // and the entitlement field keeps whatever value it
                                        // already held.
                                        view.displayLoading(false);
                                        view.displayAssetDetails(assetResponse);
                                    }
                                });

                                // Fetched episodes replace the playlist contents only when there
                                // are some and the asset has a playlist to hold them; the current
                                // episode then comes from getEpisodeByIdOrFirst with the account's
                                // recent episode id.
                                if (episodesResult != null && episodesResult.getData() != null && episodesResult.getData().size() > 0
                                        && assetResponse.getEpisodePlaylist() != null) {
                                    assetResponse.getEpisodePlaylist().clear();
                                    assetResponse.getEpisodePlaylist().addAll(episodesResult.getData());
                                    currentEpisodeHolder[0] = assetResponse.getEpisodeByIdOrFirst(accountAssetInfoResponse.getRecentEpisodeEpisodeId());

                                    // setEpisodesResponse pushes the list and the current episode
                                    // to the view and runs the continuation only after that has
                                    // finished.
                                    setEpisodesResponse(episodesResult, currentEpisodeHolder[0], runnable);
                                } else {
                                    // Without fresh episodes the current episode is still picked
                                    // from the asset's own playlist, and the continuation runs
                                    // straight away.
                                    currentEpisodeHolder[0] = assetResponse.getEpisodeByIdOrFirst(accountAssetInfoResponse.getRecentEpisodeEpisodeId());
                                    runnable.run();
                                }
                                return null;
                            };
                            // With a valid season the asset is tagged with the series id (the
                            // asset id) and the season id before loadEpisodes, because
                            // loadEpisodes reads both back from the data asset. If the asset has
                            // no episode playlist widget, loadEpisodes makes no request and this
                            // continuation is not run. Without a valid season the continuation
                            // runs at once with null.
                            if (assetParams.isValidSeasonId()) {
                                assetResponse.getDataAsset().setSeriesId(assetId);
                                assetResponse.getDataAsset().setSeasonId(assetParams.getSeasonId());
                                loadEpisodes(assetResponse, onEpisodesLoaded);
                            } else {
                                onEpisodesLoaded.invoke(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isSessionExpired(e)) return;
                            view.displayLoading(false);
                            view.onError(ApiUtils.getErrorFromThrowable(e));
                        }
                    });
        }
    }

    public void loadMoreForPlaylist(final BasicWidget widget, String nextPageUrl) {
        cmsRepository.fetchPlaylistPage(getAppLanguage(), "android", ApiUtils.deviceLayout, nextPageUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<PlaylistAssetsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(final PlaylistAssetsResponse playlistAssetsResponse) {
                        List<Contents> contents = playlistAssetsResponse.getContents();
                        String nextUrl = ParsingUtils.parsePlaylistNextPageUrl(playlistAssetsResponse);
                        if (contents.isEmpty()) {
                            view.displayNoMoreAssetsForPlaylist(widget);
                        } else {
                            view.displayPlaylistPage(widget, contents, nextUrl);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) return;
                        // Failures reach the view as an Error built from the exception's localized
                        // message, not through ApiUtils as in the other handlers.
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }


    /**
     * Pages episodes from a url. The next url comes from pagination.url.next and is null when the
     * pagination or its url block is missing. A response without data only hides loading.
     */
    public void loadMoreEpisodes(String url) {
        view.displayLoading(true);
        cmsRepository.fetchNextEpisodes(getAppLanguage(), url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new SingleObserver<EpisodesResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(EpisodesResponse episodesResponse) {
                view.displayLoading(false);
                if (episodesResponse != null && episodesResponse.getData() != null) {
                    String nextUrl = episodesResponse.getPagination() != null && episodesResponse.getPagination().getUrl() != null
                            ? episodesResponse.getPagination().getUrl().getNext()
                            : null;
                    view.onMoreEpisodes(episodesResponse.getData(), nextUrl);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isSessionExpired(e)) return;
                view.displayLoading(false);
            }
        });
    }

    /**
     * Reads the series id, season id, page, limit and layout from the asset and its episode
     * playlist widget. Without the widget or a season id, no request is made and onResponse is not
     * invoked. The season id must be a numeric string for Integer.parseInt.
     */
    public void loadEpisodes(AssetResponse assetResponse, @Nullable Function1<EpisodesResponse, Void> onResponse) {
        Contents data_asset = assetResponse.getDataAsset();
        Widgets widgetZone = assetResponse.getEpisodePlaylistWidget();
        Pagination pagination = new Pagination();
        if (widgetZone != null) {
            pagination = widgetZone.getPlaylist().getPagination();
        }
        if (widgetZone != null && data_asset.getSeasonId() != null) {
            loadEpisodes(data_asset.getSeriesId(), Integer.parseInt(data_asset.getSeasonId()),
                    pagination.getPage(), pagination.getLimit(), widgetZone.getLayout().getId(), false, onResponse);
        }
    }

    /**
     * Overload with no continuation, so results go through checkEpisodeEntitlements.
     */
    public void loadEpisodes(String showId, int seasonId, int page, int limit, int layout_id, boolean loadLimitedepisodes) {
        loadEpisodes(showId, seasonId, page, limit, layout_id, loadLimitedepisodes, null);
    }


    /**
     * Account info for the season id is refreshed first, with loading kept on, and only then are
     * the episodes fetched, so a failed account lookup means no episode request. With onResponse
     * the result goes to it. Without it, the result goes to checkEpisodeEntitlements, which needs
     * the cached assetResponse to be set because its first playlist entry is used as the current
     * episode. A response without data only hides loading.
     */
    public void loadEpisodes(String showId, int seasonId, int page, int limit, int layout_id, boolean loadLimitedepisodes, @Nullable Function1<EpisodesResponse, Void> onResponse) {
        view.displayLoading(true);
        this.getAccountAssetInfo(seasonId, false, accountAssetInfoResponse -> {
            cmsRepository.fetchEpisodes(getAppLanguage(), showId, seasonId, "android", ApiUtils.deviceLayout, page, limit, layout_id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new SingleObserver<EpisodesResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(EpisodesResponse episodesResponse) {
                            view.displayLoading(false);
                            if (episodesResponse != null && episodesResponse.getData() != null) {
                                if (onResponse != null) {
                                    onResponse.invoke(episodesResponse);
                                } else {
                                    checkEpisodeEntitlements(assetResponse.getEpisodePlaylist().size() > 0 ? assetResponse.getEpisodePlaylist().get(0) : null,
                                            episodesResponse,
                                            loadLimitedepisodes);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isSessionExpired(e)) return;
                            view.displayLoading(false);
                            view.onError(ApiUtils.getErrorFromThrowable(e));
                        }
                    });
            return false;
        });
    }


    /**
     * With no current episode, the list is shown as not entitled without asking the server.
     * Otherwise entitlement is checked for that episode and the cached response is updated, which
     * also rebuilds the conditional buttons.
     */
    final void checkEpisodeEntitlements(final Contents currentEpisode, final EpisodesResponse episodesResponse, final boolean loadFromNewSeason) {
        if (currentEpisode == null) {
            view.displayLoading(false);
            view.updateAccountAssetInfo(accountAssetInfoResponse);
            view.displayEpisodes(episodesResponse, false, loadFromNewSeason);
            return;
        }
        view.displayLoading(true);
        crmRepository.checkAssetEntitlements(getAuthToken(), getAppLanguage(), getAccountToken(), "android", String.valueOf(currentEpisode.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AssetEntitlementResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AssetEntitlementResponse assetEntitlementResponse) {

                        DetailsPresenter.this.setAssetEntitlementResponse(assetEntitlementResponse);

                        view.displayLoading(false);
                        view.onCheckEntitlements(assetEntitlementResponse);
                        boolean isFreeToPlay = currentEpisode != null && currentEpisode.isFreeToPlay();
                        view.updateAccountAssetInfo(accountAssetInfoResponse);
                        // The list counts as playable when the episode is free or the entitlement
                        // data is non-empty; for example, a paid episode with an empty data list
                        // gets false.
                        view.displayEpisodes(episodesResponse, isFreeToPlay || assetEntitlementResponse.getData().size() > 0, loadFromNewSeason);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden before the session check, so an expired session still
                        // clears it.
                        view.displayLoading(false);
                        if (isSessionExpired(e)) return;
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Final step of loadAssetDetails for logged-in users: it stores the entitlement, which
     * rebuilds the buttons, and then shows the asset cached earlier by setAssetResponse.
     */
    private void checkEntitlements(String assetID) {
        view.displayLoading(true);
        crmRepository.checkAssetEntitlements(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AssetEntitlementResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AssetEntitlementResponse assetEntitlementResponse) {
                        DetailsPresenter.this.setAssetEntitlementResponse(assetEntitlementResponse);
                        view.displayLoading(false);
                        view.onCheckEntitlements(assetEntitlementResponse);
                        view.displayAssetDetails(getAssetResponse());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        if (isSessionExpired(e)) return;
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Once a PIN has been accepted, per the AppUtils flag, later calls report success straight
     * away without a request and without looking at the pin argument. The flag is set only when
     * the server completes the check.
     */
    public void checkParentalPin(String pin) {
        if (AppUtils.hasInsertedParentalPin()) {
            view.displayLoading(false);
            view.onPinCheck(true, null);
            return;
        }
        view.displayLoading(true);
        crmRepository.checkParentalPin(getAuthToken(), getAppLanguage(), getAccountToken(), "android", pin).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CompletableObserver() {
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
                if (isSessionExpired(e)) return;
                view.displayLoading(false);
                view.onPinCheck(false, ApiUtils.getErrorFromThrowable(e).getDescription());
            }
        });
    }

    /**
     * Same flow as checkParentalPin, but results go back through onPinCheckForEpisodes, carrying
     * the episode list, position and episode through the request to the view. The already-entered
     * shortcut reports through onPinCheck instead and passes none of them.
     */
    public void checkParentalPinForEpisodes(String pin, final List<Contents> episodes, final int positionToShow, final Contents episode) {
        if (AppUtils.hasInsertedParentalPin()) {
            view.displayLoading(false);
            view.onPinCheck(true, null);
            return;
        }
        view.displayLoading(true);
        crmRepository.checkParentalPin(getAuthToken(), getAppLanguage(), getAccountToken(), "android", pin).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onComplete() {
                AppUtils.setHasInsertedParentalPin(true);
                view.displayLoading(false);
                view.onPinCheckForEpisodes(true, null, episodes, positionToShow, episode);
            }

            @Override
            public void onError(Throwable e) {
                if (isSessionExpired(e)) return;
                view.displayLoading(false);
                view.onPinCheckForEpisodes(false, ApiUtils.getErrorFromThrowable(e).getDescription(), episodes, positionToShow, episode);
            }
        });
    }

    /**
     * Uses the stored parental PIN flag as the PIN outcome passed on to displayStream.
     */
    public void getStream(final String assetId, String stream_id) {
        getStream(assetId, stream_id, AppUtils.hasInsertedParentalPin());
    }

    /**
     * The stream is shown only after its bookmark has been fetched, so displayStream receives
     * whatever getBookmarkByAssetId then finds; assetId must parse as an integer for that lookup
     * and for the bookmark request.
     */
    public void getStream(final String assetId, String stream_id, boolean isPinSuccessful) {
        view.displayLoading(true);
        crmRepository.fetchStream(getAuthToken(), getAppLanguage(), "android", ApiUtils.deviceLayout, assetId, stream_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<VideoInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(final VideoInfoResponse videoInfoResponse) {
                        // getBookmark runs this continuation on success and on non-session
                        // failures, so the stream still appears when only the bookmark request
                        // fails.
                        getBookmark(assetId, () -> {
                            view.displayLoading(false);
                            view.displayStream(videoInfoResponse.getData(), getBookmarkByAssetId(Integer.valueOf(assetId), false), isPinSuccessful);
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        // Only an HTTP 403 reaches the view, as an error carrying the code, the
                        // not_entitled string and the HTTP message; any other failure just hides
                        // loading and prints the stack trace.
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            if (httpException.code() == 403) {
                                view.onError(new uk.brinerix.template.models.dto.Error(String.valueOf(httpException.code()),
                                        loadString(App.getInstance().getApplicationContext().getResources().getString(R.string.not_entitled)),
                                        httpException.message()));
                            }
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Stores the fetched bookmark through updateBookmark, tagged with the selected profile id, and
     * then runs onComplete. A non-session failure also runs onComplete, while an expired session
     * stops it; onComplete may be null.
     */
    public void getBookmark(final String assetId, final Runnable onComplete) {
        crmRepository.getBookmark(getAuthToken(), getAppLanguage(), getAccountToken(), Integer.valueOf(assetId), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BookmarkResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added straight to compositeDisposable rather than through addDisposable.
                        DetailsPresenter.this.compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(BookmarkResponse bookmarkResponse) {
                        updateBookmark(new Bookmark(bookmarkResponse.getData().getBookmark(), "1", String.valueOf(bookmarkResponse.getData().getAssetId()), getSelectedProfileId(), false));
                        if (onComplete != null) {
                            onComplete.run();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden before the session check, so even an expired session
                        // clears it.
                        view.displayLoading(false);
                        if (isSessionExpired(e)) return;
                        if (onComplete != null) {
                            onComplete.run();
                        }
                    }
                });
    }

    /**
     * Gives the content the video of its download copy (its "stream" video), then runs onLoaded;
     * an asset without one is left as it is.
     */
    public void getDownloadVideo(final Contents content, final Runnable onLoaded) {
        if (content.getStreamFromType("stream") == null) return;
        view.displayLoading(true);
        cmsRepository.fetchDownloadVideo(getAuthToken(), getAppLanguage(), "android", ApiUtils.deviceLayout,
                String.valueOf(content.getId()), content.getStreamFromType("stream").getId(), content.getPlaylistId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<VideoInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(VideoInfoResponse videoInfoResponse) {
                        view.displayLoading(false);
                        uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams params =
                                videoInfoResponse.getData().getStream().createPlayVideoParams(0L, content);
                        // A null params result leaves the content unchanged and skips onLoaded,
                        // with loading already hidden.
                        if (params == null) return;
                        content.setVideoData(params.getVideoData());
                        onLoaded.run();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        if (isSessionExpired(e)) return;
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    public AssetResponse getAssetResponse() {
        return assetResponse;
    }

    /**
     * Caches the asset and picks the episode to mark as current: the first playlist entry, or the
     * passed episode when the playlist is empty or missing. With a non-empty playlist the view's
     * current episode is set first, which loads episode account info. Only then are the buttons
     * rebuilt, the bookmark of the passed episode (not the chosen one) fetched, and the callback
     * run.
     */
    public void setAssetResponse(AssetResponse assetResponse, Contents currentEpisode, Runnable callback) {
        this.assetResponse = assetResponse;

        Contents currEpisode = assetResponse != null && assetResponse.getEpisodePlaylist() != null && !assetResponse.getEpisodePlaylist().isEmpty()
                ? assetResponse.getEpisodePlaylist().get(0)
                : currentEpisode;
        if (accountAssetInfoResponse != null && accountAssetInfoResponse.getData() != null && accountAssetInfoResponse.getData().getRecentEpisode() != null) {
            List<Contents> contentsList = assetResponse != null ? assetResponse.getEpisodePlaylist() : null;
            if (contentsList != null && contentsList.size() > 0) {
                // When account info names a recent episode, the playlist entry with that id wins.
                // For ids [5, 6, 7] and recent id 6 that is episode 6; for recent id 9 it is null,
                // and setViewCurrentEpisode then only runs the callback.
                currEpisode = ListUtils.findFirstOrNull(contentsList, contents -> contents != null && accountAssetInfoResponse.getData().getRecentEpisode().getEpisodeId() == contents.getId());
            }
        }

        Runnable runnable = () -> {
            // A failure while rebuilding the buttons is printed and swallowed, so the bookmark
            // fetch and the callback still run.
            try {
                setupFilteredConditionalButtons();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (currentEpisode != null) {

                // Fire-and-forget bookmark fetch with an empty continuation; the callback below
                // does not wait for it.
                getBookmark(String.valueOf(currentEpisode.getId()), () -> {
                });
            }
            callback.run();
        };
        if (assetResponse != null && assetResponse.getEpisodePlaylist() != null && !assetResponse.getEpisodePlaylist().isEmpty()) {
            setViewCurrentEpisode(assetResponse.getEpisodePlaylist(), currEpisode, runnable);
        } else {
            runnable.run();
        }
    }

    public AssetEntitlementResponse getAssetEntitlementResponse() {
        return assetEntitlementResponse;
    }

    /**
     * Every entitlement change rebuilds the buttons at once, including the locally built response
     * for free content.
     */
    public void setAssetEntitlementResponse(AssetEntitlementResponse assetEntitlementResponse) {
        this.assetEntitlementResponse = assetEntitlementResponse;
        setupFilteredConditionalButtons();
    }

    public EpisodesResponse getEpisodesResponse() {
        return episodesResponse;
    }

    /**
     * The response is cached even when there is no current episode. With one, the view's list is
     * updated, the current episode set and the buttons rebuilt before callback runs, so the
     * callback sees the rebuilt state.
     */
    public void setEpisodesResponse(EpisodesResponse episodesResponse, @Nullable Contents currentEpisode, Runnable callback) {
        this.episodesResponse = episodesResponse;
        if (currentEpisode != null) {
            view.updateEpisodeList(episodesResponse.getData(), currentEpisode);
            setViewCurrentEpisode(episodesResponse.getData(), currentEpisode, () -> {
                setupFilteredConditionalButtons();
                callback.run();
            });
        } else {
            callback.run();
        }

    }

    /**
     * No-op until an asset is cached; the asset's data gets the latest account info before the
     * buttons are rebuilt from the entitlement, which may still be null, and the view's current
     * episode.
     */
    public void setupFilteredConditionalButtons() {
        if (assetResponse != null) {
            assetResponse.getDataAsset().setAccountAssetInfoResponse(accountAssetInfoResponse);
            assetResponse.setupFilteredConditionalButtons(assetEntitlementResponse, view.getCurrentEpisode());
        }
    }

    /**
     * Direct view update with no account-info lookup, unlike the three-argument overload.
     */
    public void setViewCurrentEpisode(Contents contents) {
        view.setCurrentEpisode(contents);
    }

    /**
     * A null episode only runs the callback. Otherwise episode account info is fetched for its
     * season, whose id must be a numeric string, and attached to the cached asset. It is also
     * copied onto each listed episode that the response knows, while unknown episodes keep their
     * old data. The view is updated and the callback runs even when the lookup yields null, except
     * on an expired session, where neither happens.
     */
    public void setViewCurrentEpisode(List<Contents> episodesResponse, Contents currentEpisode, Runnable callback) {
        if (currentEpisode == null) {
            callback.run();
            return;
        }
        getAccountEpisodesInfo(Integer.parseInt(currentEpisode.getSeasonId()), accountEpisodesInfoResponse_ -> {
            if (assetResponse != null) {
                assetResponse.getDataAsset().setAccountEpisodesInfoResponse(accountEpisodesInfoResponse_);
            }
            ListUtils.forEach(episodesResponse, episode -> {
                if (accountEpisodesInfoResponse_ != null && accountEpisodesInfoResponse_.findAccountEpisodeInfo(episode) != null) {
                    episode.setAccountAssetInfoResponse(accountAssetInfoResponse);
                    episode.setAccountEpisodesInfoResponse(accountEpisodesInfoResponse_);
                }
            });
            view.setCurrentEpisode(episodesResponse, currentEpisode);
            callback.run();
            return false;
        });
    }

    /**
     * Remembers the episode per account and season, keyed by the account token followed by the
     * season id, which is the key getLastEpisodePosition reads for that season's list.
     */
    public void saveLastEpisode(Contents currentEpisode) {
        SharedPreferencesUtilsKt.saveRecentEpisodes(getAccountToken() + currentEpisode.getSeasonId(), String.valueOf(currentEpisode.getId()));
    }

    /**
     * Finds a position in two passes: first the episode whose id equals currentEpisode, then the
     * stored last episode for the season of the list's first item, else 0. For ids [10, 11, 12],
     * currentEpisode 12 gives 2; currentEpisode 99 with stored "11" gives 1; no match, or an empty
     * list, gives 0.
     */
    public int getLastEpisodePosition(List<Contents> contentsList, int currentEpisode) {
        String lastEpisodeId = contentsList.isEmpty()
                ? null
                : SharedPreferencesUtilsKt.getRecentEpisode(getAccountToken() + contentsList.get(0).getSeasonId());
        if (!contentsList.isEmpty()) {
            int position = 0;
            for (Contents contents : contentsList) {
                if (contents.getId() == currentEpisode) {
                    return position;
                }
                position++;
            }
            if (lastEpisodeId != null && !lastEpisodeId.isEmpty()) {
                position = 0;
                for (Contents contents : contentsList) {
                    // The stored id is parsed with Integer.valueOf on each comparison and unboxed
                    // against the int id, so it must be a numeric string.
                    if (contents.getId() == Integer.valueOf(lastEpisodeId)) {
                        return position;
                    }
                    position++;
                }
            }
        }
        return 0;
    }
}
