/*
 * Runs the profile network calls for a CreateProfileView, working on the io scheduler and
 * delivering results on the Android main thread. Each method shows the matching loading state and
 * calls one CrmRepository method with the auth token, the app language, the account token and the
 * fixed platform string "android". It registers the subscription through addDisposable. Success
 * hides loading and calls onProfileCreated or onAvatars; any failure other than an expired session
 * hides loading and hands the view an Error built by ApiUtils. Create and update share one success
 * callback, so the view picks its message from its own mode.
 */
package uk.brinerix.template.mvp.profiles.createprofile;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AvatarsResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;

public class CreateProfilePresenter extends BasePresenter {

    private CreateProfileView view;
    private CrmRepository repository;

    public CreateProfilePresenter(CreateProfileView view, CrmRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    /**
     * Upload variant. The activity may pass null for email, password or profilePhoto, and
     * profilePhoto may be either an image file part or an avatar form field.
     */
    public void createProfile(RequestBody name,
                              RequestBody email,
                              RequestBody password,
                              MultipartBody.Part profilePhoto) {

        view.displayLoading(true);
        repository.createProfileWithUploadedImage(getAuthToken(),
                getAppLanguage(),
                getAccountToken(),
                "android",
                name,
                email,
                password,
                profilePhoto)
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
                        view.onProfileCreated();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On an expired session the observer returns early, leaving the loading
                        // indicator shown and the view uninformed.
                        if (isSessionExpired(e))
                            return;
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Avatar variant: the avatar is identified by its name sent as a plain-text part, and no
     * password is sent.
     */
    public void createProfile(RequestBody name,
                              RequestBody email,
                              RequestBody avatarName) {

        view.displayLoading(true);
        repository.createProfileWithAvatar(getAuthToken(),
                getAppLanguage(),
                getAccountToken(),
                "android",
                name,
                email,
                avatarName)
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
                        view.onProfileCreated();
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

    /**
     * Update with an image file part; it calls the same repository method as the overload below.
     */
    public void updateProfile(int profileId,
                              RequestBody name,
                              RequestBody email,
                              MultipartBody.Part profilePhoto) {

        view.displayLoading(true);
        repository.updateProfileImage(getAuthToken(),
                getAppLanguage(),
                getAccountToken(),
                "android",
                profileId,
                name,
                email,
                profilePhoto)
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
                        view.onProfileCreated();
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

    /**
     * Update where the image is a plain-text body holding an avatar name. Java picks this overload
     * or the one above by the type of the last argument.
     */
    public void updateProfile(int profileId,
                              RequestBody name,
                              RequestBody email,
                              RequestBody profilePhoto) {

        view.displayLoading(true);
        repository.updateProfileImage(getAuthToken(),
                getAppLanguage(),
                getAccountToken(),
                "android",
                profileId,
                name,
                email,
                profilePhoto)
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
                        view.onProfileCreated();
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

    /**
     * Called only in create mode; it uses displayAvatarLoading rather than displayLoading.
     */
    public void loadAvatars() {
        view.displayAvatarLoading(true);
        repository.getAvatars("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AvatarsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AvatarsResponse avatarsResponse) {
                        view.displayAvatarLoading(false);
                        // An empty list is reported as a load failure, so onAvatars always
                        // receives at least one avatar.
                        if (avatarsResponse.getAvatars().isEmpty()) {
                            view.onErrorLoadingAvatars();
                        } else {
                            view.onAvatars(avatarsResponse.getAvatars());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //Do not treat session expire error
                        if (isSessionExpired(e))
                            return;
                        // Any failure other than an expired session is reported without details,
                        // because the view only logs it.
                        view.displayAvatarLoading(false);
                        view.onErrorLoadingAvatars();
                    }
                });
    }
}
