/*
 * Maps the account's sessions JSON: a "data" list with one entry per signed-in device. Each entry
 * carries its id, auth token, name, last-use time and image.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The devices signed in to the account.
 */
public class AccountSessionsResponse {
    /**
     * Null when the response has no "data" list.
     */
    @SerializedName("data")
    protected List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("id")
        protected String id;

        @SerializedName("auth_token")
        protected String authToken;

        @SerializedName("name")
        protected String name;

        /**
         * A primitive long, so a session without last_time_used reads as 0.
         */
        @SerializedName("last_time_used")
        protected long lastTimeUsedMillisecs;

        /**
         * Null when the JSON has no image object; getImage then returns null.
         */
        @SerializedName("image")
        protected Image image;

        public String getId() { return id; }

        public String getAuthToken() { return authToken; }

        public String getName() { return name; }

        public long getLastTimeUsedMillisecs() { return lastTimeUsedMillisecs; }

        public Image getImage() { return image; }

        public static class Image {
            @SerializedName("url")
            protected String url;

            public String getUrl() { return url; }
        }
    }
}
