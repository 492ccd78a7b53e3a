// Stand-in for ExoPlayer 2 (old API): a selection of tracks within a track group.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
