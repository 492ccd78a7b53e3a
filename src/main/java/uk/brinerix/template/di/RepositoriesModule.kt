/*
 * Dagger module that supplies SettingsRepositoryImpl wherever SettingsRepository is injected.
 */
package uk.brinerix.template.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import uk.brinerix.template.repositories.local.SettingsRepository
import uk.brinerix.template.repositories.local.SettingsRepositoryImpl

@Module
@Suppress("unused")
abstract class RepositoriesModule {

    @Singleton
    @Binds
    abstract fun bindSettingsRepository(settingsRepositoryImpl: SettingsRepositoryImpl): SettingsRepository
}
