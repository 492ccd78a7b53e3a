/*
 * Lets WidgetAccessibilityIDs travel through an Android Parcel by wrapping it in a Parcelable that
 * Parceler can find. writeToParcel and CREATOR both use a fresh IdentityCollection and delegate to
 * the static write and read pair. Each instance is given an integer identity so an object seen
 * before is written again only as its key. write and read must handle the three string properties
 * in exactly the same order, playlistViewAll, assetTitle, then playlistTitle, or values land in
 * the wrong fields. The properties are reached by name through reflection, so renaming one breaks
 * parceling without any compile error.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler looks this wrapper up by its generated class name
open class `WidgetAccessibilityIDs$$Parcelable`(private val widgetAccessibilityIDs: WidgetAccessibilityIDs) : Parcelable,
    ParcelWrapper<WidgetAccessibilityIDs> {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // A new IdentityCollection per top-level write means identity sharing only applies within
        // this one write call tree.
        write(widgetAccessibilityIDs, dest, flags, IdentityCollection())
    }

    open override fun getParcel(): WidgetAccessibilityIDs {
        return widgetAccessibilityIDs
    }

    /**
     * Zero tells Android the parcel carries no file descriptors.
     */
    open override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android looks when
         * recreating Parcelables.
         */
        @JvmField val CREATOR: Parcelable.Creator<`WidgetAccessibilityIDs$$Parcelable`> =
            object : Parcelable.Creator<`WidgetAccessibilityIDs$$Parcelable`> {
                override fun createFromParcel(source: Parcel): `WidgetAccessibilityIDs$$Parcelable` {
                    return `WidgetAccessibilityIDs$$Parcelable`(read(source, IdentityCollection()))
                }

                override fun newArray(
                    size: Int,
                ): Array<`WidgetAccessibilityIDs$$Parcelable`?> {
                    // Android fills the slots itself, so a null-filled array of the requested size
                    // is enough.
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(
            widgetAccessibilityIDs: WidgetAccessibilityIDs,
            parcel: Parcel,
            flags: Int,
            identityMap: IdentityCollection,
        ) {
            // getKey returns -1 for an object not yet written in this collection.
            val identity = identityMap.getKey(widgetAccessibilityIDs)
            if (identity != -1) {
                // An instance already written, say under key 3, is sent again as just 3, and read
                // returns the earlier object for it.
                parcel.writeInt(identity)
            } else {
                // Registering before writing the fields means any later reference to this same
                // object will resolve to this key.
                val tempIdentity = identityMap.put(widgetAccessibilityIDs)
                parcel.writeInt(tempIdentity)
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        WidgetAccessibilityIDs::class.java,
                        widgetAccessibilityIDs,
                        "playlistViewAll",
                    ),
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        WidgetAccessibilityIDs::class.java,
                        widgetAccessibilityIDs,
                        "assetTitle",
                    ),
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        WidgetAccessibilityIDs::class.java,
                        widgetAccessibilityIDs,
                        "playlistTitle",
                    ),
                )
            }
        }

        @JvmStatic
        fun read(
            parcel: Parcel,
            identityMap: IdentityCollection,
        ): WidgetAccessibilityIDs {
            // This key is the one written by write, either a back-reference or the key of a fresh
            // object followed by its three strings.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A reserved key belongs to an object still being built further up the call stack,
                // so returning it would hand out a half-filled instance.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue. " +
                            " This error is most likely due to using @ParcelConstructor or @ParcelFactory.",
                    )
                }
                return identityMap.get<WidgetAccessibilityIDs>(identity)
            }
            // The reservation makes the object findable while its fields are being read, before
            // its real key is recorded.
            val reservation = identityMap.reserve()
            val tempWidgetAccessibilityIDs = WidgetAccessibilityIDs()
            identityMap.put(reservation, tempWidgetAccessibilityIDs)
            InjectionUtil.setField(
                WidgetAccessibilityIDs::class.java,
                tempWidgetAccessibilityIDs,
                "playlistViewAll",
                parcel.readString(),
            )
            InjectionUtil.setField(
                WidgetAccessibilityIDs::class.java,
                tempWidgetAccessibilityIDs,
                "assetTitle",
                parcel.readString(),
            )
            InjectionUtil.setField(
                WidgetAccessibilityIDs::class.java,
                tempWidgetAccessibilityIDs,
                "playlistTitle",
                parcel.readString(),
            )
            // Recording under the key from the stream lets later back-references in the same
            // parcel return this instance.
            identityMap.put(identity, tempWidgetAccessibilityIDs)
            return tempWidgetAccessibilityIDs
        }
    }
}
