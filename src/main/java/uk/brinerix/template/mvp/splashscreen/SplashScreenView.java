package uk.brinerix.template.mvp.splashscreen;

import java.util.List;

import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.base.BaseView;

/**
 * Steps of the start-up chain run by SplashScreenPresenter.
 */
public interface SplashScreenView extends BaseView {
    /**
     * Returns whether the chain goes on after the settings are shown.
     */
    boolean displayAppSettings(AppSettingsResponse.Data data);

    void displayForceUpdate();

    void displayUpdateNeeded();

    void onAppLogo(String appLogo);

    void onGeoBlocked();

    void onMenus(List<Options> menus);

    void onAnonymousLogin(List<Options> menus);

    void onAnonymousLoginError(List<Options> menus);

    void onMissingSelectedProfile(List<Options> menus);

    void onNotLoggedIn();
}
