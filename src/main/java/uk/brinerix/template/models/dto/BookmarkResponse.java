/*
 * Wraps one Bookmark that Gson reads from the JSON "data" key.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class BookmarkResponse {
    @SerializedName("data")
    protected Bookmark data;

    public Bookmark getData() {
        return data;
    }
}
