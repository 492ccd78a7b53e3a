/*
 * Wraps a ListingAccessibilityIDs so Android can carry it in a Parcel, with Parceler's
 * IdentityCollection tracking the instances already written or read. Both writeToParcel and
 * CREATOR go through the static write and read methods. These encode each instance as an integer
 * id, followed by its six strings only the first time that instance is seen. Fields are read and
 * set by reflection through InjectionUtil, so read first builds a blank instance with default
 * values and then fills it. write and read must keep the same field order, or strings land in the
 * wrong properties.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds the instance to be written. On the reading side, CREATOR builds a new wrapper around the
 * instance read back.
 */
class `ListingAccessibilityIDs$$Parcelable`(
    private val listingAccessibilityIDs: ListingAccessibilityIDs,
) : Parcelable, ParcelWrapper<ListingAccessibilityIDs> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh IdentityCollection on each call means identity tracking covers only this one
        // object graph.
        write(listingAccessibilityIDs, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0
    }

    override fun getParcel(): ListingAccessibilityIDs {
        return listingAccessibilityIDs
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ListingAccessibilityIDs$$Parcelable`> =
            object : Parcelable.Creator<`ListingAccessibilityIDs$$Parcelable`> {
                override fun createFromParcel(arg0: Parcel): `ListingAccessibilityIDs$$Parcelable` {
                    return `ListingAccessibilityIDs$$Parcelable`(read(arg0, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`ListingAccessibilityIDs$$Parcelable`?> {
                    // Returns an array of nulls of the requested size, as the Creator contract
                    // expects.
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(
            listingAccessibilityIDs: ListingAccessibilityIDs,
            parcel: Parcel,
            flags: Int,
            identityMap: IdentityCollection
        ) {
            // getKey returns -1 for an instance not yet in the map. Any other value means the
            // instance was already written to this parcel, so only its id goes out, as a
            // back-reference.
            var id = identityMap.getKey(listingAccessibilityIDs)

            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // A new instance gets an id first, and its strings then follow in a fixed order:
                // regularPlaylistTitle, regularPlaylistAssetTitle, regularPlaylistViewAll,
                // featuredPlaylistTitle, titlePage, featuredPlaylistAssetTitle.
                id = identityMap.put(listingAccessibilityIDs)
                parcel.writeInt(id)

                parcel.writeString(
                    InjectionUtil.getField(String::class.java,
                        ListingAccessibilityIDs::class.java,
                        listingAccessibilityIDs,
                        "regularPlaylistTitle"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(String::class.java,
                        ListingAccessibilityIDs::class.java,
                        listingAccessibilityIDs,
                        "regularPlaylistAssetTitle"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(String::class.java,
                        ListingAccessibilityIDs::class.java,
                        listingAccessibilityIDs,
                        "regularPlaylistViewAll"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(String::class.java,
                        ListingAccessibilityIDs::class.java,
                        listingAccessibilityIDs,
                        "featuredPlaylistTitle"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(String::class.java,
                        ListingAccessibilityIDs::class.java,
                        listingAccessibilityIDs,
                        "titlePage"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(String::class.java,
                        ListingAccessibilityIDs::class.java,
                        listingAccessibilityIDs,
                        "featuredPlaylistAssetTitle"
                    )
                )
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ListingAccessibilityIDs {
            // The id is always the first int. A known id means the instance was already read, so
            // no more data is taken from the parcel for it.
            val id = parcel.readInt()

            if (identityMap.containsKey(id)) {
                // A reserved id belongs to an instance still being built. Returning it would hand
                // out a half-filled object, so reading stops with an exception instead.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return identityMap.get(id) as ListingAccessibilityIDs
            } else {
                // The blank instance is registered under a reservation before its fields are read,
                // and its constructor defaults are then overwritten by the strings below.
                val reservation = identityMap.reserve()
                val listingAccessibilityIDs = ListingAccessibilityIDs()
                identityMap.put(reservation, listingAccessibilityIDs)

                // The reads mirror the write order exactly. For example, the fifth string read
                // becomes titlePage because titlePage was the fifth one written.
                InjectionUtil.setField(ListingAccessibilityIDs::class.java,
                    listingAccessibilityIDs,
                    "regularPlaylistTitle",
                    parcel.readString()
                )
                InjectionUtil.setField(ListingAccessibilityIDs::class.java,
                    listingAccessibilityIDs,
                    "regularPlaylistAssetTitle",
                    parcel.readString()
                )
                InjectionUtil.setField(ListingAccessibilityIDs::class.java,
                    listingAccessibilityIDs,
                    "regularPlaylistViewAll",
                    parcel.readString()
                )
                InjectionUtil.setField(ListingAccessibilityIDs::class.java,
                    listingAccessibilityIDs,
                    "featuredPlaylistTitle",
                    parcel.readString()
                )
                InjectionUtil.setField(ListingAccessibilityIDs::class.java,
                    listingAccessibilityIDs,
                    "titlePage",
                    parcel.readString()
                )
                InjectionUtil.setField(ListingAccessibilityIDs::class.java,
                    listingAccessibilityIDs,
                    "featuredPlaylistAssetTitle",
                    parcel.readString()
                )
                // Registering the instance under the parcel's id lets later back-references to
                // that id return this same instance.
                identityMap.put(id, listingAccessibilityIDs)

                return listingAccessibilityIDs
            }
        }
    }
}
