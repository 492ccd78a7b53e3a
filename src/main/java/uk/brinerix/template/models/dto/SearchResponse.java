package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Search results as a screen: one widget per asset type found.
 */
public class SearchResponse {
    @SerializedName("screen")
    protected Screen screen;

    public Screen getScreen() {
        return screen;
    }
}
