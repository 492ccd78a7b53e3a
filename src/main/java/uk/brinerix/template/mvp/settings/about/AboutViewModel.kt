/*
 * Supplies the About screen's four label texts as LiveData, each resolved from a string resource
 * key through the inherited loadString. AboutActivity observes each label and copies it into the
 * matching view.
 */
package uk.brinerix.template.mvp.settings.about

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import javax.inject.Inject
import uk.brinerix.template.R
import uk.brinerix.template.mvp.base.BaseViewModel
import uk.brinerix.template.repositories.local.SettingsRepository

class AboutViewModel @Inject constructor(
    application: Application,
    settingsRepository: SettingsRepository
) : BaseViewModel(application, settingsRepository) {

    /**
     * The liveData builder runs its block when the first observer becomes active and emits one
     * value, so each label is loaded once.
     */
    val modelTv: LiveData<String> = liveData {
        emit(loadString(R.string.about_model_key))
    }

    val deviceTv: LiveData<String> = liveData {
        emit(loadString(R.string.about_device_key))
    }

    val versionTv: LiveData<String> = liveData {
        emit(loadString(R.string.version_key))
    }

    val deviceIdTv: LiveData<String> = liveData {
        emit(loadString(R.string.about_device_id_key))
    }
}
