package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The user's own rating of an asset, 0 when not rated.
 */
public class GetUserRatingResponse {
    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("rating")
        protected int rating;

        public int getRating() {
            return rating;
        }
    }
}
