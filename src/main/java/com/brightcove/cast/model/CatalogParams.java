/*
 * Describes how the receiver should fetch a video from the catalog. Gson writes the policy key,
 * video id, asset type, authorization token, ad config id and watermarking token under the
 * annotated names. The two constructors differ only in where the watermarking token comes from.
 */
package com.brightcove.cast.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class CatalogParams {

    @SerializedName("policyKey")
    private final String mPolicyKey;
    @SerializedName("id")
    private final String mId;
    @SerializedName("type")
    private final AssetType mAssetType;
    @SerializedName("bcovAuthToken")
    private final String mBrightcoveAuthorizationToken;
    @SerializedName("adConfigId")
    private final String mAdConfigId;
    @SerializedName("watermarkingToken")
    private final String mWatermarkingToken;

    public CatalogParams(String policyKey, String videoId, AssetType assetType, String brightcoveAuthorizationToken,
                         String adConfigId) {
        mPolicyKey = policyKey;
        mId = videoId;
        mAssetType = assetType;
        mBrightcoveAuthorizationToken = brightcoveAuthorizationToken;
        mAdConfigId = adConfigId;
        // Uses an empty string rather than null, so the watermarkingToken key is written as ""
        // even by a Gson instance that skips nulls.
        mWatermarkingToken = "";
    }

    public CatalogParams(String policyKey, String videoId, AssetType assetType, String brightcoveAuthorizationToken,
                         String adConfigId, String watermarkingToken) {
        mPolicyKey = policyKey;
        mId = videoId;
        mAssetType = assetType;
        mBrightcoveAuthorizationToken = brightcoveAuthorizationToken;
        mAdConfigId = adConfigId;
        mWatermarkingToken = watermarkingToken;
    }

    /**
     * Constants are serialized as the lowercase strings in their annotations; for example, VIDEO
     * becomes "video".
     */
    public enum AssetType {
        @SerializedName("unknown")
        UNKNOWN,
        @SerializedName("video")
        VIDEO,
    }
}
