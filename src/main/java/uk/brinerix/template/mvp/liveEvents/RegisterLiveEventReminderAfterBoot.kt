/*
 * Once the device reports boot completed, loads every stored live-event reminder through the
 * shared presenter and handles each one by its start time: past reminders have their notification
 * removed and are deleted, the rest are scheduled again. Any other intent action is ignored.
 */
package uk.brinerix.template.mvp.liveEvents

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import io.reactivex.exceptions.UndeliverableException

import uk.brinerix.template.managers.NotificationManager
import uk.brinerix.template.models.custom.LiveEventReminder
import uk.brinerix.template.mvp.base.BasePresenter

class RegisterLiveEventReminderAfterBoot : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_BOOT_COMPLETED -> {
                registerPendingNotification()
            }
        }
    }

    private fun registerPendingNotification() {
        try {
            // Undeliverable and index-out-of-bounds exceptions raised while starting the load are
            // swallowed, so in that case no reminder is scheduled or removed.
            val presenter = BasePresenter.getInstance()
            presenter.getAllLiveReminder {
                scheduleOrRemoveReminder(presenter, it)
            }
        } catch (e: UndeliverableException) {
            // ignored
        } catch (e: IndexOutOfBoundsException) {
            // ignored
        }
    }

    private fun scheduleOrRemoveReminder(presenter: BasePresenter, events: List<LiveEventReminder>) {
        // Every reminder is handled; an empty list does nothing.
        for (event in events) {
        //PAST
        if (System.currentTimeMillis() > event.startTimeInMills) {
            NotificationManager.removeNotificationFromLiveEvent(event.id, event.name, event.description)
            presenter.removeLiveReminder(event.id)
        }
        //FUTURE
        else if (System.currentTimeMillis() <= event.startTimeInMills) {
            // A start time equal to the current millisecond lands here and is scheduled, not
            // removed.
            NotificationManager.scheduleNotificationFromLiveEvent(event.id, event.name, event.description, event.startTimeInMills)
        }
        }
    }

}
