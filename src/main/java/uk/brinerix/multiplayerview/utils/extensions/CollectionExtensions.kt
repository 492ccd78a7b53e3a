package uk.brinerix.multiplayerview.utils.extensions

import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData

/**
 * Visits the items one at a time, then runs [onDone]. An [onItem] that returns true moves on when it
 * calls its onNext; any other result moves on at once.
 */
fun <T> List<T>.iterate(onItem: (T, onNext: () -> Unit) -> Any?, onDone: () -> Unit, index: Int = 0) {
    if (index >= size) return onDone()
    val onNext = { iterate(onItem, onDone, index + 1) }
    if (onItem(this[index], onNext) != true) onNext()
}

fun <T : PlaylistItemData> PlaylistData<T>.iterate(onItem: (T, onNext: () -> Unit) -> Any?, onDone: () -> Unit) =
    playlistItemDataList.iterate(onItem, onDone)
