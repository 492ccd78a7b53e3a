/*
 * Passes both operations straight to the DAO of the database returned by BaseRepository's
 * getDatabase, so the replace flag and what counts as last are settled by that DAO's queries.
 */
package uk.brinerix.template.repositories.local;

import java.util.List;

import uk.brinerix.template.models.custom.AdTargetingData;

/**
 * Stores the data in the AdTargetingData table through its Room DAO.
 */
public class AdTargetingDataRepositoryImpl extends BaseRepository implements AdTargetingDataRepository {

    @Override
    public void addAllAdTargetingData(boolean removeExistingData, List<AdTargetingData> adTargetingData) {
        getDatabase().adTargetingDataDao().insertAll(removeExistingData, adTargetingData);
    }

    @Override
    public AdTargetingData getLastAdTargetingData() {
        return getDatabase().adTargetingDataDao().getLast();
    }
}
