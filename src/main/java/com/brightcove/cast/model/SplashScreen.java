/*
 * Holds the source that Gson writes as "src" when a splash screen is sent to the receiver.
 */
package com.brightcove.cast.model;

import com.google.gson.annotations.SerializedName;

public final class SplashScreen {

    @SerializedName("src")
    private String source;

    public SplashScreen(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
