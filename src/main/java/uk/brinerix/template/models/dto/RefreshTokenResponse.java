/*
 * Holds a renewed auth token and its expiry, read by Gson under a "data" object.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * A renewed auth token and its expiry (Unix seconds).
 */
public class RefreshTokenResponse {
    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("auth_token")
        protected String authToken;

        /**
         * This is a boxed Long, so it is null when the server omits the expiry.
         */
        @SerializedName("auth_expires")
        protected Long authExpires;

        public String getAuthToken() { return authToken; }

        public Long getAuthExpires() { return authExpires; }
    }
}
