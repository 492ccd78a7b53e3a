// Stand-in for the Brightcove Player SDK: where playback happens.
package com.brightcove.player.model;

public enum PlaybackLocation {
    LOCAL, REMOTE
}
