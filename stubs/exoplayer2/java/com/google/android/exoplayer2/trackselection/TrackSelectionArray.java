// Stand-in for ExoPlayer 2 (old API): the selections of every renderer.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
    public final int length;

    public TrackSelectionArray(int length) {
        this.length = length;
    }
}
