/*
 * Schedules, cancels and shows the notification for a live event. Scheduling sets a broadcast
 * alarm aimed at LiveEventAlarmReceiver, carrying the asset's id, name and description as extras.
 * Cancelling rebuilds a matching PendingIntent and hands it to AlarmManager.cancel. Displaying
 * posts a notification whose tap opens LiveEventDetailsActivity. The asset id keys everything: it
 * is the request code of both PendingIntents and the id passed to notify. The channel these
 * notifications post to is created when the object is first used.
 */
package uk.brinerix.template.managers

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import uk.brinerix.template.App
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.models.custom.NotificationResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.mvp.liveEvents.LiveEventAlarmReceiver
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity

object NotificationManager {

    /**
     * Extra keys written into the alarm intent, so the same constants are needed to read the
     * extras back.
     */
    const val NOTIFICATION_ASSET_NAME_KEY = "NOTIFICATION_ASSET_NAME_KEY"
    const val NOTIFICATION_ID_KEY = "NOTIFICATION_ID_KEY"
    const val NOTIFICATION_ASSET_DESCRIPTION_KEY = "NOTIFICATION_ASSET_DESCRIPTION_KEY"
    private const val NOTIFICATION_KEY = "NOTIFICATION_KEY"
    private const val REQUEST_CODE = 2020
    /**
     * Used both when creating the channel and when building each notification, so the two must
     * stay equal or notifications on Android O+ will target a channel that does not exist.
     */
    private const val CHANNEL_ID = "com.brightcove.globi"


    /**
     * Runs once, on first access to the object, so the channel exists before the first notify call
     * made through this object.
     */
    init {
        createNotificationChannelIfNeeded()
    }

    fun scheduleNotificationFromLiveEvent(asset: AssetResponse.Data): Int {
        // Takes every scheduling value from the asset.
        val notificationId = asset.asset.id
        val assetName = asset.asset.name
        val assetDescription = asset.asset.notificationsDescription
        // eventStart is multiplied by 1000 to turn seconds into milliseconds. For example, 90
        // becomes 90000.
        return scheduleNotificationFromLiveEvent(
                notificationId,
                assetName,
                assetDescription,
                asset.asset.eventStart.times(1000)
        )
    }

    fun scheduleNotificationFromLiveEvent(
            assetId: Int,
            assetName: String,
            assetShortDescription: String,
            startTimeInMills: Long
    ): Int {
        val notificationIntent = Intent(App.getInstance().applicationContext, LiveEventAlarmReceiver::class.java)
        notificationIntent.putExtra(NOTIFICATION_ID_KEY, assetId)
        notificationIntent.putExtra(NOTIFICATION_ASSET_NAME_KEY, assetName)
        notificationIntent.putExtra(NOTIFICATION_ASSET_DESCRIPTION_KEY, assetShortDescription)

        // Extras take no part in PendingIntent matching, so the asset id is the request code. Each
        // asset gets its own PendingIntent. Scheduling the same asset again replaces its pending
        // alarm, and FLAG_UPDATE_CURRENT overwrites its extras.
        val pendingIntent = PendingIntent.getBroadcast(App.getInstance().applicationContext,
                assetId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        // Turns the wall-clock start into the elapsed-realtime clock used by
        // ELAPSED_REALTIME_WAKEUP. For example, a start 600000 ms after now gives
        // elapsedRealtime() + 600000. A start already past gives a time in the past, and the alarm
        // fires right away.
        val futureInMillis = SystemClock.elapsedRealtime() + (startTimeInMills - System.currentTimeMillis())
        val alarmManager = App.getInstance().getSystemService(Context.ALARM_SERVICE)
        // If the service is not an AlarmManager, nothing is scheduled, but the asset id is still
        // returned.
        if (alarmManager is AlarmManager) {
            // From Marshmallow on, setExactAndAllowWhileIdle lets the alarm fire at the set time
            // even while the device is idle.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        futureInMillis,
                        pendingIntent
                )
            } else {
                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent)
            }
        }
        // Returns the asset id, which is the alarm's request code and also the id the displayed
        // notification is later posted under.
        return assetId
    }

    fun removeNotificationFromLiveEvent(asset: AssetResponse.Data) {
        val notificationId = asset.asset.id
        val assetName = asset.asset.name
        val assetDescription = asset.asset.notificationsDescription
        removeNotificationFromLiveEvent(
                notificationId,
                assetName,
                assetDescription
        )
    }

    /**
     * Name and description go into the intent's extras, which take no part in cancel matching;
     * only the component and the asset id (the request code) decide which alarm is cancelled.
     */
    fun removeNotificationFromLiveEvent(
            assetId: Int,
            assetName: String,
            assetShortDescription: String
    ) {
        val alarmManager = App.getInstance().getSystemService(Context.ALARM_SERVICE)
        if (alarmManager is AlarmManager) {
            val notificationIntent = Intent(App.getInstance().applicationContext, LiveEventAlarmReceiver::class.java)
            notificationIntent.putExtra(NOTIFICATION_ID_KEY, assetId)
            notificationIntent.putExtra(NOTIFICATION_ASSET_NAME_KEY, assetName)
            notificationIntent.putExtra(NOTIFICATION_ASSET_DESCRIPTION_KEY, assetShortDescription)

            // Built the same way as when scheduling, so cancel matches it. The asset id is the
            // request code, so only this asset's pending alarm is cancelled.
            val pendingIntent = PendingIntent.getBroadcast(App.getInstance().applicationContext,
                    assetId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)

            alarmManager.cancel(pendingIntent)
        }
    }


    /**
     * BigTextStyle lets the full body show when the notification is expanded, and auto-cancel
     * removes the notification once it is tapped.
     */
    private fun generateNotification(title: String, body: String): NotificationCompat.Builder {
        return NotificationCompat.Builder(App.getInstance().applicationContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_notification_icon)
                .setContentTitle(title)
                .setContentText(body)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
    }

    fun displayLiveEventNotificationFromAsset(asset: AssetResponse.Data): Int {
        val notificationId = asset.asset.id
        val assetName = asset.asset.name
        val assetDescription = asset.asset.notificationsDescription
        return displayLiveEventNotification(
                notificationId,
                assetName,
                assetDescription
        )
    }

    /**
     * Posting again with the same id replaces that asset's existing notification instead of adding
     * a second one.
     */
    fun displayLiveEventNotification(
            notificationId: Int,
            title: String,
            body: String
    ): Int {
        val intent = Intent(App.getInstance().applicationContext, LiveEventDetailsActivity::class.java)
        // NEW_TASK is needed to start an activity from the application context. CLEAR_TASK clears
        // the existing task, so the details screen opens as the root of a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("ARG_ASSET_ID", notificationId)
        intent.putExtra("ARG_ASSET_NAME", title)
        intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, NotificationResponse.NotificationAction.SHOW_ASSET.value)
        intent.putExtra("ARG_ASSET_TYPE", NotificationResponse.NotificationAssetType.EVENT.value)
        intent.putExtra("timestamp", System.currentTimeMillis())
        // The request code is the notification id, so each asset gets its own content intent, and
        // FLAG_UPDATE_CURRENT refreshes that intent's extras each time the notification is shown
        // again.
        val pendingIntent = PendingIntent.getActivity(App.getInstance().applicationContext,
                notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val notificationManager = NotificationManagerCompat.from(App.getInstance().applicationContext)
        val notificationBuilder = generateNotification(
                title, body)
        notificationBuilder.setContentIntent(pendingIntent)
        notificationManager.notify(notificationId, notificationBuilder.build())
        return notificationId
    }

    /**
     * Channels exist only from Android O. Creating a channel whose id already exists does not
     * change its importance, so calling this again does no harm.
     */
    fun createNotificationChannelIfNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = App.getInstance().getString(R.string.live_event_notifications_channel_name)
            val description = App.getInstance().getString(R.string.live_event_notifications_channel_description)
            val importance = android.app.NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            channel.description = description
            val notificationManager = App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
