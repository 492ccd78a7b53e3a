// Stand-in for ExoPlayer 2 (old API): the structure of the media being played.
package com.google.android.exoplayer2;

public abstract class Timeline {
    public abstract int getWindowCount();
}
