/*
 * Broadcast receiver that shows a live-event notification built from the received intent's extras;
 * a null intent or one without extras is ignored.
 */
package uk.brinerix.template.mvp.liveEvents

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import uk.brinerix.template.managers.NotificationManager

class LiveEventAlarmReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        val bundle = intent.extras ?: return
        // Missing extras fall back to id -1 and empty name and description.
        NotificationManager.displayLiveEventNotification(bundle.getInt("NOTIFICATION_ID_KEY", -1),
            bundle.getString("NOTIFICATION_ASSET_NAME_KEY",""),
            bundle.getString("NOTIFICATION_ASSET_DESCRIPTION_KEY","")
        )
    }

}
