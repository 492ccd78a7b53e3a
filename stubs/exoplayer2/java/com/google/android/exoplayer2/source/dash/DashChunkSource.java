// Stand-in for ExoPlayer 2 (old API): loads the chunks of a DASH stream.
package com.google.android.exoplayer2.source.dash;

public interface DashChunkSource {
    interface Factory {
    }
}
