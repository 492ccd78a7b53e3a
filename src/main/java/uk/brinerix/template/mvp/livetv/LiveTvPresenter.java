package uk.brinerix.template.mvp.livetv;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepositoryImpl;

/**
 * Serves the live TV screens as the live player's presenter does: the on-now channel list and the
 * EPG, their further pages, and the entitlement, parental PIN and video info checks before a
 * channel plays.
 */
public class LiveTvPresenter extends LivePlayerPresenter {

    private final LiveTvView view;
    private final CmsRepository cmsRepository;

    public LiveTvPresenter(LiveTvView view, CmsRepository cmsRepository) {
        super(view, cmsRepository, new CrmRepositoryImpl());
        this.view = view;
        this.cmsRepository = cmsRepository;
    }

    public void loadLiveTvContent() {
        loadLiveTv();
    }

    /**
     * As the live player's, but the answer also hides the loading indicator: a live TV screen's
     * preview does not hide it when its player gets ready.
     */
    @Override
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
}
