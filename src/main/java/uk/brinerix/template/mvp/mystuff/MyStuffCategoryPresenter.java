package uk.brinerix.template.mvp.mystuff;

import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.MyStuffLayoutResponse;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.models.dto.Widgets;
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
                .flatMap(this::loadFirstPages)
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
     * The layout names each playlist's items by its playlist_ref (they belong to the user, so the
     * layout itself has none): the first page of each is loaded into its playlist, and playlists
     * left empty are dropped, so a category with nothing in it has no blocks.
     */
    private Single<MyStuffLayoutResponse> loadFirstPages(MyStuffLayoutResponse response) {
        if (response.getScreen() == null || response.getScreen().getBlocks() == null) return Single.just(response);
        List<Widgets> widgets = new ArrayList<>();
        for (Blocks block : response.getScreen().getBlocks()) widgets.addAll(block.getContent());
        return Observable.fromIterable(widgets)
                .filter(w -> w.getPlaylist() != null && w.getPlaylist().getPlaylistRef() != null && !w.getPlaylist().getPlaylistRef().isEmpty())
                .concatMapSingle(w -> repository.fetchMyStuffCategoryAssets(getAuthToken(), getAppLanguage(), w.getPlaylist().getPlaylistRef())
                        .map(page -> {
                            w.getPlaylist().setContents(page.getContents());
                            w.getPlaylist().setPagination(page.getPagination());
                            return w;
                        }))
                .toList()
                .map(loaded -> {
                    for (Iterator<Blocks> b = response.getScreen().getBlocks().iterator(); b.hasNext(); ) {
                        Blocks block = b.next();
                        block.getContent().removeIf(w -> w.getPlaylist() == null || w.getPlaylist().getContents() == null || w.getPlaylist().getContents().isEmpty());
                        if (block.getContent().isEmpty()) b.remove();
                    }
                    return response;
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
