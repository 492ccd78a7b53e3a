/*
 * Drives the parental-controls settings screen. It fetches age ratings from the CMS repository,
 * then account data from the CRM repository, and passes them to the view through
 * displayGotAgeRatings. It also checks the parental PIN, requests PIN recovery and changes a
 * profile's rating limit. Every request runs on the io scheduler, delivers on the main thread and
 * registers its subscription through addDisposable. The loading indicator is shown when a request
 * starts and hidden on success or on any error that isSessionExpired does not claim.
 */
package uk.brinerix.template.mvp.settings.parentalcontrols;

import android.util.Pair;

import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRatingsResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.models.dto.SuccessResponseWithData;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;

public class ParentalControlsPresenter extends BasePresenter {
    private ParentalControlsView view;
    private CmsRepository cmsRepository;
    private CrmRepository crmRepository;

    public ParentalControlsPresenter(ParentalControlsView view, CmsRepository cmsRepository, CrmRepository crmRepository) {
        super(true);
        this.view = view;
        this.cmsRepository = cmsRepository;
        this.crmRepository = crmRepository;
    }

    /**
     * Hides the loading indicator on detach, whatever request is still pending.
     */
    @Override
    protected void detach() {
        super.detach();
        view.displayLoading(false);
    }

    /**
     * A null profile loads the account behind the stored account token; a non-null profile loads
     * that profile's account data together with the account's profile list.
     */
    public void loadParentalControls(ProfilesResponse.Profile selectedProfile) {
        view.displayLoading(true);
        // Age ratings are requested for the app language and user country with the platform fixed
        // to "android", and they are fetched first because both follow-up paths pass them on to
        // the view.
        cmsRepository.fetchAgeRatings(getAppLanguage(), "android", getUserCountry())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AgeRatingsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AgeRatingsResponse ageRatingsResponse) {
                        if (selectedProfile == null) {
                            getUserProfile(ageRatingsResponse);
                        } else {
                            loadAccountAndProfiles(ageRatingsResponse, selectedProfile);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When isSessionExpired claims the error, this returns without hiding the
                        // loading indicator or reporting to the view, leaving expiry handling to
                        // the base presenter; the same pattern repeats in every onError below.
                        if (isSessionExpired(e)) return;
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Only writes the flag to shared preferences; no network call is made.
     */
    public void setParentalControlsActive(boolean active) {
        SharedPreferencesUtils.setParentalControls(active);
    }

    public void resetPin(String profileToken) {
        view.displayLoading(true);
        // The auth token comes from userRepository here, while the other requests call
        // getAuthToken().
        crmRepository.recoverParentalPin(userRepository.getAuthToken(), getAppLanguage(), profileToken, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        view.displayLoading(false);
                        view.onPinReset();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) return;
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * The outcome goes to dedicated PIN callbacks: onPinSetSuccessfully on success, and on failure
     * onPinSetError with only the error description instead of the full Error passed to onError.
     */
    public void checkParentalPin(String parentalPin, String profileToken) {
        view.displayLoading(true);
        crmRepository.checkParentalPin(getAuthToken(), getAppLanguage(), profileToken, "android", parentalPin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        view.displayLoading(false);
                        view.onPinSetSuccessfully();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) return;
                        view.displayLoading(false);
                        view.onPinSetError(ApiUtils.getErrorFromThrowable(e).getDescription());
                    }
                });
    }

    /**
     * Fetches the account for the stored account token; on success saveUserAccountInfoIntoDb hides
     * the loading indicator and shows the ratings with a null profile.
     */
    private void getUserProfile(AgeRatingsResponse ageRatingsResponse) {
        crmRepository.getAccountInfo(getAuthToken(), getAccountToken(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AccountInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AccountInfoResponse accountInfoResponse) {
                        saveUserAccountInfoIntoDb(accountInfoResponse.getData(), ageRatingsResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) return;
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                        // Even when account info fails, the already fetched age ratings are still
                        // shown, with null account data and profile.
                        view.displayGotAgeRatings(null, ageRatingsResponse, null);
                    }
                });
    }

    /**
     * Single.zip subscribes to both requests together and calls onSuccess only after both succeed,
     * pairing them with Pair::new; the first failure goes to onError once. Account info is fetched
     * with the profile's token, the profile list with the account token.
     */
    private void loadAccountAndProfiles(AgeRatingsResponse ageRatingsResponse, ProfilesResponse.Profile selectedProfile) {
        Single.zip(crmRepository.getAccountInfo(getAuthToken(), selectedProfile.getToken(), "android")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                crmRepository.getProfiles(getAuthToken(), getAppLanguage(), getAccountToken(), "android")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()), Pair::new)
                .subscribe(new SingleObserver<Pair<AccountInfoResponse, ProfilesResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Pair<AccountInfoResponse, ProfilesResponse> responses) {
                        AccountInfoResponse accountInfoResponse = responses.first;
                        ProfilesResponse profilesResponse = responses.second;
                        // For example, with selected id 7 the loop finds the refreshed profile
                        // with id 7; only if the globally selected profile is also id 7 is the
                        // account saved and the selection replaced. If no profile matches, profile
                        // stays null.
                        int profileId = selectedProfile.getId();
                        ProfilesResponse.Profile profile = null;
                        // Find the refreshed profile; the stored account is only updated for the active profile
                        for (ProfilesResponse.Profile p : profilesResponse.getProfiles()) {
                            if (p.getId() == profileId) {
                                profile = p;
                                if (getSelectedProfile().getId() == profileId) {
                                    // saveUserAccountInfoIntoDb already calls displayGotAgeRatings
                                    // with a null profile, so in this branch the view receives two
                                    // calls and the later one below carries the profile.
                                    saveUserAccountInfoIntoDb(accountInfoResponse.getData(), ageRatingsResponse);
                                    setSelectedProfile(profile);
                                }
                                break;
                            }
                        }
                        view.displayLoading(false);
                        view.displayGotAgeRatings(accountInfoResponse.getData(), ageRatingsResponse, profile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) return;
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Stores the account data and its bookmarks, converted by processBookMark, in the user
     * repository, then ends loading and shows the ratings without a profile.
     */
    private void saveUserAccountInfoIntoDb(AccountInfoResponse.AccountData accountData, AgeRatingsResponse ageRatingsResponse) {
        userRepository.setUserInfo(accountData);

        userRepository.insertBookmarks(processBookMark(accountData.getBookmarks()));

        view.displayLoading(false);
        view.displayGotAgeRatings(accountData, ageRatingsResponse, null);
    }

    /**
     * The optional callback learns the outcome before the view is updated: true on success, false
     * on any error, including a session-expired one, because it runs before the expiry check.
     */
    public void changeParentalControl(int parentalRatingId, String parentalPin, ProfilesResponse.Profile selectedProfile, ListUtils.Applier<Boolean> callback) {
        view.displayLoading(true);
        crmRepository.changeParentalControl(getAuthToken(), getAppLanguage(), selectedProfile.getToken(), "android", parentalRatingId, parentalPin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<SuccessResponseWithData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SuccessResponseWithData successResponseWithData) {
                        if (callback != null) {
                            callback.apply(true);
                        }
                        view.displayLoading(false);
                        // Reloads the whole screen so it reflects the new rating; this shows the
                        // loading indicator again right after it was hidden.
                        loadParentalControls(selectedProfile);
                        view.displayToastMessage(successResponseWithData.getSuccessResponse().getDescription());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.apply(false);
                        }
                        if (isSessionExpired(e)) return;
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }
}
