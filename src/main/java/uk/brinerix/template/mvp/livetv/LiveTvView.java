package uk.brinerix.template.mvp.livetv;

import java.util.List;

import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.mvp.liveplayer.LivePlayerView;

/**
 * A live TV screen: a live player screen that shows no favourites.
 */
public interface LiveTvView extends LivePlayerView {
    @Override
    default void updateFavourite(int channelId, boolean success) {
    }

    @Override
    default void updateFavourites(List<AccountInfoResponse.Favourites> favourites) {
    }
}
