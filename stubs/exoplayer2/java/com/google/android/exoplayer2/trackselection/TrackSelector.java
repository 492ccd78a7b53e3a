// Stand-in for ExoPlayer 2 (old API): selects the tracks the renderers play.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
