/*
 * Stores and reads Parceler-wrapped objects in a Bundle; unparcel returns null when the key is
 * absent.
 */
package uk.brinerix.template.extensions

import android.os.Bundle
import org.parceler.Parcels

inline fun <reified T> Bundle.parcel(key: String, obj: T) {
    putParcelable(key, Parcels.wrap(obj))
}

inline fun <reified T> Bundle.unparcel(key: String): T? {
    return if (containsKey(key)) {
        Parcels.unwrap<T>(getParcelable(key))
    } else {
        null
    }
}
