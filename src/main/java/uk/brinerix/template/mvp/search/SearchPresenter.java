package uk.brinerix.template.mvp.search;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRating;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.models.dto.SearchResponse;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.ParsingUtils;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

/**
 * Presenter for the search screen. Each request runs on the io scheduler, is observed on the main
 * thread and reports only through SearchView. Its Disposable is handed to the base presenter so
 * the request is tied to the presenter's lifetime.
 */
public class SearchPresenter extends BasePresenter
{

    private CmsRepository repository;
    /**
     * Only search() sets this, so searchAgain repeats basic searches and never advanced ones.
     */
    private String lastSearch = null; // track the last search action so we can replicate it if needed
    /**
     * Sent unchanged with every basic search; nothing in this class changes it from the empty
     * string.
     */
    private String allowedAssetTypes = ""; // list of allowed asset types

    private SearchView view;

    public SearchPresenter(SearchView view, CmsRepository repository)
    {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    /**
     * Advanced search
     *
     * @param term       search query
     * @param genres
     * @param assetTypes
     */
    public void advancedSearch(String term, List<String> genres, List<String> assetTypes)
    {
        // display loading
        view.displayLoading(true);

        // start search
        String csvGenres = ApiUtils.makeCsvFromList(genres, ',');
        // Each list is joined with ',' into one string and sent as a single query parameter.
        String csvAssetTypes = ApiUtils.makeCsvFromList(assetTypes, ',');
        this.repository.advancedSearch(getAppLanguage(),
                "android",
                ApiUtils.deviceLayout,
                term,
                csvAssetTypes,
                csvGenres)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SearchResponse>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        // The base presenter holds the Disposable so it can cancel the request
                        // together with the presenter.
                        SearchPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SearchResponse searchResult)
                    {
                        // hide loading
                        view.displayLoading(false);

                        // check if there are any results & notify UI
                        if (searchResult.getScreen().getBlocks().isEmpty())
                        {
                            // set no results
                            view.displayNoResults();
                        } else
                        {
                            // Any non-empty block list counts as a result here, even if its
                            // playlists are empty. Only the basic search filters empty playlists
                            // out.
                            view.displaySearchResults(searchResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // On session expiry, stop here. The loading state is left as it is and no
                        // error reaches the view.
                        if (isSessionExpired(e))
                        {
                            return;
                        }

                        // hide loading
                        view.displayLoading(false);

                        // notify UI of error
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Search with basic term
     *
     * @param term the term to search for
     */
    public void search(String term)
    {
        // display loading
        view.displayLoading(true);

        // save last search
        this.lastSearch = term;

        // lastSearch is already saved at this point, so searchAgain can repeat the term even if
        // this request fails.
        this.repository.search(getAppLanguage(),
                "android",
                ApiUtils.deviceLayout,
                allowedAssetTypes,
                term)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<SearchResponse>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        SearchPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SearchResponse searchResult)
                    {
                        // hide loading
                        view.displayLoading(false);

                        // Basic search results are expected in the first block only.
                        List content;

                        try
                        {
                            // A null anywhere in the screen or block chain is treated as an empty
                            // result, not an error.
                            content = searchResult.getScreen().getBlocks().get(0).getContent();
                        } catch (NullPointerException | IndexOutOfBoundsException n)
                        {
                            // Whatever comes out of the filter below is written back into that
                            // first block, so the view only receives playlists that have items.
                            content = new ArrayList<>();
                        }

                        // Filter playlists with no contents
                        List filteredContent = ListUtils.filter(content, object ->
                        {
                            List<?> playlistContent;

                            try
                            {
                                // Only widgets whose playlist has at least one item survive.
                                playlistContent = ((Widgets) object).getPlaylist().getContents();
                                return playlistContent.size() > 0;
                            } catch (NullPointerException e)
                            {
                                // A widget with a null playlist or null contents counts as empty
                                // and is dropped.
                                return false;
                            }
                        });

                        // Populate SearchResponse with the filtered data
                        try
                        {
                            searchResult.getScreen().getBlocks().get(0).setContent(filteredContent);
                        } catch (NullPointerException | IndexOutOfBoundsException ignored)
                        {
                        }

                        // check if there are any results & notify UI
                        if (filteredContent.size() > 0)
                        {
                            // display results
                            view.displaySearchResults(searchResult);
                        } else
                        {
                            // set no results
                            view.displayNoResults();
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        if (isSessionExpired(e))
                        {
                            return;
                        }

                        // hide loading
                        view.displayLoading(false);

                        // notify UI of error
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Repeats the last search
     */
    public void searchAgain()
    {
        // only do this if we had previously performed a search
        if (this.lastSearch == null)
        {
            // Does nothing until at least one basic search has run.
            return;
        }

        // repeat the search
        this.search(this.lastSearch);
    }

    @Override
    protected void detach()
    {
        // Requests cancelled by detaching never reach their callbacks to clear the loading state,
        // so it is cleared here.
        super.detach();

        // make sure there is no loading when changing tab
        this.view.displayLoading(false);
    }

    /**
     * Loads more data for a playlist
     */
    public void loadMoreForPlaylist(BasicWidget basicWidget, String playlistNextPage)
    {
        // playlistNextPage is the next-page URL from the previous page. Each response gives the
        // URL for the following call.
        this.repository.fetchPlaylistPage(getAppLanguage(),
                "android",
                ApiUtils.deviceLayout,
                playlistNextPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<PlaylistAssetsResponse>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        SearchPresenter.this.addDisposable(d);
                    }

                    // The next-page URL is parsed before the empty check. An empty page shows "no
                    // more assets" and does not pass that URL on.
                    @Override
                    public void onSuccess(PlaylistAssetsResponse playlistAssetsResponse)
                    {
                        // hide loading
                        view.displayLoading(false);

                        // first parse the next page, in case there is one
                        String nextPageUrl = ParsingUtils.parsePlaylistNextPageUrl(playlistAssetsResponse);

                        // parse new page into UI
                        // check if there are any results & notify UI
                        if (playlistAssetsResponse.getContents().isEmpty())
                        {
                            // set no results
                            view.displayNoMoreAssetsForPlaylist(basicWidget);
                        } else
                        {
                            // display next page
                            view.displayPlaylistPage(basicWidget, playlistAssetsResponse.getContents(), nextPageUrl);
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // hide loading
                        view.displayLoading(false);

                        // Unlike the search handlers, loading is hidden even when the session
                        // expired. The error text is the throwable's localized message.
                        if (isSessionExpired(e))
                        {
                            return;
                        }

                        // notify UI of error
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    /**
     * Check if the user is entitled for the current asset and start the entitlement check if so
     *
     * @param clickedObject
     * @param listItems
     */
    public void checkEntitlements(final String assetId, final Contents clickedObject, final ArrayList<Contents> listItems)
    {
        // Entitlement and PIN calls use a new CRM repository, not the injected CmsRepository.
        final CrmRepositoryImpl crmRepo = new CrmRepositoryImpl();

        // show loading
        view.displayLoading(true);

        // Flow: entitlement check, then parental controls, then the asset details request only if
        // parental controls are active.
        crmRepo.checkAssetEntitlements(getAuthToken(),
                getAppLanguage(),
                getAccountToken(),
                "android",
                assetId
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AssetEntitlementResponse>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        SearchPresenter.this.addDisposable(d);
                    }

                    // Entitlement fails only when no entitlement data comes back and the item is
                    // not free to play. Free items pass even with empty data.
                    @Override
                    public void onSuccess(AssetEntitlementResponse response)
                    {
                        // check asset entitlements
                        if ((response == null
                                || response.getData() == null
                                || response.getData().size() == 0) && !clickedObject.isFreeToPlay())
                        {
                            // no entitlements, display error
                            view.displayLoading(false);
                            // Loading is cleared before the error so the spinner does not stay
                            // over the message.
                            view.onError(new uk.brinerix.template.models.dto.Error(loadString(App.getInstance().getResources().getString(R.string.not_entitled))));
                            return;
                        }

                        // check parental controls
                        if (!hasParentalControlsActive() ||
                                getUserInfo().getParentalControls().getSetting().getId() == 0)
                        {
                            // user has PC disabled, move to DetailsActivity
                            view.goToDealWithClick(clickedObject, listItems);

                            // A parental-control setting id of 0 counts as disabled, so the click
                            // goes through without fetching asset details.
                            return;
                        }

                        // user has PC active, load the asset details to access age & countryCode
                        getAssetDetails(assetId, clickedObject, listItems);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // check session
                        if (isSessionExpired(e))
                        {
                            return;
                        }

                        // propagate error to UI
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Since PC are linked to local regions we need to get the asset details for information calls
     *
     * @param assetId     id of the asset
     * @param clickedItem clicked item to be passed along if no popup is displayed
     * @param listItems   list of items if needed for autoplay to be passed along if needed
     */
    private void getAssetDetails(final String assetId, final Contents clickedItem, final ArrayList<Contents> listItems)
    {
        //Call the assetId web-service
        this.repository
                .fetchAssetDetails(getAppLanguage(),
                        "android",
                        ApiUtils.deviceLayout,
                        assetId,
                        null,
                        "200",
                        clickedItem.getPlaylistId()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AssetResponse>()
                {
                    // The asset details are needed only for their age ratings, matched against the
                    // user's parental-control setting.
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        SearchPresenter.this.addDisposable(d);
                    }

                    // If no rating matches the user's country code, displayPopup stays true and
                    // the PIN popup is shown.
                    @Override
                    public void onSuccess(AssetResponse response)
                    {
                        // check PC
                        AccountInfoResponse.Setting setting =
                                getUserInfo().getParentalControls().getSetting();
                        // without a rating for the user's country the popup is shown
                        boolean displayPopup = true;

                        // Only the first rating with the user's country code decides. Later
                        // ratings for the same country are ignored.
                        for (AgeRating ageRating : response.getData().getAsset().getAgeRating())
                        {
                            if (!ageRating.getCountryCode().equals(setting.getCountryCode()))
                            {
                                continue;
                            }

                            // Popup only if the rating level is strictly above the user's level.
                            // Rating 16 against setting 12 shows it; 12 against 12 does not.
                            displayPopup = (ageRating.getLevel() > setting.getLevel());

                            break;
                        }

                        // After one accepted PIN the popup is skipped, whatever the rating.
                        if (displayPopup && !AppUtils.hasInsertedParentalPin())
                        {
                            // display the popup
                            view.displayPinPopup(clickedItem, listItems);
                            return;
                        }

                        // forward the click
                        view.goToDealWithClick(clickedItem, listItems);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // check session
                        if (isSessionExpired(e))
                        {
                            return;
                        }

                        // propagate error to UI
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Calls the API to see if the inserted pin is valid
     *
     * @param pinCode
     * @param clickedObject clickedItem to be passed along if pin is ok
     * @param listItems
     */
    public void checkParentalPin(final String pinCode, final Contents clickedObject, final List<Contents> listItems)
    {
        // Once a PIN has been accepted, success is reported straight away. There is no network
        // call and pinCode is ignored.
        if (AppUtils.hasInsertedParentalPin())
        {
            view.displayLoading(false);
            view.onPinCheck(true, null, clickedObject, listItems);
            return;
        }

        // display loading
        view.displayLoading(true);

        CrmRepositoryImpl crmRepo = new CrmRepositoryImpl();

        crmRepo.checkParentalPin(getAuthToken(), getAppLanguage(), getAccountToken(), "android", pinCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        SearchPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onComplete()
                    {
                        // hide loading
                        AppUtils.setHasInsertedParentalPin(true);
                        // The flag was set just above, before notifying the view, so later checks
                        // skip both the popup and this API call.
                        view.displayLoading(false);
                        view.onPinCheck(true, null, clickedObject, listItems);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // check session
                        if (isSessionExpired(e))
                        {
                            // On session expiry, nothing is reported to the view and loading stays
                            // as it is.
                            return;
                        }

                        // propagate error to the UI
                        view.displayLoading(false);
                        // A failed check passes only the error description, together with the same
                        // click data, so the view can retry or show the message.
                        view.onPinCheck(false, ApiUtils.getErrorFromThrowable(e).getDescription(), clickedObject, listItems);

                    }
                });
    }
}
