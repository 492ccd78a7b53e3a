// Stand-in for the Brightcove Player SDK: extra query parameters and headers for the player's
// HTTP requests (the SSAI ad config id travels here).
package com.brightcove.player.network;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class HttpRequestConfig {
    private final Map<String, String> queryParameters;
    private final Map<String, String> headers;

    private HttpRequestConfig(Builder builder) {
        queryParameters = Collections.unmodifiableMap(new HashMap<>(builder.queryParameters));
        headers = Collections.unmodifiableMap(new HashMap<>(builder.headers));
    }

    public Map<String, String> getQueryParameters() {
        return queryParameters;
    }

    public Map<String, String> getRequestHeaders() {
        return headers;
    }

    public static class Builder {
        private final Map<String, String> queryParameters = new HashMap<>();
        private final Map<String, String> headers = new HashMap<>();

        public Builder addQueryParameter(String key, String value) {
            queryParameters.put(key, value);
            return this;
        }

        public Builder addRequestHeader(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public HttpRequestConfig build() {
            return new HttpRequestConfig(this);
        }
    }
}
