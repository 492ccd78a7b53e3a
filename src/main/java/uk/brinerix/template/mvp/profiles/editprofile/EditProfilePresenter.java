/*
 * Builds the list of edit options for a profile and runs the delete, account-info and
 * profile-refresh calls for the EditProfileView. loadProfileItems works synchronously from the
 * settings held by the base presenter and from the inherited selected profile. The other three
 * methods each show the loading state first and call the CrmRepository with the inherited tokens
 * and the platform string "android". They subscribe on the io scheduler, report back on the
 * Android main thread, and pass each subscription to the inherited addDisposable.
 */
package uk.brinerix.template.mvp.profiles.editprofile;

import android.content.Context;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;

/**
 * Presenter class for the Edit profile activity
 *
 */
public class EditProfilePresenter extends BasePresenter  {

    private EditProfileView view;
    //Repositories
    private CrmRepository repository;

    /**
     * Constructor
     * @param view Edit profile view
     * @param repository Crm repository
     */
    public EditProfilePresenter(EditProfileView view, CrmRepository repository){
        super(true);//We need a SettingsRepository. Pass true on the super
        this.view = view;
        this.repository = repository;
    }


  /**
   * Options are added in a fixed order: change info always, then change password, parental
   * controls and delete when their conditions hold. Example: with password profiles and parental
   * control on, a master selected profile editing another profile, id 7, gets all four items. A
   * non-master profile editing itself gets every item except delete.
   */
  public void loadProfileItems(int profileToEditId){
        ArrayList<SettingsItem> items = new ArrayList<>();
        Context context = App.getInstance().getApplicationContext();
        // Get settings response
        AppSettingsResponse.Data settingsResponse = settingsRepository.getSettings();
        boolean supportsParentalControl = settingsResponse.getUserConfigurations().supportsParentalControl();
        boolean supportsPasswordProfiles = settingsResponse.getUserConfigurations().supportsProfilesWithLogin();
            // Multiple-profile support counts as off whenever password profiles are on, so both
            // flags true give false here. That leaves the password and parental-control checks
            // below open.
            boolean supportsMultipleProfiles = settingsResponse.getUserConfigurations().supportsMultipleProfiles() &&
                    !supportsPasswordProfiles;
        //Edit Account info
       items.add(new SettingsItem(loadString(context.getString(R.string.my_account_change_info)), "STATIC_TYPE_CHANGE_INFO", context.getString(R.string.appium_edit_profile_primary_change_info)));
           // The password item needs password profiles and a selected profile that is the master
           // or is itself the profile being edited; without a selected profile it is left out.
           if(supportsPasswordProfiles && getSelectedProfile() != null && (getSelectedProfile().isMaster() || getSelectedProfile().getId() == profileToEditId) && !supportsMultipleProfiles)
                //Only enable edit password for the master or the selected profile
               items.add(new SettingsItem(loadString(context.getString(R.string.change_password_key)), "STATIC_TYPE_CHANGE_PASSWORD", context.getString(R.string.appium_edit_profile_primary_change_password)));
        //Edit parental controls
        if(supportsParentalControl &&  !supportsMultipleProfiles)
           items.add(new SettingsItem(loadString(App.getInstance().getApplicationContext().getString(R.string.my_account_parental_controls)), "STATIC_TYPE_PARENTAL_CONTROL", context.getString(R.string.appium_edit_profile_primary_parental_controls)));
        // Deletion is offered only when the master is selected and the edited profile is a
        // different one: master id 1 editing profile 2 gets the item, editing profile 1 does not.
        if(getSelectedProfile() != null && getSelectedProfile().isMaster() && (getSelectedProfile().getId() != profileToEditId))
            items.add(new SettingsItem(loadString(context.getString(R.string.delete_profile_key)), "STATIC_TYPE_DELETE_PROFILE", context.getString(R.string.appium_edit_profile_primary_delete_profile)));
                view.displayProfileSettings(items);
    }


    /**
     * Deletes the profile by id and reports onProfileDeleted once the server completes;
     * selectedProfile must not be null, since its id is read before the request is built.
     */
    public void deleteProfile(final ProfilesResponse.Profile selectedProfile){
        view.displayLoading(true);
        repository.deleteProfile(getAuthToken(),getAppLanguage(), getAccountToken(),
                "android", selectedProfile.getId())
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
                       view.onProfileDeleted();
                    }



                    @Override
                    public void onError(Throwable e) {
                        // On an expired session the callback returns at once, leaving the loading
                        // state and the view untouched; other errors go through ApiUtils and are
                        // shown after loading is hidden.
                        if (isSessionExpired(e))
                            return;
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Fetches the account info and, on success, hands back the profile the caller passed in; the
     * AccountInfoResponse itself is not read.
     */
    public void updateAccountInfo(final ProfilesResponse.Profile profile){
        view.displayLoading(true);
        repository.getAccountInfo(getAuthToken(), getAccountToken(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AccountInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AccountInfoResponse accountInfoResponse) {
                        view.displayLoading(false);
                        view.onAccountInfoSuccessful(profile);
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

    public void updateProfile(final ProfilesResponse.Profile profile){
        view.displayLoading(true);
        repository.getProfiles(getAuthToken(),getAppLanguage(), getAccountToken(), "android")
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
                            // The fresh copy of the given profile is found by id in the full list,
                            // and the first match wins. With ids 1, 3, 5 and profile 3, onProfile
                            // gets the new entry for 3; with no match, the view only sees loading
                            // end.
                            for(ProfilesResponse.Profile retrieved : profilesResponse.getProfiles()) {
                                if (retrieved.getId() == profile.getId()) {
                                    view.onProfile(retrieved);
                                    break;
                                }
                            }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e))
                            return;
                        view.displayLoading(false);
                     }
                });
    }

}
