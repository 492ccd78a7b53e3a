/*
 * Dagger modules that register AboutViewModel with Hilt: one adds its class-name key to a string
 * set, the other binds the instance into a map under that same key.
 */
package uk.brinerix.template.mvp.settings.about;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AboutViewModel_HiltModules {
  private AboutViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey below exactly, or the key set and the map will
      // disagree.
      return "uk.brinerix.template.mvp.settings.about.AboutViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("uk.brinerix.template.mvp.settings.about.AboutViewModel")
    public abstract ViewModel binds(AboutViewModel vm);
  }
}
