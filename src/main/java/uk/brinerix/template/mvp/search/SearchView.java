/*
 * Declares the callbacks a search presenter uses to drive the search screen. They cover four
 * steps: showing results or an empty state after a search, appending a fetched page to one
 * playlist widget, asking for the parental PIN, and finally forwarding the clicked item with its
 * list.
 */
package uk.brinerix.template.mvp.search;

import java.util.List;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.SearchResponse;
import uk.brinerix.template.mvp.base.BaseView;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListenerWithDefaults;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

public interface SearchView extends BaseView, OnLoadMoreListener, OnTabClickListener, OnItemClickedListenerWithDefaults
{
    void displaySearchResults(SearchResponse searchResult);

    void displayNoResults();

    void displayPlaylistPage(BasicWidget basicWidget, List<Contents> contents, String nextPageUrl);

    void displayNoMoreAssetsForPlaylist(BasicWidget basicWidget);

    /**
     * Shown when the item's age rating for the user's country is above the user's level, or no
     * rating matches that country, and no PIN has been accepted yet.
     */
    void displayPinPopup(Contents clickedObject, List<Contents> listItems);

    /**
     * The result is true with a null error when the PIN is accepted or one was already accepted.
     * On failure, the error holds the description taken from the failed call.
     */
    void onPinCheck(boolean result, String error, Contents clickedItem, List<Contents> listItems);

    void goToDealWithClick(Contents clickedObject, List<Contents> listItems);

}
