package uk.brinerix.template.mvp.details;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import uk.brinerix.template.mvp.base.BasePresenter;

/**
 * Base of the details presenters (VOD and live event): holds the view and the favourite add/remove
 * requests, which are tracked apart from the other requests so they can be let go once the
 * favourite change has been answered.
 */
public class DetailsBasePresenter<V extends BaseDetailsView> extends BasePresenter {

    protected V view;
    private final CompositeDisposable favouriteDisposables = new CompositeDisposable();
    private boolean favouriteProcessing;

    protected DetailsBasePresenter(V view, boolean initCompositeSubscription) {
        super(initCompositeSubscription);
        this.view = view;
    }

    public boolean isFavouriteProcessing() {
        return favouriteProcessing;
    }

    public void setFavouriteProcessing(boolean favouriteProcessing) {
        this.favouriteProcessing = favouriteProcessing;
    }

    protected void addFavoriteDisposable(Disposable disposable) {
        favouriteDisposables.add(disposable);
    }

    /**
     * Lets go of the favourite requests once the handler has no favourite change in flight.
     */
    public void detachFavouriteDisposable(FavouritesHandler favouritesHandler) {
        if (!favouritesHandler.isFavouriteProcessing()) {
            favouriteDisposables.clear();
        }
    }
}
