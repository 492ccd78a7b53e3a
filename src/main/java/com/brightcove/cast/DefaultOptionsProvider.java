/*
 * Supplies the Cast framework's configuration: the receiver application id from string resources,
 * stopping the receiver when a session ends, and the media options. Two activity class names are
 * read from the application's manifest meta-data and resolved by reflection. Each name that
 * resolves turns on its feature, either the media notification with that target activity or the
 * expanded controller. A missing or unknown name just leaves that feature unset. A nested picker
 * chooses which metadata image is shown, and no extra session providers are returned.
 */
package com.brightcove.cast;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.common.images.WebImage;

import java.util.List;

public class DefaultOptionsProvider implements OptionsProvider {

    public static final String TAG = DefaultOptionsProvider.class.getSimpleName();

    /**
     * {@link java.lang.String} key to store the expanded activity class name in
     * the application metadata, e.g. manifest file.
     */
    public static final String EXPANDED_CONTROLLER_ACTIVITY_CLASS_NAME =
            "com.brightcove.cast.DefaultOptionsProvider.EXPANDED_CONTROLLER_ACTIVITY_CLASS_NAME";

    /**
     * {@link java.lang.String} key to store the notification target activity class name in
     * the application metadata, e.g. manifest file.
     */
    public static final String NOTIFICATION_TARGET_ACTIVITY_CLASS_NAME =
            "com.brightcove.cast.DefaultOptionsProvider.NOTIFICATION_TARGET_ACTIVITY_CLASS_NAME";

    /**
     * Chooses among the media's images by request type. With a single image that image is used for
     * every type. With two or more, type 0 gets the first image and any other type the second; for
     * example images [a, b, c] with type 2 give b. No metadata or no images gives null.
     */
    private static class ImagePickerImpl extends ImagePicker {

        @Override
        public WebImage onPickImage(MediaMetadata mediaMetadata, int type) {
            if ((mediaMetadata == null) || !mediaMetadata.hasImages()) {
                return null;
            }
            List<WebImage> images = mediaMetadata.getImages();
            if (images.size() == 1) {
                return images.get(0);
            } else {
                if (type == 0) {
                    return images.get(0);
                } else {
                    return images.get(1);
                }
            }
        }
    }

    @Override
    public CastOptions getCastOptions(Context context) {

        // The activity class names are read at runtime from the application metadata,
        // so apps can plug in their own activities.
        Class<?> expandedControllerActivity = findClassByName(findMetadataValue(context, EXPANDED_CONTROLLER_ACTIVITY_CLASS_NAME));
        // Each lookup yields null when the key is absent, the meta-data can't be read or the class
        // isn't found.
        Class<?> targetActivity = findClassByName(findMetadataValue(context, NOTIFICATION_TARGET_ACTIVITY_CLASS_NAME));

        NotificationOptions notificationOptions = null;
        // Without a target activity, notificationOptions stays null and is passed to the media
        // options builder as null.
        if (targetActivity != null) {
            notificationOptions = new NotificationOptions.Builder()
                    .setTargetActivityClassName(targetActivity.getName())
                    .build();
        }

        CastMediaOptions.Builder mediaOptionsBuilder = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setImagePicker(new ImagePickerImpl());

        if (expandedControllerActivity != null) {
            // Only set when an expanded controller activity is configured in the metadata.
            mediaOptionsBuilder.setExpandedControllerActivityClassName(expandedControllerActivity.getName());
        }

        CastMediaOptions mediaOptions = mediaOptionsBuilder.build();

        return new CastOptions.Builder()
                .setReceiverApplicationId(context.getString(R.string.cast_receiver_app_id))
                .setStopReceiverApplicationWhenEndingSession(true)
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    private String findMetadataValue(Context context, String key) {
        // Stays null when the lookup fails. If the manifest declares no meta-data,
        // appInfo.metaData is null and getString throws a NullPointerException, which is caught
        // below. A missing key also leaves null.
        String className = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            className = bundle.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "Failed to load meta-data, NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            Log.w(TAG, "Failed to load meta-data, NullPointer: " + e.getMessage());
        }
        return className;
    }

    private Class<?> findClassByName(String name) {
        Class<?> targetClass = null;
        // Null or empty names return early, so Class.forName never sees them.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        try {
            // Needs the fully qualified name. A bare class name without its package isn't found,
            // which is logged, and null is returned.
            targetClass = Class.forName(name);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, String.format("Class %s was not found", name));
        }
        return targetClass;
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // No additional session providers are supplied.
        return null;
    }
}
