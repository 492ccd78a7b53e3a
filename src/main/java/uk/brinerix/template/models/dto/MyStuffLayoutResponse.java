/*
 * Holds the screen read from the "screen" key of this response.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class MyStuffLayoutResponse {
    @SerializedName("screen")
    protected Screen screen;

    public Screen getScreen() {
        return screen;
    }
}
