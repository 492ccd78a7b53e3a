/*
 * Gson wrapper whose data key holds the list of age ratings, plus a nested image type that exposes
 * only a URL.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgeRatingsResponse {
    @SerializedName("data")
    protected List<AgeRating> data;

    public List<AgeRating> getData() {
        return data;
    }

    public static class Image {
        @SerializedName("url")
        protected String url;

        public String getUrl() {
            return url;
        }
    }
}
