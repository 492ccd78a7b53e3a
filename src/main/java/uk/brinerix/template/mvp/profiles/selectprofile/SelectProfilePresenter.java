/*
 * Loads the account's profiles and switches the selected profile, reporting each outcome through
 * SelectProfileView. Each request runs on the io scheduler, delivers on the main thread and
 * registers its subscription through addDisposable. The auth token, app language, selected profile
 * and app settings all come from BasePresenter. A failure that isSessionExpired claims ends
 * without touching the view. Any other failure hides the loading indicator and passes the
 * converted error to onError.
 */
package uk.brinerix.template.mvp.profiles.selectprofile;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.utils.ListUtils;

public class SelectProfilePresenter extends BasePresenter {

    private CrmRepository repository;
    private SelectProfileView view;

    public SelectProfilePresenter(SelectProfileView view, CrmRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    public void loadProfiles() {
        // Paired with displayLoading(false) in onSuccess or in a non-session error.
        view.displayLoading(true);

        repository.getProfiles(getAuthToken(), getAppLanguage(), getMasterAccountToken(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<ProfilesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ProfilesResponse profilesResponse) {
                        view.displayLoading(false);

                        // Each profile gets the same content-description string before the list
                        // reaches the view.
                        ListUtils.forEach(profilesResponse.getProfiles(), profile -> profile.setNameContentDescription(App.getInstance().getString(R.string.appium_select_profile_profile_name)));

                        view.displayProfiles(profilesResponse.getProfiles());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Returns before the view is touched, so the loading indicator is not
                        // hidden here.
                        if (isSessionExpired(e))
                            return;

                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    public void logout() {
        view.displayLoading(true);
        // The completion callback hides loading and then lets the view restart the app.
        super.logout(null, () -> {
            view.displayLoading(false);
            view.onLogout();
        });
    }

    @Override
    protected void detach() {
        super.detach();
        // After the base detach, the view's loading dialog is closed as well.
        view.displayLoading(false);
    }

    /**
     * displayProfiles adds the "add profile" tile only while the count is below this value.
     */
    public int getMaxProfiles() {
        return getAppSettings().getProfilesLimit();
    }

    public void updateSelectedProfile(ProfilesResponse.Profile profile) {
        // Reselecting the current profile makes no request and reports success with no language
        // change, so the activity just finishes.
        if (profile.getId() == getSelectedProfileId()){
            view.onAccountInfoSuccessful(false);
            return;
        }

        view.displayLoading(true);
        // Captured before the request because setAppLocalLanguage replaces it in onSuccess.
        // Example: old "en" and returned "EN" means no update, while "en" and "fr" means update.
        String oldAppLanguage = getAppLanguage();

        repository.getAccountInfo(getAuthToken(), profile.getToken(), "android")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AccountInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AccountInfoResponse accountInfoResponse) {
                        view.displayLoading(false);

                        // The selection is stored only after the account info succeeds, so an
                        // error leaves the previous profile selected.
                        setSelectedProfile(profile);
                        setAppLocalLanguage(accountInfoResponse.getData().getUserLanguage());

                        boolean isLanguageUpdate = !oldAppLanguage.equalsIgnoreCase(accountInfoResponse.getData().getUserLanguage());
                        view.onAccountInfoSuccessful(isLanguageUpdate);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e))
                            return;

                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }


}
