package uk.brinerix.template.repositories.local;

import java.util.List;

import uk.brinerix.template.models.custom.AdTargetingData;

/**
 * The advertising identity sent with ad requests.
 */
public interface AdTargetingDataRepository {

    /** With removeExistingData the stored data is replaced by the given one. */
    void addAllAdTargetingData(boolean removeExistingData, List<AdTargetingData> adTargetingData);

    /** The most recently stored data, null when there is none. */
    AdTargetingData getLastAdTargetingData();
}
