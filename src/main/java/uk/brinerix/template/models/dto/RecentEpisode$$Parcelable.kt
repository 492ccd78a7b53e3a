/*
 * Lets a RecentEpisode travel through an Android Parcel by wrapping it and writing its two int
 * fields. writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the
 * companion's write and read. These two must keep the same order: an identity int, then seasonId,
 * then episodeId. An object met again within one collection is written as its key alone, and read
 * returns the instance already built for that key.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * A `Parcelable` for the [uk.brinerix.template.models.dto.RecentEpisode] object.
 */
class `RecentEpisode$$Parcelable`(private val recentEpisode: RecentEpisode) : Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.RecentEpisode> {

    override fun getParcel(): RecentEpisode = recentEpisode

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Because each call creates a new IdentityCollection, repeated objects are only spotted
        // within this one write.
        write(recentEpisode, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RecentEpisode$$Parcelable`> = object : Parcelable.Creator<`RecentEpisode$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `RecentEpisode$$Parcelable` {
                return `RecentEpisode$$Parcelable`(
                    read(
                        source,
                        IdentityCollection()
                    )
                )
            }

            override fun newArray(size: Int): Array<`RecentEpisode$$Parcelable`?> {
                return arrayOfNulls(size)
            }

        }

        @JvmStatic
        fun write(recentEpisode: RecentEpisode, parcel: Parcel?, flags: Int, identityCollection: IdentityCollection) {
            // getKey returns -1 for an object not yet put in this collection. Any other value
            // means it was already written, so only that key goes out and the fields are skipped.
            val key = identityCollection.getKey(recentEpisode)
            if (key != -1) {
                parcel!!.writeInt(key)
            } else {
                val id = identityCollection.put(recentEpisode)
                parcel!!.writeInt(id)

                run {
                    // Fields are read and set by name through reflection, so renaming seasonId or
                    // episodeId in RecentEpisode breaks both write and read.
                    val seasonId: Int = InjectionUtil.getField(
                        Int::class.java, RecentEpisode::class.java, recentEpisode, "seasonId"
                    )
                    parcel.writeInt(seasonId)
                }

                run {
                    val episodeId: Int = InjectionUtil.getField(
                        Int::class.java, RecentEpisode::class.java, recentEpisode, "episodeId"
                    )
                    parcel.writeInt(episodeId)
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): RecentEpisode {
            val id = parcel.readInt()
            // A key already present is either a finished instance to reuse or a reservation still
            // being filled, and the second case throws.
            if (identityCollection.containsKey(id)) {
                return if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory." +
                                ""
                    )
                } else {
                    identityCollection.get(id) as RecentEpisode
                }

            } else {
                // The instance is registered under a reserved slot before its fields are read,
                // then under the written id at the end, so a later read of the same id reuses it.
                val reservation = identityCollection.reserve()
                val instance = RecentEpisode()
                identityCollection.put(reservation, instance)

                run {
                    val value = parcel.readInt()
                    InjectionUtil.setField(RecentEpisode::class.java, instance, "seasonId", value)
                }

                run {
                    val value = parcel.readInt()
                    InjectionUtil.setField(RecentEpisode::class.java, instance, "episodeId", value)
                }

                identityCollection.put(id, instance)
                return instance

            }

        }
    }
}
