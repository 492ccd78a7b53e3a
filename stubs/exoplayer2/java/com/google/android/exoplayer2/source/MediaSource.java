// Stand-in for ExoPlayer 2 (old API): a piece of media to play, identified by its URI.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
    Uri getUri();
}
