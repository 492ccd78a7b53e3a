/*
 * Listener told when a service connects, with its binder, or disconnects.
 */
package uk.brinerix.template.callbacks

import android.os.IBinder

interface GooglePlayServiceCallbacks {
    
    fun onServiceConnected(service: IBinder?)
    
    fun onServiceDisconnected()
}
