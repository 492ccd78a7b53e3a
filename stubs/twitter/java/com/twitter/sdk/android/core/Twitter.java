// Stand-in for Twitter Kit (sign-in): holds the kit's settings once initialised.
package com.twitter.sdk.android.core;

public class Twitter {
    private static TwitterConfig config;

    public static void initialize(TwitterConfig config) {
        Twitter.config = config;
        if (config.logger != null && config.debug) {
            config.logger.d("Twitter", "initialised");
        }
    }

    static TwitterConfig getConfig() {
        if (config == null) {
            throw new IllegalStateException("Must initialize Twitter before using it");
        }
        return config;
    }
}
