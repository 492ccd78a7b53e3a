/*
 * Holds the player layout names sent for channels and for VOD, each read by Gson from a nested
 * object's "type" key.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The player layout for channels and for VOD ("player_layout_a", "live_player_d", ...).
 */
public class PlayerLayouts {
    @SerializedName("channels")
    protected PlayerLayout channels;

    @SerializedName("vod")
    protected PlayerLayout vod;

    public PlayerLayout getChannels() {
        return channels;
    }

    public PlayerLayout getVod() {
        return vod;
    }

    /**
     * A nested object with a single "type" string; the getter returns null when that key is
     * absent.
     */
    public static class PlayerLayout {
        @SerializedName("type")
        protected String type;

        public String getType() {
            return type;
        }
    }
}
