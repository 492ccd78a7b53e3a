// Stand-in for the Brightcove Player SDK: playback switches of a video view.
package com.brightcove.player.controller;

public class PlaybackController {
    private boolean adsDisabled;

    public void setAdsDisabled(boolean adsDisabled) {
        this.adsDisabled = adsDisabled;
    }

    public boolean isAdsDisabled() {
        return adsDisabled;
    }
}
