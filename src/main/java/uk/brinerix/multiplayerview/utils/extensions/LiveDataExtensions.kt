package uk.brinerix.multiplayerview.utils.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Hands [onResult] the value under [key] once the map holds it, then stops observing.
 */
fun <K, V, M : Map<K, V>> LiveData<M>.observeMapUntilKeyIsAvailable(owner: LifecycleOwner, key: K, onResult: (V) -> Unit) {
    observe(owner, object : Observer<M> {
        override fun onChanged(map: M?) {
            if (map == null || !map.containsKey(key)) return
            removeObserver(this)
            @Suppress("UNCHECKED_CAST")
            onResult(map[key] as V)
        }
    })
}

/**
 * Hands [onResult] the next value set after this call (not the one already held), then stops
 * observing.
 */
fun <T> LiveData<T>.observeUntilValueChanges(owner: LifecycleOwner, onResult: (T) -> Unit) {
    val held = value
    var registering = held != null
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            if (registering) {
                registering = false
                if (value === held) return
            }
            removeObserver(this)
            onResult(value)
        }
    })
}
