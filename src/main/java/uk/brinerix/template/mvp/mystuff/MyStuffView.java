package uk.brinerix.template.mvp.mystuff;

import java.util.List;

import uk.brinerix.template.models.dto.MyStuffLayoutResponse;
import uk.brinerix.template.mvp.listing.ListingView;

/**
 * A My Stuff category: a listing laid out from the My Stuff layout, for the asset types it shows,
 * and only for a signed-in user.
 */
public interface MyStuffView extends ListingView {
    List<String> getMyStuffAssetTypes();

    void displayLoading(boolean loading, boolean hasInfoToDisplay);

    void onLayout(MyStuffLayoutResponse myStuffLayout);

    void displayNoAssets();

    void onLoginRequired();
}
