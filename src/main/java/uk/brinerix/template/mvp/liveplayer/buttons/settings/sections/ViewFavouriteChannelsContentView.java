package uk.brinerix.template.mvp.liveplayer.buttons.settings.sections;

import java.util.List;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Error;

/**
 * The favourite channels of LivePlayerChannelsPresenter: the list so far, and a channel whose
 * favourite state was toggled.
 */
public interface ViewFavouriteChannelsContentView {
    void onFavouritesReceived(List<Contents> favouriteChannels);

    void onFavouriteStatusChanged(Contents channel);

    void onError(Error error);
}
