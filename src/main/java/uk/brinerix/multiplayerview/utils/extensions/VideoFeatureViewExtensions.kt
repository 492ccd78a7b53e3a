/*
 * Exposes the cast handler's remote media client and current media info on CastView; reads give
 * null and writes do nothing when castHandler is null.
 */
package uk.brinerix.multiplayerview.utils.extensions

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import uk.brinerix.multiplayerview.videoFeaturesViews.CastView

val CastView.remoteMediaClient: RemoteMediaClient?
    get() = castHandler?.remoteMediaClient

var CastView.currentMediaInfo: MediaInfo?
    get() = castHandler?.currentMediaInfo
    set(value) {
        castHandler?.currentMediaInfo = value
    }
