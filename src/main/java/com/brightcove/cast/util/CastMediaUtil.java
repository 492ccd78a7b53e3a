package com.brightcove.cast.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import org.json.JSONObject;

/**
 * Helper to handle cast media info objects.
 */
public final class CastMediaUtil {

    /**
     * Creates a MediaInfo object with the Video and Source details.
     *
     * @param video the Video to be sent to the cast device.
     * @param source the cast compatible source.
     *
     * @deprecated Please use this method: {@link CastMediaUtil#toMediaInfo(Video, Source)}
     */
    @Deprecated
    public static MediaInfo toMediaInfo(Context context, Video video, Source source) {
        // The context is ignored, so this gives the same result as the two-argument overload.
        return toMediaInfo(video, source, null, null);
    }

    /**
     * Creates a MediaInfo object with the Video and Source details.
     *
     * @param video the Video to be sent to the cast device.
     * @param source the cast compatible source.
     */
    public static MediaInfo toMediaInfo(Video video, Source source) {
        return toMediaInfo(video, source, null, null);
    }

    /**
     * Creates a MediaInfo object with the Video and Source details.
     * Also you have the option to pass in the MediaMetadata that you want
     * to be set on the cast device TV.
     * If you set this to null, it will create a basic MediaMetadata object.
     *
     * @param video the Video to be sent to the cast device.
     * @param source the cast compatible source.
     * @param mediaMetadata metadata object describing the content.
     *
     * @deprecated Please use this method: {@link CastMediaUtil#toMediaInfo(Video, Source, MediaMetadata, JSONObject)}
     */
    @Deprecated
    public static MediaInfo toMediaInfo(Context context, Video video, Source source,
                                        MediaMetadata mediaMetadata, JSONObject customData) {
        return toMediaInfo(video, source, mediaMetadata, customData);
    }

    /**
     * Creates a MediaInfo object with the Video and Source details.
     * Also you have the option to pass in the MediaMetadata that you want
     * to be set on the cast device TV.
     * If you set this to null, it will create a basic MediaMetadata object.
     *
     * @param video the Video to be sent to the cast device.
     * @param source the cast compatible source.
     * @param mediaMetadata metadata object describing the content.
     * @param customData adopter specific JSON received by the receiver as customData field
     *                   for media element
     */
    public static MediaInfo toMediaInfo(Video video, Source source,
                                        MediaMetadata mediaMetadata, JSONObject customData) {
        // The source URL becomes the MediaInfo content id.
        String sourceUrl = source.getUrl();

        // Default metadata is built only when the caller passes none. A supplied object is used
        // exactly as given, without adding the video's title or poster.
        if (mediaMetadata == null) {
            mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

            String title = video.getName();
            // An empty or null name leaves the title unset instead of storing an empty string.
            if (!TextUtils.isEmpty(title)) {
                mediaMetadata.putString(MediaMetadata.KEY_TITLE, title);
            }

            // Any non-null value is accepted and turned into a URI through its string form.
            Object poster = video.getProperties().get("stillImageUri");

            if (poster != null) {
                Uri posterUri = Uri.parse(poster.toString());
                WebImage image = new WebImage(posterUri);
                mediaMetadata.addImage(image);
            }
        }

        MediaInfo.Builder builder = new MediaInfo.Builder(sourceUrl)
                .setStreamType(getStreamType(video))
                .setContentType(source.getDeliveryType() == DeliveryType.DASH ?
                        "application/dash+xml" : source.getDeliveryType().toString())
                .setMetadata(mediaMetadata);

        // Without custom data, the receiver gets no catalog, analytics or DRM parameters.
        if (customData != null) {
            builder.setCustomData(customData);
        }

        return builder.build();
    }

    /**
     * Helper method to get the StreamType of the video.
     * Mainly it helps with live video.
     * @param video the content to be sent to the player.
     */
    private static int getStreamType(Video video) {
        // A duration of -1 marks live content; every other value, including 0, is treated as
        // buffered.
        boolean isLive = video.getDuration() == -1;
        return isLive ? MediaInfo.STREAM_TYPE_LIVE : MediaInfo.STREAM_TYPE_BUFFERED;
    }

    /**
     * Creates a basic MediaMetadata object.
     *
     * @param title the title to be shown on the cast device.
     * @param subtitle the subtitle to be shown on the cast device.
     * @param studio the studio content goes to be shown on the cast device.
     * @param posterUrlMdpi the still image url to be shown on the cast device.
     * @param posterUrlXHdpi the xhdpi still image url to be shown on the cast device.
     */
    public static MediaMetadata createMediaMetadata(String title, String subtitle,
                                                    String studio, String posterUrlMdpi,
                                                    String posterUrlXHdpi) {
        // Unlike the default path in toMediaInfo, nothing is checked here. All three strings are
        // stored as given, and both poster URLs are parsed and added in mdpi, then xhdpi, order.
        MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        mediaMetadata.putString(MediaMetadata.KEY_TITLE, title);
        mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
        mediaMetadata.putString(MediaMetadata.KEY_STUDIO, studio);
        mediaMetadata.addImage(new WebImage(Uri.parse(posterUrlMdpi)));
        mediaMetadata.addImage(new WebImage(Uri.parse(posterUrlXHdpi)));
        return mediaMetadata;
    }
}
