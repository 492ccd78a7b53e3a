package uk.brinerix.template.mvp.liveplayer;

import java.util.List;

import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.mvp.livetv.LiveTvView;

/**
 * A live player screen: a live TV screen that also shows which channels are favourites.
 */
public interface LivePlayerView extends LiveTvView {
    void updateFavourite(int channelId, boolean success);

    void updateFavourites(List<AccountInfoResponse.Favourites> favourites);
}
