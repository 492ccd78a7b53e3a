/*
 * Declares the callbacks a live player screen receives. Several come in pairs: two displayContent
 * overloads, a favourite result for one channel beside the whole favourites list, and entitlement
 * answers that either pass a flag or ask for a popup.
 */
package uk.brinerix.template.mvp.liveplayer;

import java.util.List;

import uk.brinerix.template.adapters.LiveTvGridAdapter;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BaseView;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

/**
 * A live player screen: the channel guide and its pages, related playlists, the entitlement, PIN
 * and video info checks before a channel plays, and which channels are favourites.
 */
public interface LivePlayerView extends BaseView {
    void displayContent(EpgResponse.Data epgData);

    /**
     * This variant also passes the on-now guide data alongside the full guide data.
     */
    void displayContent(EpgResponse.Data epgData, EpgResponse.Data onNowData);

    void displayNoContent();

    /**
     * A further guide response arrives together with a grid adapter.
     */
    void displayLoadMoreItems(LiveTvGridAdapter adapter, EpgResponse epgResponse);

    void displayNoMoreAssetsForPlaylist(BasicWidget widget);

    void displayPlaylistPage(BasicWidget widget, Playlist playlist, String nextPageUrl);

    void onVideoInfo(VideoInfoResponse videoInfoResponse, Contents content);

    void onEntitlements(boolean entitled);

    void showEntitlePopup(PopupUtils.PopupPlaybackType type);

    void onPinCheck(boolean success, String message);

    /**
     * Reports the outcome of a favourite change for one channel id, while updateFavourites hands
     * over the whole list.
     */
    void updateFavourite(int channelId, boolean success);

    void updateFavourites(List<AccountInfoResponse.Favourites> favourites);
}
