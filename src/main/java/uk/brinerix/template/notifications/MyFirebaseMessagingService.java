/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications, and saves each new
 * registration token in shared preferences. onMessageReceived makes sure the notification channel
 * exists on Android 8.0 and later, then parses the message into a NotificationResponse. It builds
 * an Intent for the player, a details screen, a playlist view or a main menu option, and attaches
 * it to the notification as a one-shot PendingIntent. The notificationManager field is shared
 * state: onMessageReceived sets it before setupChannels reads it.
 */
package uk.brinerix.template.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Random;

import org.parceler.Parcels;

import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.NotificationResponse;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.mvp.details.DetailsActivity;
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity;
import uk.brinerix.template.mvp.player.PlayerActivity;
import uk.brinerix.template.mvp.viewall.ViewAllActivity;
import uk.brinerix.template.utils.SharedPreferencesUtils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    /**
     * Used both to register the channel and to build each notification, so the two uses must stay
     * equal or notifications on Android 8.0+ target a channel that was never registered.
     */
    String CHANNEL_ID = "com.brightcove.globi";
    /**
     * Null until the first message arrives, then set again at the start of every onMessageReceived
     * call; setupChannels reads it.
     */
    NotificationManager notificationManager;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Runs each time Firebase issues a new token, so shared preferences always hold the latest
        // one.
        SharedPreferencesUtils.setFirebaseToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Must be assigned before setupChannels runs, because setupChannels registers the channel
        // through this field and skips registration while it is null.
        this.notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; on earlier versions NotificationCompat ignores the
        // channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupChannels();
        }
        // A value from 0 to 59999 serves as both the notification id and the PendingIntent request
        // code; when two messages draw the same value, the later notification replaces the earlier
        // one.
        int notificationId = new Random().nextInt(60000);
        NotificationResponse custom_notification = NotificationResponse.Companion.createNotificationResponse(remoteMessage);
        String action = custom_notification.getAction();
        String assetTypeOrDefault = custom_notification.getAssetTypeOrDefault();
        String assetId = custom_notification.getAssetId();
        custom_notification.getStreamId();
        String menuId = custom_notification.getMenuId();
        custom_notification.getOptionId();
        String playlistId = custom_notification.getPlaylistId();
        String seriesId = custom_notification.getSeriesId();
        String seasonId = custom_notification.getSeasonId();
        boolean isLive = custom_notification.isLive();
        Log.d(TAG, "assetId: " + assetId);
        // Title and body come from the notification payload when there is one, otherwise from the
        // data keys "title" and "message"; either can end up null.
        String title = remoteMessage.getNotification() != null ? remoteMessage.getNotification().getTitle() : remoteMessage.getData().get("title");
        String body = remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : remoteMessage.getData().get("message");
        // Stays an empty Intent for a message that is not valid, since the checks below only
        // replace it. The checks are not exclusive: when several match, the last one wins, in the
        // order play, show, playlist, menu option.
        Intent intent = new Intent();
        if (custom_notification.isValidNotification()) {
            if (custom_notification.isValidPlayAssetNotification()) {
                ArrayList arrayList = new ArrayList();
                // The player extra carries a list, so the single asset is wrapped as a one-item
                // list of PlayerContent holding the message's asset id, playlist id and live flag.
                arrayList.add(new PlayerContent(assetId, "not empty", "asset name***", playlistId, isLive, false, false, null));
                intent = PlayerActivity.createIntent(this);
                // Parcels.wrap turns the list into a Parcelable so it can travel as an Intent
                // extra.
                intent.putExtra("ARG_VIDEOS", Parcels.wrap(arrayList));
                intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action);
                // If the target is already running in the current task, the activities above it
                // are closed instead of a new copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            if (custom_notification.isValidShowAssetNotification()) {
                Class cls = DetailsActivity.class;
                // Event notifications open the live event details screen; every other show
                // notification keeps DetailsActivity.
                if (custom_notification.isValidShowEventNotification()) {
                    cls = LiveEventDetailsActivity.class;
                }
                intent = new Intent(getApplicationContext(), cls);
                // The asset id is sent as an Integer; an id that is not a decimal integer makes
                // Integer.valueOf throw NumberFormatException, which ends onMessageReceived before
                // any notification is posted.
                intent.putExtra("ARG_ASSET_ID", Integer.valueOf(assetId));
                intent.putExtra("ARG_ASSET_TYPE", assetTypeOrDefault);
                intent.putExtra("ARG_ASSET_NAME", "asset name***");
                intent.putExtra("ARG_PLAYLIST_ID", playlistId);
                intent.putExtra("ARG_ASSET_SERIES_ID", seriesId);
                intent.putExtra("ARG_ASSET_SEASON_ID", seasonId);
                intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action);
            }
            if (custom_notification.isValidOpenPlaylistNotification()) {
                intent = new Intent(getApplicationContext(), ViewAllActivity.class);
                intent.putExtra("ARG_PLAYLIST_ID", playlistId);
                intent.putExtra("ARG_PLAYLIST_TITLE", "");
                intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action);
            }
            if (custom_notification.isValidOpenMenuOptionNotification()) {
                intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra(MainActivity.ARG_MENU_TO_OPEN, menuId);
                intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            // Added only for valid messages, to whichever target intent the checks above chose.
            intent.putExtra(MainActivity.ARG_NOTIFICATION_TIMESTAMP, System.currentTimeMillis());
        }
        // The notification id is the request code, so each notification keeps its own pending
        // intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
        // Set on the builder for devices before Android 8.0; from 8.0 on, the channel's own sound
        // setting applies instead.
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, this.CHANNEL_ID).setSmallIcon(R.drawable.ic_stat_notification_icon).setColor(ResourcesCompat.getColor(getResources(), R.color.mainColor, null)).setContentTitle(title).setContentText(body).setAutoCancel(true).setContentIntent(pendingIntent).setSound(defaultUri);
        // Looked up again here rather than taken from the field; posting is skipped when the
        // service is unavailable.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }

    /**
     * Registers the channel with lights and vibration. Registering an existing id again only
     * updates its name and description, so user-changed settings are kept.
     */
    private void setupChannels() {
        // Both texts come from string resources, so they follow the device language each time the
        // channel is registered.
        String channelName = getString(R.string.notifications_channel_name);
        String channelDescription = getString(R.string.notifications_channel_description);
        NotificationChannel notificationChannel = new NotificationChannel(this.CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.setDescription(channelDescription);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(ResourcesCompat.getColor(getResources(), R.color.mainColor, null));
        notificationChannel.enableVibration(true);
        // Reads the field assigned in onMessageReceived; if this method ran before that
        // assignment, the channel would not be registered.
        NotificationManager notificationManager = this.notificationManager;
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
