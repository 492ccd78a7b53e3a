// Stand-in for ExoPlayer 2 (old API): notified of media loading.
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
}
