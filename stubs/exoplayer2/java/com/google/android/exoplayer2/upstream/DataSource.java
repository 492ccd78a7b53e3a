// Stand-in for ExoPlayer 2 (old API): reads media data.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
