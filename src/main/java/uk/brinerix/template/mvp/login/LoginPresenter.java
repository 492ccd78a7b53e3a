/*
 * Drives the sign-in screen: each path to a session (provider sign-in, guest sign-in) ends in the
 * shared observer built by sessionObserver, which either sends the user to the device list, or
 * stores the session and user info and then reports success. For a regular account the view's
 * reloadAppSettings runs before success is reported, and its callback reads the freshly stored
 * user to decide whether a subscription is active. Password recovery and password reset are
 * separate one-shot CRM calls. Every subscription is registered with addDisposable.
 */
package uk.brinerix.template.mvp.login;

import com.google.gson.JsonObject;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.DataEnvelope;
import uk.brinerix.template.models.dto.LoginSuccessResponse;
import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.login.LoginProvider;

/**
 * Signs in through a LoginProvider (or as a guest with the device id), stores the session and
 * reloads the configuration for the new user before telling the view.
 */
public class LoginPresenter extends BasePresenter implements PopupUtils.ForgotPasswordCallbacks {

    private final LoginView view;

    public LoginPresenter(LoginView view, CrmRepository crmRepository) {
        super(true);
        this.view = view;
        // crmRepository is not declared in this class; it is assigned here so that every CRM call
        // below goes through the repository passed in.
        this.crmRepository = crmRepository;
    }

    @Override
    public void detach() {
        super.detach();
    }

    public void login(LoginProvider loginProvider) {
        // Provider sign-in uses the simple loading indicator, while the guest path uses
        // displayLoading; sessionObserver hides both, so either one is cleared.
        view.displayLoadingSimple(true);
        // The provider type's value is handed to the observer so it can be stamped onto the stored
        // session.
        loginProvider.performLogin(crmRepository, sessionObserver(loginProvider.getProviderType().getValue()));
    }

    /**
     * Guest sign-in: CRM POST account/anonymous_login with the device id as duid. The guest session
     * needs no configuration reload, so the view hears of it at once.
     */
    public void anonymousLogin() {
        view.displayLoading(true);
        // sessionObserver(null) is used because a guest session gets no provider type.
        crmRepository.anonymousLogin(getAppLanguage(), "android", AppUtils.getDeviceId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sessionObserver(null));
    }

    /** Asks the CRM to send a password recovery mail to email. */
    @Override
    public void recoverPassword(String email) {
        view.displayLoading(true);
        crmRepository.recoverPassword(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        // The loading indicator is hidden before the result is shown, both on
                        // completion and on error.
                        view.displayLoading(false);
                        view.displayPasswordRecovered();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    public void resetPassword(String passwordResetToken, String newPassword) {
        // The reset request body is a JSON object with two members: "token" (from the reset link)
        // and "password" (the new one).
        JsonObject body = new JsonObject();
        body.addProperty("token", passwordResetToken);
        body.addProperty("password", newPassword);
        crmRepository.recoverPassword(getAppLanguage(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DataEnvelope<SuccessResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DataEnvelope<SuccessResponse> response) {
                        // The view receives the unwrapped data of the envelope.
                        view.onPasswordReset(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * A session without free slots, or a 428 answer, goes to the device list with its tokens;
     * otherwise it is stored and, for a regular account, the configuration is reloaded before the
     * view hears of the login.
     */
    private SingleObserver<LoginSuccessResponse> sessionObserver(String providerType) {
        return new SingleObserver<LoginSuccessResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(LoginSuccessResponse response) {
                view.displayLoadingSimple(false);
                view.displayLoading(false);
                // The device limit applies only to non-anonymous sessions. For example, zero free
                // slots means the returned auth and account tokens go to the device list and the
                // session is never stored.
                if (!response.isAnonymous() && response.getSessionSlotsAvailable() <= 0) {
                    view.onDeviceLimit(response.getAuthToken(), response.getAccountToken());
                    return;
                }
                // Only provider sign-ins pass a type; the guest path passes null and the session
                // keeps whatever it already has.
                if (providerType != null) response.setProviderType(providerType);
                // The session must be stored before the settings reload below, because the reload
                // and getUserInfo depend on the new user.
                userRepository.setSession(response);
                if (response.getData() != null) userRepository.setUserInfo(response.getData());
                if (response.isAnonymous()) {
                    view.displayLoginSuccessful(false);
                    return;
                }
                // Success is reported only once the settings reload calls back. Example: a stored
                // user with one subscription reports true, while a user with no stored info or an
                // empty subscription list reports false.
                view.reloadAppSettings(() -> {
                    AccountInfoResponse.AccountData user = getUserInfo();
                    view.displayLoginSuccessful(user != null && user.getSubscriptions() != null && !user.getSubscriptions().isEmpty());
                });
            }

            @Override
            public void onError(Throwable e) {
                view.displayLoadingSimple(false);
                view.displayLoading(false);
                if (ApiUtils.isError428(e)) {
                    // A 428 answer carries both tokens in one string separated by "!"; the first
                    // part is passed as the auth token and the second as the account token,
                    // mirroring the slot check in onSuccess.
                    String[] tokens = ApiUtils.getTokensFrom428Response(e).split("!");
                    view.onDeviceLimit(tokens[0], tokens[1]);
                    return;
                }
                // Any other error is turned into the view's error message.
                view.onError(ApiUtils.getErrorFromThrowable(e));
            }
        };
    }
}
