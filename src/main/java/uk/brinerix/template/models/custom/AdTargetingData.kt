package uk.brinerix.template.models.custom

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Locale
import java.util.UUID

/**
 * One row of the AdTargetingData table (see AdTargetingDataDao_Impl): the advertising identity sent
 * with ad requests. This build has no advertising-id provider, so the device id is empty and ad
 * targeting is limited.
 */
@Entity
data class AdTargetingData(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var deviceId: String? = null,
    var sessionId: String? = null,
    var deviceIdType: String? = null,
    var isLimitedAdTargeting: Boolean? = null,
    var locale: String? = null
) {
    companion object Companion_2 {
        const val DEVICE_ID_TYPE = "adid"

        /**
         * A fresh session with no advertising id, limited targeting and the device locale.
         */
        fun getDefaultInstance(): AdTargetingData = AdTargetingData(
            null,
            "",
            UUID.randomUUID().toString(),
            DEVICE_ID_TYPE,
            true,
            Locale.getDefault().toString()
        )

        /**
         * Builds the data off the main thread, as an advertising-id lookup must be, and hands it to
         * onCreated on that thread.
         */
        fun createAdTargetingData(onCreated: (AdTargetingData) -> Unit) {
            Thread { onCreated(getDefaultInstance()) }.start()
        }
    }
}
