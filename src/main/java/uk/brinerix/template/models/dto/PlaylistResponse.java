package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * A playlist as a screen (one block with one widget holding the playlist).
 */
public class PlaylistResponse {
    @SerializedName("screen")
    protected Screen screen;

    public Screen getScreen() {
        return screen;
    }
}
