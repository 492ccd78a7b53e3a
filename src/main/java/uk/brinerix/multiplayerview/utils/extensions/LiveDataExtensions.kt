package uk.brinerix.multiplayerview.utils.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Calls [onResult] once, with the value under [key], as soon as the map holds it.
 */
fun <K, V> LiveData<Map<K, V>>.observeMapUntilKeyIsAvailable(owner: LifecycleOwner, key: K, onResult: (V) -> Unit) {
    observe(owner, object : Observer<Map<K, V>> {
        override fun onChanged(map: Map<K, V>?) {
            if (map != null && map.containsKey(key)) {
                removeObserver(this)
                @Suppress("UNCHECKED_CAST")
                onResult(map[key] as V)
            }
        }
    })
}

/**
 * Calls [onResult] once, with the next value set after this call (a value already held is skipped).
 */
fun <T> LiveData<T>.observeUntilValueChanges(owner: LifecycleOwner, onResult: (T) -> Unit) {
    var skipHeldValue = value != null
    observe(owner, object : Observer<T> {
        override fun onChanged(newValue: T) {
            if (skipHeldValue) {
                skipHeldValue = false
                return
            }
            removeObserver(this)
            onResult(newValue)
        }
    })
}
