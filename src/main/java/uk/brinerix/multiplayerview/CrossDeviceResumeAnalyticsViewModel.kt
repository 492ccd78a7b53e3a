package uk.brinerix.multiplayerview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Hands the signed-in user's token and the app id from the screen to its player, which adds them
 * to the player's analytics so playback can resume on another device.
 */
class CrossDeviceResumeAnalyticsViewModel : ViewModel() {

    private val params = MutableLiveData<Pair<String?, String?>?>()

    /** The user token and application id last sent. */
    val analyticsParams: LiveData<Pair<String?, String?>?> get() = params

    fun sendAnalytics(userToken: String?, applicationId: String?) {
        params.value = userToken to applicationId
    }
}
