/*
 * Holds account, credential, analytics, ad, player and watermarking settings gathered by a
 * Builder, and turns them together with a Video into the JSON customData object for a cast
 * receiver. getCustomData takes one of two paths. When the video has an id and either a policy key
 * or an authorization token is set, it sends catalog parameters for looking the video up.
 * Otherwise it sends no catalog parameters and attaches a Widevine keySystems entry built from the
 * video's license URL. Both paths add analytics ids and the selected tracks, serialize a CastVideo
 * with Gson, then append the optional player URL.
 */
package com.brightcove.cast.model;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.brightcove.player.model.Video;
import com.brightcove.player.util.Objects;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to save user configuration, and build up the JSON object shown as CustomData to the cast
 * receiver
 */
public class BrightcoveCastCustomData implements CustomData {

    private static final String TAG = BrightcoveCastCustomData.class.getSimpleName();
    private final static String JSON_KEY_KEY_SYSTEMS = "keySystems";
    private final static String JSON_KEY_LICENSE_URL = "license_url";
    private final static String JSON_PLAYER_URL = "playerUrl";
    private final static String JSON_WATERMARKING_TOKEN = "watermarkingToken";
    /**
     * Keeps null fields in the output, so an absent catalogParams or an unset account id is
     * written as JSON null instead of being dropped.
     */
    private final static Gson GSON_PARSER = new GsonBuilder().serializeNulls().create();

    /**
     * Application context stored by Builder(Context); getCustomData reads it only to look up
     * ANDROID_ID when no user id was set.
     */
    private Context mContext;
    private String mAccountId;
    private String mPolicyKey;
    private String mUserId;
    private String mApplicationId;
    private String mBrightcoveAuthorizationToken;
    private String mAdConfigId;
    /**
     * Starts as the builder's map, but getCustomData replaces it on every call with the tracks
     * read from the video, so getTracks and a Builder copied afterwards see the last video's
     * selection.
     */
    private Map<String, String> mTracks;

    private String playerUrl;
    private String watermarkingToken;

    private BrightcoveCastCustomData(Builder builder) {
        mContext = builder.context;
        mAccountId = builder.accountId;
        mPolicyKey = builder.policyKey;
        mUserId = builder.userId;
        mApplicationId = builder.applicationId;
        mBrightcoveAuthorizationToken = builder.brightcoveAuthorizationToken;
        mAdConfigId = builder.adConfigId;
        mTracks = builder.selectedTextAndAudioLanguages;
        playerUrl = builder.playerUrl;
        watermarkingToken = builder.watermarkingToken;
    }

    public Context getContext() {
        return mContext;
    }

    public String getAccountId() {
        return mAccountId;
    }

    public String getPolicyKey() {
        return mPolicyKey;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getApplicationId() {
        return mApplicationId;
    }

    public String getBrightcoveAuthorizationToken() {
        return mBrightcoveAuthorizationToken;
    }

    public Map<String, String> getTracks() {
        return mTracks;
    }

    public String getAdConfigId() {
        return mAdConfigId;
    }

    public String getPlayerUrl() {
        return playerUrl;
    }

    public String getWatermarkingToken() {
        return watermarkingToken;
    }

    /**
     * Returns {"com.widevine.alpha": {"license_url": url}} when the video's "defaultUrl" property
     * is a non-empty String. It returns null when the property is missing, is not a String, is
     * empty, or the JSON cannot be built.
     */
    JSONObject buildDrmCallbackUrlJson(Video video) {
        JSONObject drmCallBackUrlJson = null;

        Object object = video.getProperties().get("defaultUrl");
        if (object instanceof String) {
            String licenseUrl = (String) object;
            if (!TextUtils.isEmpty(licenseUrl)) {
                try {
                    JSONObject widevineJsonObject = new JSONObject();
                    widevineJsonObject.putOpt(JSON_KEY_LICENSE_URL, licenseUrl);
                    drmCallBackUrlJson = new JSONObject();
                    drmCallBackUrlJson.putOpt("com.widevine.alpha",
                            widevineJsonObject);
                } catch (JSONException ignored) {
                }
            } else {
                // Reached for an empty string as well as null; a missing or non-String property
                // skips this log entirely.
                Log.e(TAG, "Remote license URL was null. Not creating a keySystems JSON object.");
            }
        }

        return drmCallBackUrlJson;
    }

    /**
     * Example: video id "123" with policy key "pk" and no watermarking token yields catalogParams
     * {policyKey "pk", id "123", type "video", watermarkingToken ""} and no keySystems. With an
     * empty video id, catalogParams is null and keySystems comes from the video's license URL.
     */
    @Override
    public JSONObject getCustomData(Video video) throws JSONException {

        CatalogParams catalogParams = null;
        // Catalog parameters need a video id plus at least one credential, either the policy key
        // or the authorization token; whichever credential is unset is passed through as it
        // stands, null or empty.
        if (!TextUtils.isEmpty(video.getId())
                && (!TextUtils.isEmpty(getPolicyKey())
                    || !TextUtils.isEmpty(getBrightcoveAuthorizationToken()))) {
            // Without a watermarking token the five-argument constructor is used, which writes an
            // empty string in place of the token.
            if (!TextUtils.isEmpty(getWatermarkingToken())) {
                catalogParams = new CatalogParams(getPolicyKey(),
                        video.getId(),
                        CatalogParams.AssetType.VIDEO,
                        getBrightcoveAuthorizationToken(),
                        getAdConfigId(),
                        getWatermarkingToken());
            } else {
                catalogParams = new CatalogParams(getPolicyKey(),
                        video.getId(),
                        CatalogParams.AssetType.VIDEO,
                        getBrightcoveAuthorizationToken(),
                        getAdConfigId());
            }
        }
        // Only a null user id triggers the fallback to the device's ANDROID_ID from secure
        // settings; an empty string set on the builder is sent as it is.
        String actualUserId = getUserId();
        if (actualUserId == null) {
            actualUserId = Settings.Secure.getString(mContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        AnalyticsParams analyticsParams = new AnalyticsParams(actualUserId, getApplicationId());
        JSONObject drmCallBackUrlJson = null;
        // A fresh map is built on each call, and "text" and "audio" are added only when the
        // matching video property exists. A non-String value in either property throws
        // ClassCastException at the cast below.
        Map<String, String> trackMap = new HashMap<>();
        if (video.getProperties().containsKey("selectedTextTrackLabel")) {
            String textTrackLabel = (String) video.getProperties().get("selectedTextTrackLabel");
            trackMap.put("text", textTrackLabel);
        }
        if (video.getProperties().containsKey("selectedAudioTrack")) {
            String audioTrackLabel = (String) video.getProperties().get("selectedAudioTrack");
            trackMap.put("audio", audioTrackLabel);
        }
        // Must happen before the CastVideo is built, since both branches read the tracks back
        // through getTracks.
        mTracks = trackMap;
        CastVideo castVideo;
        if (catalogParams != null) {
            castVideo = new CastVideo(getAccountId(),
                    catalogParams,
                    analyticsParams,
                    getTracks());
        } else {
            castVideo = new CastVideo(getAccountId(),
                    null,
                    analyticsParams,
                    getTracks());
            // DRM key systems are attached only when no catalog parameters are sent, and may still
            // be null if the video has no usable license URL.
            drmCallBackUrlJson = buildDrmCallbackUrlJson(video);
        }

        // The Gson output is parsed back into a JSONObject so the optional keys below can be added
        // to it.
        JSONObject customData = new JSONObject(GSON_PARSER.toJson(castVideo));
        if (drmCallBackUrlJson != null) {
            customData.putOpt(JSON_KEY_KEY_SYSTEMS, drmCallBackUrlJson);
        }

        // The player URL is added only when non-empty, so an unset URL leaves no playerUrl key at
        // all rather than a null one.
        if (!TextUtils.isEmpty(getPlayerUrl())) {
            customData.putOpt(JSON_PLAYER_URL, getPlayerUrl());
        }

        return customData;
    }


    /**
     * Collects the settings. Only the context is required; anything left unset stays null in the
     * built object.
     */
    public static class Builder {

        private Context context;
        private String accountId;
        private String policyKey;
        private String userId;
        private String applicationId;
        private String brightcoveAuthorizationToken;
        private Map<String, String> selectedTextAndAudioLanguages;
        private String adConfigId;
        private String playerUrl;
        private String watermarkingToken;

        /**
         * Rejects a null context and keeps only its application context rather than the object
         * passed in.
         */
        public Builder(Context context) {
            Objects.requireNonNull(context, "Context cannot be null");
            this.context = context.getApplicationContext();
        }

        /**
         * Copies every setting from an existing instance, sharing its current tracks map by
         * reference; the context is not checked for null on this path.
         */
        public Builder(BrightcoveCastCustomData oldData) {
            this.context = oldData.getContext();
            this.accountId = oldData.getAccountId();
            this.policyKey = oldData.getPolicyKey();
            this.userId = oldData.getUserId();
            this.applicationId = oldData.getApplicationId();
            this.brightcoveAuthorizationToken = oldData.getBrightcoveAuthorizationToken();
            this.selectedTextAndAudioLanguages = oldData.getTracks();
            this.adConfigId = oldData.getAdConfigId();
            this.playerUrl = oldData.getPlayerUrl();
            this.watermarkingToken = oldData.getWatermarkingToken();
        }

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setPolicyKey(String policyKey) {
            this.policyKey = policyKey;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setBrightcoveAuthorizationToken(String brightcoveAuthorizationToken) {
            this.brightcoveAuthorizationToken = brightcoveAuthorizationToken;
            return this;
        }

        public Builder setAdConfigId(String adConfigId) {
            this.adConfigId = adConfigId;
            return this;
        }

        public Builder setSelectedTextAndAudioLanguages(Map<String, String> selectedTextAndAudioLanguages) {
            this.selectedTextAndAudioLanguages = selectedTextAndAudioLanguages;
            return this;
        }

        public Builder setPlayerUrl(String playerUrl) {
            this.playerUrl = playerUrl;
            return this;
        }

        public Builder setWatermarkingToken(String watermarkingToken) {
            this.watermarkingToken = watermarkingToken;
            return this;
        }

        public BrightcoveCastCustomData build() {
            return new BrightcoveCastCustomData(this);
        }
    }

}
