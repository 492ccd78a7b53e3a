package uk.brinerix.template.mvp.mystuff;

import androidx.core.util.Consumer;

import java.util.Collections;
import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.MyStuffLayoutResponse;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.mvp.listing.ListingPresenter;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;

/**
 * Loads the layout of a My Stuff category (favourites, bookmarks, purchases…) for a signed-in
 * user, and the asset pages of its playlists.
 */
public class MyStuffCategoryPresenter extends ListingPresenter {

    private final MyStuffView view;
    private final CmsRepository repository;

    public MyStuffCategoryPresenter(CmsRepository repository, CrmRepository crmRepository, MyStuffView view) {
        super(view, repository, crmRepository);
        this.view = view;
        this.repository = repository;
    }

    /**
     * A guest (or anonymous user) has no My Stuff: the view is told to ask for a login.
     */
    public void loadLayout(String categoryType) {
        if (!isUserLoggedIn() || isAnonymousUser()) {
            view.onLoginRequired();
            return;
        }
        view.displayLoading(true, false);
        repository.fetchMyStuffCategoryLayout(getAppLanguage(), "android", ApiUtils.deviceLayout, categoryType, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MyStuffLayoutResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(MyStuffLayoutResponse response) {
                        boolean hasBlocks = response.getScreen() != null && response.getScreen().getBlocks() != null
                                && !response.getScreen().getBlocks().isEmpty();
                        view.displayLoading(false, hasBlocks);
                        if (hasBlocks) view.onLayout(response);
                        else view.displayNoAssets();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false, false);
                        if (!isSessionExpired(e)) view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Loads one page of a My Stuff playlist. A first page shows the loading state; a further page
     * (loadMore) does not. Errors leave the list as it is.
     */
    public void loadAssetTypeContent(String url, boolean loadMore, Consumer<List<PlaylistAssetsResponse>> onLoaded) {
        if (!loadMore) view.displayLoading(true, false);
        repository.fetchMyStuffCategoryAssets(getAuthToken(), getAppLanguage(), url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PlaylistAssetsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(PlaylistAssetsResponse response) {
                        if (!loadMore) view.displayLoading(false, true);
                        onLoaded.accept(Collections.singletonList(response));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!loadMore) view.displayLoading(false, false);
                        isSessionExpired(e);
                    }
                });
    }

    /** Drops the requests still running, e.g. when the screen pauses. */
    public void cancelRequest() {
        detach();
    }
}
