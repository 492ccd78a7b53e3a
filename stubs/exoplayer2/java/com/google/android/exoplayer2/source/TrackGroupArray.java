// Stand-in for ExoPlayer 2 (old API): the track groups of a renderer.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray(0);

    public final int length;

    public TrackGroupArray(int length) {
        this.length = length;
    }
}
