/*
 * Dagger MembersInjector for BaseViewModel, holding one Provider for each @Inject field.
 * injectMembers asks each Provider for an instance, Services first and then EpgSharedPref, and
 * assigns them directly to the protected fields, which it can reach from the same package. The
 * static inject methods make the same assignment for a single field.
 */
package se.melravel.tvepg.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.melravel.tvepg.epgUtils.EpgSharedPref;
import se.melravel.tvepg.service.Services;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<Services> userServiceProvider;

  private final Provider<EpgSharedPref> sharedPrefProvider;

  public BaseViewModel_MembersInjector(
      Provider<Services> userServiceProvider, Provider<EpgSharedPref> sharedPrefProvider) {
    this.userServiceProvider = userServiceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<Services> userServiceProvider, Provider<EpgSharedPref> sharedPrefProvider) {
    return new BaseViewModel_MembersInjector(userServiceProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // Whether each get() returns a fresh or a shared instance depends on the scope of that binding
    // in the component.
    injectUserService(instance, userServiceProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectUserService(BaseViewModel instance, Services userService) {
    instance.userService = userService;
  }

  public static void injectSharedPref(BaseViewModel instance, EpgSharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
