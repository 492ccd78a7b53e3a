/*
 * Declares two Dagger modules for BaseViewModel. KeyModule adds the class name to a set of
 * strings, and BindsModule binds BaseViewModel into a ViewModel map under that same name as key,
 * so the two strings must stay equal.
 */
package uk.brinerix.template.mvp.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseViewModel_HiltModules {
  private BaseViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "uk.brinerix.template.mvp.base.BaseViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("uk.brinerix.template.mvp.base.BaseViewModel")
    public abstract ViewModel binds(BaseViewModel vm);
  }
}
