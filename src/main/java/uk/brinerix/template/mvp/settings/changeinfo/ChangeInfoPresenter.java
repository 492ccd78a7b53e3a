/*
 * Sends profile edits for a ChangeInfoView along two paths and reports the resulting profile.
 * updateProfileMaster posts the account fields as a JSON body, stores the returned account data in
 * userRepository and hands the view getSelectedProfile(). updateProfile uploads name, e-mail and
 * image as multipart parts, fetches the profile list in the same chain and hands back the entry
 * with the same id. Both mark the view busy, run on an io thread with main-thread callbacks,
 * register their subscription with addDisposable, and on failure either return early for an
 * expired session or clear loading and show the error from ApiUtils.
 */
package uk.brinerix.template.mvp.settings.changeinfo;

import com.google.gson.JsonObject;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepositoryImpl;

/**
 * Presenter class for the Change info activity
 *
 */
public class ChangeInfoPresenter extends BasePresenter {

    private ChangeInfoView view;
    //Repositories
    private CrmRepositoryImpl repository;

    /**
     * Constructor
     * @param view Change info view
     * @param repository Crm repository
     */
    public ChangeInfoPresenter(ChangeInfoView view, CrmRepositoryImpl repository) {
        super(true);//We need a SettingsRepository. Pass true on the super
        this.view = view;
        this.repository = repository;
    }

    /**
     * The master profile sends all account fields; the stored user info is replaced by the reply
     * and the view gets the selected profile back.
     */
    public void updateProfileMaster(String email, String name, String address, String country, String gender, String birthDate) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("name", name);
        body.addProperty("address", address);
        body.addProperty("country", country);
        body.addProperty("gender", gender);
        // Only birthDate is renamed, to birth_date; every other key matches its parameter name.
        body.addProperty("birth_date", birthDate);
        view.displayLoading(true);
        // Argument order differs from updateProfile: the account token comes first here and the
        // auth token second, with null between the language and the body.
        repository.setProfile(getAccountToken(), getAuthToken(), getAppLanguage(), null, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AccountInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AccountInfoResponse accountInfoResponse) {
                        // A reply without data leaves the stored user info as it was, yet the view
                        // is still told the update succeeded.
                        if (accountInfoResponse.getData() != null)
                            userRepository.setUserInfo(accountInfoResponse.getData());
                        view.displayLoading(false);
                        view.displayProfileUpdated(getSelectedProfile());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An expired session returns before displayLoading(false), so the view
                        // keeps its loading state and gets no error from here.
                        if (isSessionExpired(e))
                            return;
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Other profiles send only name and email (and an image file when given), then the profile
     * list is fetched again and the view gets the entry with the same id.
     */
    public void updateProfile(final int profileId, RequestBody profileName, RequestBody email, MultipartBody.Part imageFile) {
        view.displayLoading(true);
        // andThen subscribes to getProfiles only after the upload completes; an upload error skips
        // the fetch and reaches onError.
        repository.updateProfileImage(getAuthToken(), getAppLanguage(), getAccountToken(), "android", profileId, profileName, email, imageFile)
                .andThen(repository.getProfiles(getAuthToken(), getAppLanguage(), getAccountToken(), "android"))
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
                        // The first profile with a matching id is sent; if none matches, loading
                        // is cleared but the view receives no callback.
                        for (ProfilesResponse.Profile retrieved : profilesResponse.getProfiles()) {
                            if (retrieved.getId() == profileId) {
                                view.displayProfileUpdated(retrieved);
                                break;
                            }
                        }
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

    @Override
    public void detach() {
        super.detach();
    }
}
