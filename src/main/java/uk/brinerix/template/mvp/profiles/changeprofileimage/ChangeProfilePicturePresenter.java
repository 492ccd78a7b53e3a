/*
 * Talks to the CRM repository on behalf of the change-picture screen, running each call on the
 * RxJava io scheduler and delivering results on the Android main thread. Every subscription is
 * handed to addDisposable. Both updateProfile overloads send the same fields apart from the image,
 * which is either an uploaded file part or an avatar name. Each overload, once complete, chains
 * into loadProfiles to fetch the updated profile for the view. The avatar-loading spinner also
 * serves as the busy indicator for updates. Errors that isSessionExpired accepts end the handler
 * early without touching the view.
 */
package uk.brinerix.template.mvp.profiles.changeprofileimage;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AvatarsResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;

public class ChangeProfilePicturePresenter extends BasePresenter {

    private ChangeProfilePictureView view;
    private CrmRepository repository;

    public ChangeProfilePicturePresenter(ChangeProfilePictureView view, CrmRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    /**
     * Shows the spinner and requests the avatar list for the "android" platform; the view receives
     * either onAvatars or onErrorLoadingAvatars.
     */
    public void loadAvatars() {
        this.view.displayIsLoadingAvatars(true);
        this.repository.getAvatars("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AvatarsResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        ChangeProfilePicturePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AvatarsResponse profiles) {
                        ChangeProfilePicturePresenter.this.view.displayIsLoadingAvatars(false);
                        // An empty list is reported as an error, so onAvatars never receives an
                        // empty list.
                        if (profiles.getAvatars().isEmpty()) {
                            ChangeProfilePicturePresenter.this.view.onErrorLoadingAvatars();
                        } else {
                            ChangeProfilePicturePresenter.this.view.onAvatars(profiles.getAvatars());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In this case the spinner is left as it is and the view is not notified.
                        if (isSessionExpired(e)) return;
                        ChangeProfilePicturePresenter.this.view.displayIsLoadingAvatars(false);
                        ChangeProfilePicturePresenter.this.view.onErrorLoadingAvatars();
                    }
                });
    }

    /**
     * Uploads an image file as the new picture; which overload runs follows from the static type
     * of the fourth argument.
     */
    public void updateProfile(int profileId, RequestBody name, RequestBody email, MultipartBody.Part image) {
        // The spinner stays visible through the follow-up profile fetch and is hidden only when
        // that fetch succeeds or fails.
        this.view.displayIsLoadingAvatars(true);
        this.repository.updateProfileImage(getAuthToken(), getAppLanguage(), getAccountToken(),
                "android", profileId, name, email, image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        ChangeProfilePicturePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        // The update returns no data, so the profiles are fetched again to obtain
                        // the new image.
                        loadProfiles(profileId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) return;
                        ChangeProfilePicturePresenter.this.view.displayIsLoadingAvatars(false);
                        ChangeProfilePicturePresenter.this.view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Sets a predefined avatar by its name instead of uploading a file; the rest of the flow
     * matches the file overload.
     */
    public void updateProfile(int profileId, RequestBody name, RequestBody email, RequestBody avatarName) {
        this.view.displayIsLoadingAvatars(true);
        this.repository.updateProfileImage(getAuthToken(), getAppLanguage(), getAccountToken(),
                "android", profileId, name, email, avatarName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        ChangeProfilePicturePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        loadProfiles(profileId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) return;
                        ChangeProfilePicturePresenter.this.view.displayIsLoadingAvatars(false);
                        ChangeProfilePicturePresenter.this.view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Fetches all profiles and picks the one with the given id, so the view gets the updated data
     * the server now holds.
     */
    private void loadProfiles(int profileId) {
        this.repository.getProfiles(getAuthToken(), getAppLanguage(), getAccountToken(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<ProfilesResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ProfilesResponse profiles) {
                        view.displayIsLoadingAvatars(false);
                        ProfilesResponse.Profile profileToEdit = null;
                        // Stops at the first matching id; if none matches, onProfileEdited
                        // receives null.
                        for (ProfilesResponse.Profile profile : profiles.getProfiles()) {
                            if (profile.getId() == profileId) {
                                profileToEdit = profile;
                                // The stored selected profile is replaced only when it is the one
                                // that was edited, so it matches the new image.
                                if (getSelectedProfile().getId() == profileId) {
                                    setSelectedProfile(profile);
                                }
                                break;
                            }
                        }
                        view.onProfileEdited(profileToEdit);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) return;
                        ChangeProfilePicturePresenter.this.view.displayIsLoadingAvatars(false);
                        ChangeProfilePicturePresenter.this.view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }
}
