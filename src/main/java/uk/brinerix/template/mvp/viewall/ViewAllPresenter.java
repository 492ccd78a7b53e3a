/*
 * Backs the view-all page with request chains that each run on the io scheduler, are observed on
 * the main thread and are registered through addDisposable. getPlaylist and getSearchListAll both
 * deliver a PlaylistResponse through displayPlaylist, and loadMoreForPlaylist then appends pages
 * from a next-page URL. Opening an item runs checkEntitlements, which may continue into
 * getAssetDetails and ends in either goToDealWithClick or displayPinPopup, whose PIN entry comes
 * back through checkParentalPin and onPinCheck. Load failures share onLoadError, and the
 * accepted-PIN flag lives in AppUtils rather than in this presenter.
 */
package uk.brinerix.template.mvp.viewall;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRating;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ParsingUtils;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

/**
 * Presenter of the "view all" page: loads a whole playlist (or a search list), its further pages,
 * and checks entitlement and parental PIN before an item is opened. Reports only through
 * ViewAllView.
 */
public class ViewAllPresenter extends BasePresenter {

    private final ViewAllView view;
    private final CmsRepository repository;

    public ViewAllPresenter(ViewAllView view, CmsRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    /**
     * Loads the first page of a playlist.
     */
    public void getPlaylist(String playlistId) {
        view.displayLoading(true);
        // The selected profile id is sent as a string, and page and assets are null; later pages
        // arrive through loadMoreForPlaylist instead.
        addDisposable(repository.fetchPlaylist(getAppLanguage(), "android", ApiUtils.deviceLayout,
                playlistId, String.valueOf(getSelectedProfileId()), null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.displayLoading(false);
                    view.displayPlaylist(response);
                }, this::onLoadError));
    }

    /**
     * Loads every result of a search as one playlist. The categories travel as the languages list,
     * as in the advanced search, and the query as the filter.
     */
    public void getSearchListAll(String searchQuery, List<String> filters, List<String> assetTypes) {
        view.displayLoading(true);
        // A null list is sent as an empty string; otherwise the entries are joined with commas by
        // makeCsvFromList.
        addDisposable(repository.searchListAll(getAppLanguage(), "android", ApiUtils.deviceLayout,
                filters == null ? "" : ApiUtils.makeCsvFromList(filters, ','),
                searchQuery,
                assetTypes == null ? "" : ApiUtils.makeCsvFromList(assetTypes, ','))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.displayLoading(false);
                    view.displayPlaylist(response);
                }, this::onLoadError));
    }

    /**
     * Loads the next page of the playlist shown in the widget.
     */
    public void loadMoreForPlaylist(BasicWidget basicWidget, String playlistNextPage) {
        // Only the URL given by the caller selects the page; no playlist id or profile is sent
        // with it.
        addDisposable(repository.fetchPlaylistPage(getAppLanguage(), "android", ApiUtils.deviceLayout, playlistNextPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> {
                    view.displayLoading(false);
                    // The next URL is parsed before the empty check but is used only when items
                    // came back.
                    String nextPageUrl = ParsingUtils.parsePlaylistNextPageUrl(page);
                    // A page whose contents list is empty ends paging for this widget, whatever
                    // next URL it carries.
                    if (page.getContents().isEmpty()) {
                        view.displayNoMoreAssetsForPlaylist(basicWidget);
                    } else {
                        view.displayPlaylistPage(basicWidget, page.getContents(), nextPageUrl);
                    }
                }, this::onLoadError));
    }

    /**
     * Entitlement check, then parental controls; only with parental controls active are the asset
     * details fetched to compare its age rating with the user's setting.
     */
    public void checkEntitlements(final String assetId, final Contents clickedObject, final ArrayList<Contents> listItems) {
        // When parental checks apply, the loading state stays on across both requests, and
        // getAssetDetails is the one that clears it.
        view.displayLoading(true);
        addDisposable(crmRepository.checkAssetEntitlements(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Not entitled means an absent or empty entitlement list for an item that is
                    // not free to play; a free item passes even with no entitlements.
                    if ((response == null || response.getData() == null || response.getData().size() == 0)
                            && !clickedObject.isFreeToPlay()) {
                        view.displayLoading(false);
                        // The message is the app's not_entitled resource passed through
                        // loadString.
                        view.onError(new uk.brinerix.template.models.dto.Error(loadString(
                                App.getInstance().getResources().getString(R.string.not_entitled))));
                        return;
                    }
                    // A parental setting with id 0 counts as no restriction, so the click goes
                    // straight through without the asset-details call.
                    if (!hasParentalControlsActive() || getUserInfo().getParentalControls().getSetting().getId() == 0) {
                        view.displayLoading(false);
                        view.goToDealWithClick(clickedObject, listItems);
                        return;
                    }
                    getAssetDetails(assetId, clickedObject, listItems);
                }, this::onLoadError));
    }

    private void getAssetDetails(final String assetId, final Contents clickedItem, final List<Contents> listItems) {
        addDisposable(repository.fetchAssetDetails(getAppLanguage(), "android", ApiUtils.deviceLayout,
                assetId, null, "200", clickedItem.getPlaylistId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.displayLoading(false);
                    AccountInfoResponse.Setting setting = getUserInfo().getParentalControls().getSetting();
                    boolean displayPopup = true;
                    // Only the first rating whose country matches the user's setting decides: with
                    // setting GB level 12 and ratings [US 18, GB 12], 12 > 12 is false, so there
                    // is no popup. If no rating matches the country, displayPopup stays true and
                    // the PIN is asked for.
                    for (AgeRating ageRating : response.getData().getAsset().getAgeRating()) {
                        if (!ageRating.getCountryCode().equals(setting.getCountryCode())) {
                            continue;
                        }
                        displayPopup = ageRating.getLevel() > setting.getLevel();
                        break;
                    }
                    // A PIN accepted earlier, as recorded by the AppUtils flag, skips the popup
                    // even for a higher rating.
                    if (displayPopup && !AppUtils.hasInsertedParentalPin()) {
                        view.displayPinPopup(clickedItem, listItems);
                    } else {
                        view.goToDealWithClick(clickedItem, listItems);
                    }
                }, this::onLoadError));
    }

    /**
     * Checks the parental PIN; once one was accepted, later checks pass without a call.
     */
    public void checkParentalPin(final String pinCode, final Contents clickedObject, final List<Contents> listItems) {
        if (AppUtils.hasInsertedParentalPin()) {
            view.onPinCheck(true, null, clickedObject, listItems);
            return;
        }
        view.displayLoading(true);
        addDisposable(crmRepository.checkParentalPin(getAuthToken(), getAppLanguage(), getAccountToken(), "android", pinCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // The flag is set before the view is told, so any check started from
                    // onPinCheck already sees it.
                    AppUtils.setHasInsertedParentalPin(true);
                    view.displayLoading(false);
                    view.onPinCheck(true, null, clickedObject, listItems);
                }, e -> {
                    // An expired session ends here, with no call to the view.
                    if (isSessionExpired(e)) {
                        return;
                    }
                    view.displayLoading(false);
                    // A rejected PIN reports false together with the server's error description
                    // for the popup to show.
                    view.onPinCheck(false, ApiUtils.getErrorFromThrowable(e).getDescription(), clickedObject, listItems);
                }));
    }

    /**
     * Unlike the PIN path, loading is cleared before the session check, so even an expired session
     * removes the spinner.
     */
    private void onLoadError(Throwable e) {
        view.displayLoading(false);
        if (isSessionExpired(e)) {
            return;
        }
        view.onError(ApiUtils.getErrorFromThrowable(e));
    }
}
