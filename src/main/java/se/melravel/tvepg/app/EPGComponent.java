/*
 * Small object graph of the guide. It keeps the preferences and API given at construction and
 * builds one Services on first need. The injects methods write these into Services and
 * BaseViewModel targets through their member injectors.
 */
package se.melravel.tvepg.app;

import se.melravel.tvepg.epgUtils.EpgSharedPref;
import se.melravel.tvepg.interfaces.EPGApi;
import se.melravel.tvepg.service.Services;
import se.melravel.tvepg.service.Services_MembersInjector;
import se.melravel.tvepg.viewmodel.BaseViewModel;
import se.melravel.tvepg.viewmodel.BaseViewModel_MembersInjector;

/** The guide's object graph: one EpgSharedPref and one Services, filled into whoever asks. */
public class EPGComponent {
    private final EpgSharedPref sharedPref;
    private final EPGApi epgApi;
    private Services services;

    EPGComponent(EpgSharedPref sharedPref, EPGApi epgApi) {
        this.sharedPref = sharedPref;
        this.epgApi = epgApi;
    }

    /**
     * Synchronized, so concurrent first calls create only one Services; later calls return that
     * same instance.
     */
    private synchronized Services services() {
        if (services == null) {
            services = new Services(epgApi);
        }
        return services;
    }

    /**
     * A Services target gets only the preferences; its API comes through its constructor in
     * services().
     */
    public void injects(Services target) {
        Services_MembersInjector.injectSharedPref(target, sharedPref);
    }

    /**
     * Goes through services(), so every view model injected here shares the one lazily built
     * Services.
     */
    public void injects(BaseViewModel target) {
        BaseViewModel_MembersInjector.injectUserService(target, services());
        BaseViewModel_MembersInjector.injectSharedPref(target, sharedPref);
    }
}
