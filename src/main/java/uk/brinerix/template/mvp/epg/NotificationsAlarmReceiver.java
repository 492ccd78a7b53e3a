/*
 * Handles the reminder alarm broadcast by posting a notification and retiring the reminder. On API
 * 26+ it first creates the notification channel. It then builds a notification from the intent's
 * title, description and "bitmap" extra, with a tap intent that opens MainActivity to play the
 * asset with its id and live flag. The notification is posted under the reminder id, and if
 * EPGManager's reminder list holds that id it is removed there and from the local user repository.
 */
package uk.brinerix.template.mvp.epg;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;

import se.melravel.tvepg.app.EPGManager;

import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.NotificationResponse;
import uk.brinerix.template.repositories.local.UserRepositoryImpl;

public class NotificationsAlarmReceiver extends BroadcastReceiver {

    /**
     * The builder and the channel must use the same id, or the notification on API 26+ has no
     * channel to post to.
     */
    String CHANNEL_ID = "com.brightcove.globi";

    @Override
    public void onReceive(Context context, Intent intent) {

        // Creating a channel that already exists does not reset it, so doing this on every
        // broadcast is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupChannels(context);
        }

        // Missing extras fall back to 0 or false; the channel id is sent on as the asset to play.
        int notificationID = intent.getIntExtra("id", 0);
        int assetID = intent.getIntExtra("channelId", 0);
        long reminderID = intent.getLongExtra("reminderId", 0);
        boolean isLive = intent.getBooleanExtra("isLive", false);

        Bitmap largeIcon = (Bitmap) intent.getExtras().get("bitmap");

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_notification_icon);
        notificationBuilder.setLargeIcon(largeIcon);
        notificationBuilder.setContentTitle(intent.getStringExtra("title"));
        notificationBuilder.setContentText(intent.getStringExtra("description"));
        notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        notificationBuilder.setAutoCancel(true);
        // The pattern alternates wait and vibrate times starting with a 0 ms wait; on API 26+ the
        // channel's settings govern sound, vibration, lights and importance instead of these
        // builder calls.
        notificationBuilder.setVibrate(new long[]{0, 300, 300, 300, 300, 300, 300});
        notificationBuilder.setLights(0xffff0000, 700, 3000);
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

        Intent mainActivityIntent = new Intent(context, MainActivity.class);
        // NEW_TASK is needed to start an activity from a receiver's context, and CLEAR_TASK makes
        // MainActivity start in a fresh task.
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainActivityIntent.putExtra("asset_id", String.valueOf(assetID));
        mainActivityIntent.putExtra("isLive", isLive);
        mainActivityIntent.putExtra("action", NotificationResponse.NotificationAction.PLAY_ASSET.getValue()); // play action
        mainActivityIntent.putExtra("timestamp", System.currentTimeMillis());

        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                (int) reminderID,
                mainActivityIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Using the reminder id as the notification id makes a repeat for the same reminder
            // replace the shown notification.
            notificationManager.notify((int) reminderID, notificationBuilder.build());
        }

        // The reminder has fired, so it is dropped from the in-memory list and the stored
        // reminders; ids not in the list leave the repository untouched.
        if (EPGManager.getRemindersList() != null && EPGManager.getRemindersList().contains(reminderID)) {

            EPGManager.getRemindersList().remove(reminderID);
            UserRepositoryImpl userRepositoryImpl = new UserRepositoryImpl();
            userRepositoryImpl.removeReminder(reminderID);
        }
    }

    private void setupChannels(Context context) {

        CharSequence adminChannelName = context.getString(R.string.notifications_channel_name);

        String adminChannelDescription = context.getString(R.string.notifications_channel_description);
        // Importance DEFAULT here outranks the builder's PRIORITY_HIGH on API 26+.
        NotificationChannel adminChannel = new NotificationChannel(CHANNEL_ID, adminChannelName, NotificationManager.IMPORTANCE_DEFAULT);
        adminChannel.setDescription(adminChannelDescription);
        adminChannel.enableLights(true);
        adminChannel.setLightColor(ResourcesCompat.getColor(context.getResources(), R.color.mainColor, null));
        adminChannel.enableVibration(true);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            notificationManager.createNotificationChannel(adminChannel);
        }
    }
}
