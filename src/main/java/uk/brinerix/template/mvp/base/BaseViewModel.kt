/*
 * Gives view models a suspend way to load a localised string: the bundled resource text is read on
 * the IO dispatcher and handed to the settings repository as the default for its lookup.
 */
package uk.brinerix.template.mvp.base

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.brinerix.template.repositories.local.SettingsRepository

open class BaseViewModel @Inject constructor(application: Application, private val settingsRepository: SettingsRepository) : AndroidViewModel(application) {
    suspend fun loadString(
        @StringRes resource: Int): String {
        return withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            val defaultValue = getApplication<Application>().getString(resource)
            return@withContext settingsRepository.suspendGetResourceString(defaultValue)
        }
    }

}
