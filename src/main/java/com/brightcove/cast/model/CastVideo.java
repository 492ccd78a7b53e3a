/*
 * Top-level shape of the receiver customData. Gson writes the account id, catalog parameters,
 * analytics parameters and track map under the annotated names. BrightcoveCastCustomData builds it
 * and passes null catalogParams when no catalog lookup is possible.
 */
package com.brightcove.cast.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

@SuppressWarnings("unused")
public class CastVideo {

    @SerializedName("accountId")
    private final String mAccountId;
    @SerializedName("catalogParams")
    private final CatalogParams mCatalogParams;
    @SerializedName("analyticsParams")
    private final AnalyticsParams mAnalyticsParams;
    @SerializedName("tracks")
    private final Map<String, String> mTracks;

    public CastVideo(String accountId, CatalogParams catalogParams, AnalyticsParams analyticsParams,
                     Map<String, String> tracks) {
        mAccountId = accountId;
        mCatalogParams = catalogParams;
        mAnalyticsParams = analyticsParams;
        mTracks = tracks;
    }
}
