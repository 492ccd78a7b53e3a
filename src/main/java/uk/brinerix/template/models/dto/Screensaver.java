package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The screensaver: shown after inactivityTime ms without input, it slides through a playlist
 * every autoScrollTimeout ms.
 */
public class Screensaver {
    @SerializedName("active")
    protected boolean enabled;

    @SerializedName("inactivity_time")
    protected long inactivityTime;

    @SerializedName("auto_scroll_timeout")
    protected long autoScrollTimeout;

    @SerializedName("playlist_slug")
    protected String playlistSlug;

    public boolean isEnabled() {
        return enabled;
    }

    public long getInactivityTime() {
        return inactivityTime;
    }

    public long getAutoScrollTimeout() {
        return autoScrollTimeout;
    }

    public String getPlaylistSlug() {
        return playlistSlug;
    }
}
