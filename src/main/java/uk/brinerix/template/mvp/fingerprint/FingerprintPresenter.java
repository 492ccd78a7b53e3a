/*
 * Performs the fingerprint screen's sign-out: it asks the repository to log out on the server
 * using the stored tokens on an IO thread and handles the result on the main thread. Both a
 * completed call and any error other than an expired session then run the base class's local
 * logout, whose callback tells the view to report success. Subscriptions are registered with the
 * base presenter so that detach can release them.
 */
package uk.brinerix.template.mvp.fingerprint;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView;

/**
 * FingerprintActivity presenter
 */

public class FingerprintPresenter extends BasePresenter {

    private CrmRepository repository;
    private FingerprintView view;

    public FingerprintPresenter(CrmRepository repository, FingerprintView view) {
        super(true);
        this.repository = repository;
        this.view = view;
    }

    // ===============================
    // CALL API LOGOUT
    // ===============================
    @Override
    public void logout(AppVideoFeaturesView videoFeaturesView, Runnable onFinish) {
        // log out on the server, then clear the local session
        view.displayLoading(true);
        // The tokens come from the inherited userRepository, so the local session must still be
        // present when this call is made.
        this.repository.logout(userRepository.getAuthToken(), userRepository.getAccountToken(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the disposable lets detach cancel a logout that is still running.
                addDisposable(d);
            }

            @Override
            public void onComplete() {
                FingerprintPresenter.super.logout(videoFeaturesView, () -> {
                    view.displayLogoutSuccess();
                });
                view.displayLoading(false);
            }

            @Override
            public void onError(Throwable error) {
                // When isSessionExpired reports true, this observer does nothing further.
                if (isSessionExpired(error)) {
                    return;
                }
                // The local session is cleared and the app restarted even when the server call
                // fails, so a network problem does not leave the user signed in.
                FingerprintPresenter.super.logout(videoFeaturesView, () -> {
                    view.displayLogoutSuccess();
                });
                view.displayLoading(false);
            }
        });

    }

    @Override
    protected void detach() {
        super.detach();
        // Hides any loading dialog left showing by a logout interrupted by teardown.
        view.displayLoading(false);
    }
}
