package uk.brinerix.template.repositories.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import uk.brinerix.template.models.custom.AdTargetingData

/**
 * Room access to the stored ad targeting data; AdTargetingDataDao_Impl is its implementation.
 */
@Dao
interface AdTargetingDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(adTargetingData: List<AdTargetingData>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(adTargetingData: AdTargetingData): Long

    /**
     * With removeExistingData the stored rows are replaced by the given ones, in one transaction.
     */
    @Transaction
    fun insertAll(removeExistingData: Boolean, adTargetingData: List<AdTargetingData>) {
        if (removeExistingData) deleteAll()
        insertAll(adTargetingData)
    }

    @Query("DELETE FROM AdTargetingData")
    fun deleteAll()

    @Query("DELETE FROM AdTargetingData WHERE sessionId = :sessionId")
    fun remove(sessionId: String?)

    @Query("SELECT * FROM AdTargetingData ORDER BY id DESC LIMIT 1")
    fun getLast(): AdTargetingData?

    @Query("SELECT * FROM AdTargetingData")
    fun getAll(): List<AdTargetingData>

    @Query("SELECT * FROM AdTargetingData WHERE sessionId = :sessionId")
    fun get(sessionId: String?): AdTargetingData?
}
