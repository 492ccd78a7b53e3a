package uk.brinerix.template.mvp.login;

import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.mvp.base.BaseView;

/**
 * Callbacks of LoginPresenter: sign-in, device limit, password recovery and reset, and the
 * settings reload after a sign-in.
 */
public interface LoginView extends BaseView {
    void displayLoadingSimple(boolean isLoading);

    void displayLoginSuccessful(boolean hasSubscriptionActive);

    void displayPasswordRecovered();

    void onDeviceLimit(String tempAuthToken, String tempAccountToken);

    void onPasswordReset(SuccessResponse successResponse);

    void reloadAppSettings(Runnable callback);
}
