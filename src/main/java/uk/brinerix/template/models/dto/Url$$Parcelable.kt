/*
 * Carries a Url through an Android Parcel, including its urlList history, which is not a
 * constructor property. writeToParcel and CREATOR each start a fresh IdentityCollection and call
 * the companion's write and read. These two must keep the same order: an identity int, then next,
 * previous and the list. An object met again within one collection is written as its key alone,
 * and read hands back the instance already built for that key.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * A `Parcelable` for the [uk.brinerix.template.models.dto.Url] object.
 */
class `Url$$Parcelable`(private val url: Url) : Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Url> {

    override fun getParcel(): Url = url

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(url, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Url$$Parcelable`> = object : Parcelable.Creator<`Url$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `Url$$Parcelable` {
                return `Url$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Url$$Parcelable`?> {
                return arrayOfNulls(size)
            }

        }

        @JvmStatic
        fun write(url: Url, parcel: Parcel?, flags: Int, identityCollection: IdentityCollection) {
            // -1 from getKey marks a Url not yet written in this collection. Any other key is
            // written alone and the fields are skipped.
            val key = identityCollection.getKey(url)
            if (key != -1) {
                parcel!!.writeInt(key)
            } else {
                val id = identityCollection.put(url)
                parcel!!.writeInt(id)

                run {
                    // Fields are fetched by name through reflection, so these strings must match
                    // the property names in Url.
                    val next: String? = InjectionUtil.getField(String::class.java, Url::class.java, url, "next")
                    parcel.writeString(next)
                }

                run {
                    val previous: String? = InjectionUtil.getField(String::class.java, Url::class.java, url, "previous")
                    parcel.writeString(previous)
                }

                run {
                    val urlList: List<String?>? = InjectionUtil.getField(
                        InjectionUtil.GenericType<List<String?>?>(), Url::class.java, url, "urlList"
                    )
                    // A null list is written as size -1 with no items, and read turns any negative
                    // size back into null. An empty list writes 0 and reads back as an empty list.
                    if (urlList == null) {
                        parcel.writeInt(-1)
                    } else {
                        parcel.writeInt(urlList.size)

                        // Each item goes through writeString, so null entries in the history
                        // survive the round trip.
                        for (item in urlList) {
                            parcel.writeString(item)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): Url {
            val id = parcel.readInt()
            if (identityCollection.containsKey(id)) {
                // A reserved key means this Url is still being built further up the call chain,
                // which is reported as an instance loop.
                return if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                } else {
                    identityCollection.get(id) as Url
                }

            } else {
                // The empty instance is registered under a reservation before its fields are read,
                // then under the written id, so a repeated id later in the same parcel resolves to
                // this object.
                val reservation = identityCollection.reserve()
                val instance = Url()
                identityCollection.put(reservation, instance)

                run {
                    val value = parcel.readString()
                    InjectionUtil.setField(Url::class.java, instance, "next", value)
                }

                run {
                    val value = parcel.readString()
                    InjectionUtil.setField(Url::class.java, instance, "previous", value)
                }

                run {
                    val value: ArrayList<String?>?
                    val size = parcel.readInt()
                    value =
                        if (size < 0) {
                            null
                        } else {
                            // For a stored size of 2, the next two strings are read in order into
                            // a list presized to 2.
                            val list = ArrayList<String?>(size)

                            for (i in 0 until size) {
                                val item = parcel.readString()
                                list.add(item)
                            }
                            list
                        }
                    InjectionUtil.setField(Url::class.java, instance, "urlList", value)
                }

                identityCollection.put(id, instance)
                return instance

            }

        }
    }
}
