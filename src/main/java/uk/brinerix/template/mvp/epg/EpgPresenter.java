/*
 * Drives the EPG screen's server calls: each method subscribes one repository request on the io
 * scheduler, observes it on the main thread and reports the outcome to EpgView. Subscriptions are
 * handed to the base presenter's disposal helpers, and detach also hides the loading indicator.
 * Video info goes through the CmsRepository passed in, while entitlement, parental PIN and
 * favourites calls use crmRepository and the token getters inherited from BasePresenter. Adding or
 * removing a favourite reloads the whole favourites list after each success.
 */
package uk.brinerix.template.mvp.epg;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.ScheduleData;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetListResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.SuccessResponseWithData;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.utils.AppUtils;

public class EpgPresenter extends BasePresenter {

    private EpgView view;
    private CmsRepository repository;
    /**
     * Both fields are written only in getVideoInfo's success callback and hold the last content
     * and response received.
     */
    private VideoInfoResponse videoInfoResponse;
    private Contents content;

    public EpgPresenter(EpgView view, CmsRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    @SuppressWarnings("ConstantConditions")
    public void getVideoInfo(final Contents content) {
        view.displayLoading(true);

        repository.fetchVideo(getAuthToken(), getAppLanguage(), "android", ApiUtils.deviceLayout, content.getId() + "", content.getStreamFromType("live").getId(), content.getPlaylistId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<VideoInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(VideoInfoResponse videoInfoResponse) {
                        view.displayLoading(false);
                        EpgPresenter.this.content = content;
                        EpgPresenter.this.videoInfoResponse = videoInfoResponse;
                        view.onVideoInfo(videoInfoResponse, content);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    public void checkEntitlements(final Content channel, final ScheduleData scheduleData, final boolean goToPlayer) {
        // Does nothing when either argument is null; goToPlayer is passed back to the view
        // unchanged so it can decide what follows.
        if (channel != null && scheduleData != null) {
            // Free-to-play channels are granted at once with no network call and no loading
            // indicator.
            if (channel.isFreeToPlay()) {
                view.onEntitlementsResponse(true, channel, scheduleData, goToPlayer);
            } else {
                view.displayLoading(true);
                crmRepository.checkAssetEntitlements(getAuthToken(), getAppLanguage(), getAccountToken(), "android", channel.getId() + "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SingleObserver<AssetEntitlementResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onSuccess(AssetEntitlementResponse assetEntitlementResponse) {
                                // A null response counts as not entitled, the same as isEntitled()
                                // returning false.
                                if (assetEntitlementResponse != null && assetEntitlementResponse.isEntitled()) {
                                    view.onEntitlementsResponse(true, channel, scheduleData, goToPlayer);
                                } else {
                                    view.onEntitlementsResponse(false, channel, scheduleData, goToPlayer);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors that isSessionExpired reports as an expired session are
                                // not passed to the view here.
                                if (isSessionExpired(e)) return;

                                view.onError(ApiUtils.getErrorFromThrowable(e));
                            }
                        });
            }
        }
    }

    /**
     * The request completes with no body on an accepted PIN, so any error is treated as a rejected
     * PIN.
     */
    public void checkParentalPin(String pin, final Content channel, final ScheduleData scheduleData, final boolean goToPlayer) {
        view.displayLoading(true);

        crmRepository.checkParentalPin(getAuthToken(), getAppLanguage(), getAccountToken(), "android", pin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        // The app-wide flag is set before the view is told, so the view already
                        // sees it as set when handling the result.
                        AppUtils.setHasInsertedParentalPin(true);
                        view.displayLoading(false);
                        view.onPinCheck(true, null, channel, scheduleData, goToPlayer);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) return;

                        view.displayLoading(false);
                        // The error's description becomes the message the view shows for a
                        // rejected PIN.
                        view.onPinCheck(false, ApiUtils.getErrorFromThrowable(e).getDescription(), channel, scheduleData, goToPlayer);
                    }
                });
    }

    public void loadFavourites() {
        // fetch all favourite programs & channels in a single page
        crmRepository.getFavourites(getAuthToken(), getAppLanguage(), getAccountToken(), "channels,programs", "", 1L, "1", "1000")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AssetListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(AssetListResponse assetListResponse) {
                        view.onFavouritesReceived(assetListResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    public void setFavourite(final long assetId) {
        crmRepository.setFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<SuccessResponseWithData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SuccessResponseWithData successResponseWithData) {
                        // Reloading first keeps the view's favourites list in step with the server
                        // after the change.
                        loadFavourites();
                        view.updateFavourite(assetId, successResponseWithData.getSuccessResponse().isSuccess(), successResponseWithData.getSuccessResponse().getDescription());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is reported to the view as a not-added favourite.
                        view.updateFavourite(assetId, false, ApiUtils.getErrorFromThrowable(e).getDescription());
                    }
                });
    }

    public void removeFavourite(final long assetId) {
        crmRepository.removeFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<SuccessResponseWithData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SuccessResponseWithData successResponseWithData) {
                        loadFavourites();
                        // The flag is inverted because it means "is favourite": a successful
                        // removal reports false and a failed one reports true.
                        view.updateFavourite(assetId, !successResponseWithData.getSuccessResponse().isSuccess(), successResponseWithData.getSuccessResponse().getDescription());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error leads to setFavourite for the same asset, whose outcome then
                        // drives updateFavourite.
                        setFavourite(assetId);
                    }
                });
    }

    @Override
    protected void detach() {
        // The loading indicator is hidden after the base detach so it cannot stay up for a request
        // still in flight.
        super.detach();
        view.displayLoading(false);
    }
}
