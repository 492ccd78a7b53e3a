// Stand-in for ExoPlayer 2 (old API): loads the chunks of a SmoothStreaming stream.
package com.google.android.exoplayer2.source.smoothstreaming;

public interface SsChunkSource {
    interface Factory {
    }
}
