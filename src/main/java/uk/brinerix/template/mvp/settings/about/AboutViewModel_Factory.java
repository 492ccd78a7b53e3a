/*
 * A Dagger Factory that builds an AboutViewModel from an Application and a SettingsRepository.
 * Callers either keep a factory from create and call get, or call newInstance directly with ready
 * instances.
 */
package uk.brinerix.template.mvp.settings.about;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.brinerix.template.repositories.local.SettingsRepository;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public AboutViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Pulls a fresh value from both providers on every call, so whether the dependencies are shared
   * depends on how those providers are scoped.
   */
  @Override
  public AboutViewModel get() {
    return newInstance(applicationProvider.get(), settingsRepositoryProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new AboutViewModel_Factory(applicationProvider, settingsRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely and passes its arguments straight to the constructor.
   */
  public static AboutViewModel newInstance(Application application,
      SettingsRepository settingsRepository) {
    return new AboutViewModel(application, settingsRepository);
  }
}
