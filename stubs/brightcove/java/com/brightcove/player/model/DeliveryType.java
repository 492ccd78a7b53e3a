// Stand-in for the Brightcove Player SDK: how a source is delivered.
package com.brightcove.player.model;

public enum DeliveryType {
    HLS, DASH, MP4, UNKNOWN;

    /** The delivery type of a source of the given MIME type (as catalogs report it) or URL. */
    public static DeliveryType fromTypeOrUrl(String type, String url) {
        String t = type == null ? "" : type.toLowerCase();
        String u = url == null ? "" : url.toLowerCase();
        if (t.contains("mpegurl") || u.contains(".m3u8")) {
            return HLS;
        }
        if (t.contains("dash") || u.contains(".mpd")) {
            return DASH;
        }
        if (t.contains("mp4") || u.contains(".mp4")) {
            return MP4;
        }
        return UNKNOWN;
    }
}
