/*
 * Sends a password or PIN change for a ChangePasswordOrPinView. changePassword and changePin only
 * build the repository Completable, each with the auth token, language, account token, the fixed
 * platform "android" and the old and new values, and hand it to send(), which owns the shared
 * flow: busy state, io thread, main-thread callbacks and disposable registration. Success clears
 * loading and calls onPasswordOrPinChanged; failure either returns early on an expired session or
 * clears loading and shows the converted error.
 */
package uk.brinerix.template.mvp.settings.changeinfo.changepassword;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;

/**
 * Presenter class for the Change password or PIN activity
 *
 */
public class ChangePasswordOrPinPresenter extends BasePresenter {

    private ChangePasswordOrPinView view;
    //Repositories
    private CrmRepository repository;

    /**
     * Constructor
     * @param view Change password or PIN view
     * @param repository Crm repository
     */
    public ChangePasswordOrPinPresenter(ChangePasswordOrPinView view, CrmRepository repository) {
        super(true);//We need a SettingsRepository. Pass true on the super
        this.view = view;
        this.repository = repository;
    }

    public void changePassword(String oldPassword, String newPassword) {
        send(repository.changePassword(getAuthToken(), getAppLanguage(), getAccountToken(), "android", oldPassword, newPassword));
    }

    public void changePin(String oldPin, String newPin) {
        send(repository.changePin(getAuthToken(), getAppLanguage(), getAccountToken(), "android", oldPin, newPin));
    }

    /**
     * Shared by both changes, so they report through the same callbacks and the view cannot tell
     * from the callback which of the two succeeded.
     */
    private void send(Completable request) {
        view.displayLoading(true);
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        view.displayLoading(false);
                        view.onPasswordOrPinChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Returns before displayLoading(false) on an expired session, leaving the
                        // loading state as it is.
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
