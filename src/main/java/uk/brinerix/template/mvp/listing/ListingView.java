package uk.brinerix.template.mvp.listing;

import java.util.List;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.MenuOptionResponse;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BaseView;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

/**
 * A screen of content rails: the menu option's content and its playlist pages, a click on an item
 * (with the parental PIN check before it), video info and favourites.
 */
public interface ListingView extends BaseView {
    void displayContent(MenuOptionResponse.Data menuOptionData);

    void displayNoContent();

    void displayPlaylistPage(BasicWidget widget, List<Contents> content, String nextPageUrl);

    void displayNoMoreAssetsForPlaylist(BasicWidget widget);

    void displayPlaylistRefContent(Options option);

    void goToDealWithClick(Contents clickedObject, List<Contents> listItems, boolean ignoreParentalGuidance);

    void displayPinPopup(Contents clickedObject, List<Contents> listItems);

    void onPinCheck(boolean isPinCorrect, String errorMessage, Contents clickedObject, List<Contents> listItems);

    void onVideoInfo(VideoInfoResponse videoInfoResponse, Contents selectedVideo);

    void onNotEntitled();

    void setCanUpdateFavourite(boolean canUpdate);

    void updateFavourite(int mediaId, boolean favourite);

    void showToastMessage(String message);
}
