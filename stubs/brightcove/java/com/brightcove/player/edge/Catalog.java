// Stand-in for the Brightcove Player SDK: looks videos up on the app's backend over HTTP (no canned
// data). GET {baseUrl}playback/v1/accounts/{accountId}/videos/{videoId}, with the policy key sent
// as "Accept: application/json;pk={policyKey}", must answer a JSON object such as
//   {"id": "..", "name": "..", "duration": <ms>, "poster": "<url>",
//    "sources": [{"src": "<url>", "type": "application/x-mpegURL" | "application/dash+xml" | "video/mp4"}],
//    "text_tracks": [{"src": "<url>", ...}], ...}
// Every top-level field also lands in the video's properties.
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;
import com.brightcove.player.captioning.ClosedCaptioningController;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Unlike the SDK's Catalog, which by default sends lookups to the Brightcove Playback API, this
 * stub sends every request to the baseUrl passed to its constructor.
 */
public class Catalog {
    private static final int TIMEOUT_MS = 15000;

    private final EventEmitter eventEmitter;
    private final String baseUrl;
    private final String accountId;
    private final String policyKey;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** @param baseUrl the backend's base URL (the app's ApiUtils.getBaseUrl()) */
    public Catalog(EventEmitter eventEmitter, String baseUrl, String accountId, String policyKey) {
        this.eventEmitter = eventEmitter;
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        this.accountId = accountId;
        this.policyKey = policyKey;
    }

    /** Looks the video up on a worker thread; the listener is called on the main thread. */
    public void findVideoByID(final String videoId, final VideoListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Video video = parseVideo(new JSONObject(get("playback/v1/accounts/" + encode(accountId)
                            + "/videos/" + encode(videoId))));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onVideo(video);
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        }, "Catalog").start();
    }

    private static String encode(String value) throws java.io.UnsupportedEncodingException {
        return URLEncoder.encode(value, "UTF-8");
    }

    private String get(String path) throws java.io.IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("Accept", "application/json;pk=" + policyKey);
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
            }
            String body = out.toString("UTF-8");
            if (status >= 400) {
                throw new java.io.IOException("HTTP " + status + " " + body);
            }
            return body;
        } finally {
            connection.disconnect();
        }
    }

    static Video parseVideo(JSONObject json) throws org.json.JSONException {
        Map<String, Object> properties = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            properties.put(key, json.get(key));
        }
        if (json.has("poster")) {
            properties.put(Video.Fields.STILL_IMAGE_URI, json.getString("poster"));
        }
        JSONArray textTracks = json.optJSONArray("text_tracks");
        if (textTracks != null) {
            List<String> captions = new ArrayList<>();
            for (int i = 0; i < textTracks.length(); i++) {
                captions.add(textTracks.getJSONObject(i).optString("src"));
            }
            properties.put(ClosedCaptioningController.CAPTION_SOURCES, captions);
        }
        Video video = new Video(properties);
        JSONArray sources = json.optJSONArray("sources");
        for (int i = 0; sources != null && i < sources.length(); i++) {
            JSONObject entry = sources.getJSONObject(i);
            String url = entry.optString("src", null);
            if (url == null) {
                continue;
            }
            Map<String, Object> sourceProperties = new HashMap<>();
            for (Iterator<String> keys = entry.keys(); keys.hasNext(); ) {
                String key = keys.next();
                sourceProperties.put(key, entry.get(key));
            }
            sourceProperties.put(Source.URL, url);
            sourceProperties.put(Source.DELIVERY_TYPE, DeliveryType.fromTypeOrUrl(entry.optString("type"), url));
            video.addSource(new Source(sourceProperties));
        }
        return video;
    }
}
