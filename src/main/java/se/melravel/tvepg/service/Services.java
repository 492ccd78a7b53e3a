/*
 * Wraps the EPGApi calls that fetch channels, per-channel schedules, EPG pages and stream URLs.
 * Each request carries the language constant, the "android" platform string and a device layout
 * string read from app resources. Every chain subscribes on the RxJava io scheduler and observes
 * on the Android main thread, so callers get results on the UI thread. fetchEpgRemainingPages
 * follows pagination: it reads the next-page link, fetches that page, appends its contents to the
 * original Result and repeats until no link remains, then hands the merged Result to the callback.
 */
package se.melravel.tvepg.service;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;

import se.melravel.tvepg.R;
import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.epgUtils.Constants;
import se.melravel.tvepg.epgUtils.DateUtils;
import se.melravel.tvepg.epgUtils.EpgSharedPref;
import se.melravel.tvepg.interfaces.EPGApi;
import se.melravel.tvepg.model.Result;
import se.melravel.tvepg.model.Schedule;

public class Services {
    /**
     * Assigned after member injection in the constructor and never replaced, so every request in
     * this class goes through the same EPGApi.
     */
    private final EPGApi epgApi;
    @Inject
    EpgSharedPref sharedPref;

    public Services(EPGApi epgApi) {
        // The static component must already exist when any Services is constructed, because it
        // fills sharedPref here before epgApi is assigned.
        EPGManager.getComponent().injects(this);
        this.epgApi = epgApi;
    }

    /**
     * Read from the application context on every call, so the value follows whichever resource
     * configuration is active at request time.
     */
    private String getDeviceLayout() {
        return EPGManager.AppContext.getString(R.string.device_layout);
    }

    public Observable<Result> loadChannels(String nextUrl) {
        return epgApi.getChannels(Constants.LANG, "android", getDeviceLayout(), "1","10", nextUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Schedule>> loadChannelData(Long id, LocalDateTime fromDate) {
        // fromDate is converted into the server's timestamp format by DateUtils before the
        // request; Constants.LANG is sent twice, as the first and the last argument.
        String startTime = DateUtils.getServerTimeStamp(fromDate);
        return epgApi.getChannelsData(Constants.LANG, id, startTime, "android", getDeviceLayout(), Constants.LANG)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * One fixed URL is emitted for each item the stream call emits; if the stream call fails, the
     * error passes through flatMap unchanged to the subscriber.
     */
    public Observable<String> fetchVideoUrl(String channelId, String scheduleId) {
        // The stream response is ignored and a fixed sample video is returned
        return epgApi.getStreamUrl(Constants.LANG, channelId, scheduleId, "android", getDeviceLayout())
                .flatMap(r -> Observable.just("http://s3.amazonaws.com/ipcontents/UnitedStatesGrandPrixPreview-ScuderiaFerrari2017.mp4"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Result> loadEPG(String nextUrl, String channelID) {
        return epgApi.getEPG(Constants.LANG,channelID,"android", getDeviceLayout(), "1", "10", nextUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Callbacks run on the main thread. onError fires for a null currentResult, a Result or page
     * lacking the expected structure, or a failed page request, and callback fires only once no
     * next link remains. The Disposable handed to
     * onSubscribe is not kept, so callers cannot cancel a walk in progress.
     */
    public void fetchEpgRemainingPages(final Result currentResult, final Function<Result, Void> callback, final Function<java.lang.Error, Void> onError) {
        String fetchnext = null;
        try {
            if (currentResult == null) {
                onError.apply(new java.lang.Error("currentResult should be not null"));
                return;
            }
            // Only the first widget of the first block is paginated; any other blocks or widgets
            // in the Result are never followed.
            Object next = currentResult.getData().getBlocks().get(0).getWidgets().get(0).getPlaylist().getPagination().getUrl().getNext();
            // A null next link marks the last page, so the callback gets the same object that was
            // passed in, by then holding every merged page.
            if (next == null) {
                callback.apply(currentResult);
                return;
            }
            fetchnext = next.toString();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                onError.apply(new java.lang.Error(e.getMessage()));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return;
        }
        // Load remaining pages
        epgApi.getEpgPage(Constants.LANG, fetchnext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Result result) {
                        try {
                            // The new page's contents are appended to the list inside the caller's
                            // own Result, which is mutated in place rather than copied.
                            currentResult.getData().getBlocks().get(0).getWidgets().get(0).getPlaylist().getContents().
                                    addAll(result.getData().getBlocks().get(0).getWidgets().get(0).getPlaylist().getContents());
                            // Taking the newer page's pagination makes the recursive call read the
                            // following link. For example, page one points to A; after A is merged
                            // its pagination points to B; the next call fetches B; and when B has
                            // no next link the callback fires.
                            currentResult.getData().getBlocks().get(0).getWidgets().get(0).getPlaylist().setPagination(result.getData().getBlocks().get(0).getWidgets().get(0).getPlaylist().getPagination());
                        } catch (NullPointerException | IndexOutOfBoundsException e) {
                            try {
                                onError.apply(new java.lang.Error(e.getMessage()));
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                            return;
                        }
                        // Get Next page
                        fetchEpgRemainingPages(currentResult, callback, onError);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Only the Throwable's message survives the wrap into java.lang.Error;
                            // its type and stack trace are lost. The try block is needed because
                            // Function.apply declares that it throws Exception.
                            onError.apply(new java.lang.Error(e.getMessage()));
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }
}
