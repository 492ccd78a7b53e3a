/*
 * Builds the My Account menu and runs the subscription requests and logout for a MyAccountView.
 * loadMyAccountSettings first fetches the profiles. It then builds a list of SettingsItem entries,
 * each gated by configuration flags, the session's login provider type and whether the current
 * profile or account is master. The list is shown whether the fetch succeeded or failed. Each
 * repository call runs on the io scheduler, reports on the main thread and registers its
 * Disposable through addDisposable. Except deleteSubscription, each request turns the view's
 * loading indicator on, and its callbacks turn it off; detach also clears it.
 */
package uk.brinerix.template.mvp.settings.myaccount;

import android.content.Context;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.models.dto.ProfileSubscriptionsResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.utils.login.LoginProvider;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView;

/**
 * My Account presenter class
 */
public class MyAccountPresenter extends BasePresenter {

    /**
     * Both fields are set once in the constructor and used by every request callback.
     */
    private MyAccountView view;
    private CrmRepository repository;

    public MyAccountPresenter(MyAccountView view, CrmRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    /**
     * Method used to load the my account settings
     */
    public void loadMyAccountSettings() {
        // The indicator stays up until the profiles request settles, because the menu is only
        // built inside its callbacks.
        view.displayLoading(true);
        // Shared by the Runnable and the observer. onSuccess fills it before displaySettings runs;
        // on error it stays empty, which hides the switch-profile entry.
        List<ProfilesResponse.Profile> profileList = new ArrayList<>();
        // Building the menu is deferred into a Runnable so both outcomes of the profiles request
        // can run the same logic after the profile count is known.
        Runnable displaySettings = () -> {
            ArrayList<SettingsItem> settingsList = new ArrayList<>();
            Context context = App.getInstance().getApplicationContext();

            AppSettingsResponse.Data settings = settingsRepository.getSettings();

            LoginProvider.ProviderType authProvider = this.getUserSessionProviderType();

            boolean isParentalControlActive = settings.getUserConfigurations().supportsParentalControl();
            boolean isSupportsSubscriptionActive = this.supportsSubscriptions();
            boolean isSupportsMultipleProfilesActive = settings.getUserConfigurations().supportsMultipleProfiles();
            // With multiple profiles supported, the selected profile's master flag decides;
            // otherwise the account's does. A null profile or account gives false. For example,
            // with multiple profiles on and no selected profile, every master-only entry below is
            // dropped.
            boolean isMasterProfile = isSupportsMultipleProfilesActive ? (this.getSelectedProfile() != null) && this.getSelectedProfile().isMaster() : this.getAccount() != null && this.getAccount().isMaster();
            boolean isPurchasesActive = settings.getUserConfigurations().getProfileFeatures().isPurchasesActive();
            boolean isRatingActive = settings.getUserConfigurations().getProfileFeatures().isRatingActive();
            boolean isDeviceManagementActive = settings.getUserConfigurations().getProfileFeatures().isDeviceManagementActive();
            boolean isManageAccountActive = settings.getUserConfigurations().getProfileFeatures().isManageAccountActive();
            boolean isProfilesWithLoginActive = settings.getUserConfigurations().supportsProfilesWithLogin();
            boolean isChangePasswordActive = settings.getUserConfigurations().getProfileFeatures().isChangePasswordActive();
            boolean isTransactionActive = settings.getFeatureFlags().getSupportsTransactionHistory();

            // Needs more than one profile: a response with exactly one profile gives size 1 and
            // the entry is left out, as it is after a failed fetch.
            if (isSupportsMultipleProfilesActive && this.canSwitchProfiles() && profileList.size() > 1 && LoginProvider.ProviderType.Companion.isBeaconOrOpenIDConnectAuth(authProvider)) {
                settingsList.add(new SettingsItem(this.loadString(context.getString(R.string.switch_profile_key)), "STATIC_TYPE_SWITCH_PROFILE", context.getString(R.string.appium_my_account_primary_switch_profile)));
            }

            if (isSupportsMultipleProfilesActive && isMasterProfile && LoginProvider.ProviderType.Companion.isBeaconOrOpenIDConnectAuth(authProvider)) {
                settingsList.add(new SettingsItem(this.loadString(App.getInstance().getApplicationContext().getString(R.string.my_account_manager_profiles_key)), "STATIC_TYPE_MY_PROFILE", context.getString(R.string.appium_my_account_primary_manage_profiles)));
            }

            // Change info appears when account management is active under Beacon auth, or when
            // account management or multiple profiles is active under Beacon-or-OpenID-Connect
            // auth.
            boolean isChangeInfoBeacon = isManageAccountActive && LoginProvider.ProviderType.Companion.isBeaconAuth(authProvider);
            boolean isChangeInfoOther = (isManageAccountActive || isSupportsMultipleProfilesActive) && LoginProvider.ProviderType.Companion.isBeaconOrOpenIDConnectAuth(authProvider);

            if (isChangeInfoBeacon || isChangeInfoOther) {
                settingsList.add(new SettingsItem(this.loadString(context.getString(R.string.my_account_change_info)), "STATIC_TYPE_CHANGE_INFO", context.getString(R.string.appium_my_account_primary_change_info)));
            }

            // Besides isMasterProfile, this checks the selected profile directly. It must be
            // non-null and either master itself or have profiles-with-login enabled, even when
            // isMasterProfile came from the account.
            if (isMasterProfile && isManageAccountActive && (getSelectedProfile() != null && (getSelectedProfile().isMaster() || isProfilesWithLoginActive)) && LoginProvider.ProviderType.Companion.isBeaconAuth(authProvider) && isChangePasswordActive) {
                settingsList.add(new SettingsItem(this.loadString(context.getString(R.string.change_password_key)), "STATIC_TYPE_CHANGE_PASSWORD", context.getString(R.string.appium_my_account_primary_change_password)));
            }

            // The order of these add calls is the order in which the entries are displayed.
            if (isMasterProfile && isParentalControlActive) {
                settingsList.add(new SettingsItem(this.loadString(App.getInstance().getApplicationContext().getString(R.string.my_account_parental_controls)), "STATIC_TYPE_PARENTAL_CONTROL", context.getString(R.string.appium_my_account_primary_parental_controls)));
            }

            if (isMasterProfile && isDeviceManagementActive && LoginProvider.ProviderType.Companion.isBeaconAuth(authProvider)) {
                settingsList.add(new SettingsItem(this.loadString(App.getInstance().getApplicationContext().getString(R.string.devices_key)), "STATIC_TYPE_DEVICES_LIST", context.getString(R.string.appium_my_account_primary_devices)));
            }

            if (isMasterProfile && isSupportsSubscriptionActive) {
                settingsList.add(new SettingsItem(this.loadString(App.getInstance().getApplicationContext().getString(R.string.manage_subscription_key)), "STATIC_TYPE_MANAGE_SUBSCRIPTIONS", context.getString(R.string.appium_my_account_primary_manage_subscriptions)));
            }

            if (isMasterProfile && isTransactionActive) {
                settingsList.add(new SettingsItem(this.loadString(App.getInstance().getApplicationContext().getString(R.string.transaction_item_title_key)), "STATIC_TYPE_TRANSACTIONS", context.getString(R.string.appium_my_account_primary_transactions_history)));
            }

            // Sign out is added unconditionally, so it is always the last entry.
            settingsList.add(new SettingsItem(this.loadString(App.getInstance().getApplicationContext().getString(R.string.sign_out_key)), "STATIC_TYPE_LOGIN_LOGOUT", context.getString(R.string.appium_my_account_primary_sign_out)));

            if (settingsList.isEmpty()) {
                view.displayNoSettings();
            } else {
                view.displayMyAccountSettings(settingsList);
            }
        };

        // Profiles are requested with the master account token, while the subscription calls below
        // use the plain account token.
        repository.getProfiles(
                this.getAuthToken(),
                this.getAppLanguage(),
                this.getMasterAccountToken(),
                "android"
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<ProfilesResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ProfilesResponse response) {
                        view.displayLoading(false);
                        profileList.addAll(response.getProfiles());
                        displaySettings.run();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed profile fetch still shows the menu, built without any profiles.
                        view.displayLoading(false);
                        displaySettings.run();
                    }

                });
    }

    /**
     * Tells the view whether at least one subscription can be bought: null data or an empty list
     * both report false.
     */
    public void getAvailableSubscriptions() {
        view.displayLoading(true);
        repository.getAvailableSubscriptions(
                this.getAuthToken(),
                this.getAppLanguage(),
                "android"
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AvailableSubscriptionsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AvailableSubscriptionsResponse availableSubscriptionsResponse) {
                        view.displayLoading(false);
                        view.hasSubscriptionAvailable(
                                availableSubscriptionsResponse.getData() != null &&
                                        availableSubscriptionsResponse.getData().size() > 0
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        // When isSessionExpired(e) is true the view gets no availability result;
                        // only the loading indicator is cleared.
                        if (!isSessionExpired(e))
                            view.hasSubscriptionAvailable(false);
                    }
                });

    }

    @Override
    public void logout(AppVideoFeaturesView videoFeaturesView, Runnable onFinish) {
        view.displayLoading(true);
        // The base logout receives a wrapped callback, so view.onLogout always runs before the
        // caller's optional onFinish.
        super.logout(videoFeaturesView, () -> {
            view.onLogout();
            if (onFinish != null) {
                onFinish.run();
            }
        });
    }

    public void getActiveSubscriptions() {
        view.displayLoading(true);
        repository.fetchUserSubscriptions(getAuthToken(), this.getAppLanguage(), this.getAccountToken(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ProfileSubscriptionsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ProfileSubscriptionsResponse profileSubscriptionsResponse) {
                        view.displayLoading(false);
                        // An empty subscription list is routed to the no-subscriptions view
                        // instead of an empty list display.
                        if (profileSubscriptionsResponse.getSubscriptions().size() > 0) {
                            view.displayUserSubscriptionsApi(profileSubscriptionsResponse.getSubscriptions());
                        } else {
                            view.displayUserNoSubscriptions();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        // The throwable's localized message is wrapped in the dto Error the view
                        // expects.
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    /**
     * No loading indicator is shown for deletion; only the completion or the error reaches the
     * view.
     */
    public void deleteSubscription(String planId) {
        repository.fetchDeleteSubscription(
                getAuthToken(), this.getAppLanguage(), getAccountToken(),
                "android", planId
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        view.onDeleteSubscription();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    @Override
    protected void detach() {
        super.detach();
        // Clears any indicator left on by a request still in flight when the presenter is
        // detached.
        view.displayLoading(false);
    }

}
