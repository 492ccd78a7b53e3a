/*
 * Carries the user and application identifiers that Gson writes as "user" and "application" inside
 * the analytics parameters of the customData.
 */
package com.brightcove.cast.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class AnalyticsParams {

    @SerializedName("user")
    private final String mUser;
    @SerializedName("application")
    private final String mApplication;

    public AnalyticsParams(String user, String application) {
        mUser = user;
        mApplication = application;
    }
}
