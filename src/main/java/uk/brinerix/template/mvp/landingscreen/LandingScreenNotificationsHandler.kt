package uk.brinerix.template.mvp.landingscreen

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import uk.brinerix.template.models.custom.NotificationResponse

/**
 * Handles the notification a landing screen was opened from. Once [init] registers it on the
 * screen's lifecycle, it reads the notification on create and acts on it on resume.
 */
interface LandingScreenNotificationsHandler : LifecycleObserver {

    var intent: Intent?

    var presenter: LandingScreenPresenter?

    var deeplinkActions: LandingScreenNotificationDeeplinkActions?

    var notificationResponse: NotificationResponse?

    fun isValidNotification(): Boolean

    fun init(
        intent: Intent?,
        presenter: LandingScreenPresenter?,
        deeplinkActions: LandingScreenNotificationDeeplinkActions,
        lifecycleRegistry: LifecycleRegistry?
    )

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy()
}
