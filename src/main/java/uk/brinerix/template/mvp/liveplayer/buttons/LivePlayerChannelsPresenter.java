/*
 * Loads the user's favourite channels from the CRM repository page by page, and toggles a
 * channel's favourite status, reporting results to a ViewFavouriteChannelsContentView. Both
 * requests run on the io scheduler and deliver on the Android main thread. Each one registers its
 * Disposable with the inherited compositeDisposable. The favouriteChannels list is shared state:
 * loading appends to it, and toggling reads it to choose between add and remove. Toggling changes
 * the list only after the server succeeds, so favourites should be loaded before a toggle can pick
 * the right action.
 */
package uk.brinerix.template.mvp.liveplayer.buttons;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.dto.AssetListResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Pagination;
import uk.brinerix.template.models.dto.SuccessResponseWithData;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.liveplayer.buttons.settings.sections.ViewFavouriteChannelsContentView;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.utils.ListUtils;

public class LivePlayerChannelsPresenter extends BasePresenter {
    private final ViewFavouriteChannelsContentView view;
    private final CrmRepository crmRepository;

    /**
     * Holds favourites from every page loaded so far, so the view is given the whole accumulated
     * set rather than just the latest page.
     */
    private final List<Contents> favouriteChannels = new ArrayList<>();
    /**
     * Pagination from the last successful response; it stays null until the first page arrives,
     * and null selects the first-page defaults.
     */
    private Pagination nextFavouritesPage = null;

    public LivePlayerChannelsPresenter(CrmRepository crmRepository, ViewFavouriteChannelsContentView view) {
        super(true);
        this.crmRepository = crmRepository;
        this.view = view;
    }

    public void getFavouriteChannels(Layout layout) {
        // Page and size come from the last pagination. With none yet, the request asks for page
        // "1" of "200". After a response with page 1 and limit 50, the next call asks for page "2"
        // with "50".
        String pageNumber = nextFavouritesPage == null ? "1" : String.valueOf(nextFavouritesPage.getPage() + 1);
        String perPage = nextFavouritesPage == null ? "200" : String.valueOf(nextFavouritesPage.getLimit());

        crmRepository
                .getFavourites(getAuthToken(), getAppLanguage(), getAccountToken(), "channels", "", layout.getId(), pageNumber, perPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AssetListResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull AssetListResponse assetListResponse) {
                        // The list and the pagination change together, and only on success. On
                        // error neither changes, so a later call requests the same page again.
                        favouriteChannels.addAll(assetListResponse.getData());
                        nextFavouritesPage = assetListResponse.getPagination();

                        view.onFavouritesReceived(favouriteChannels);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    public void toggleFavouriteOnAsset(final Contents channel) {
        // Favourite status is decided from the local list by matching id, before any request is
        // made. If favourites have not been loaded yet, the channel counts as not favourite and
        // setFavourite is called.
        Contents favouriteAsset = ListUtils.findFirstOrNull(favouriteChannels, asset -> asset.getId() == channel.getId());

        Single<SuccessResponseWithData> action;
        if (favouriteAsset != null) {
            action = crmRepository.removeFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", channel.getId());
        } else {
            action = crmRepository.setFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", channel.getId());
        }

        action
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SuccessResponseWithData>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull SuccessResponseWithData successResponseWithData) {
                        // favouriteChannels is updated to match, then the view is told.
                        if (favouriteAsset != null) {
                            favouriteChannels.remove(favouriteAsset);
                        } else {
                            favouriteChannels.add(channel);
                        }
                        view.onFavouriteStatusChanged(channel);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }
}
