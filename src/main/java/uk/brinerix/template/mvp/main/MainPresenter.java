/*
 * Presenter for the main screen that sends two requests through the CRM repository: deleting a
 * subscription and registering a push token. Each request runs on the RxJava IO scheduler, its
 * result is observed on the Android main thread, and its Disposable is passed to the base
 * presenter's addDisposable. Deleting a subscription reports success or failure back to the
 * MainView, while the push-token call ignores both outcomes. Auth token, language and account
 * token come from the BasePresenter getters, and the platform argument is always the literal
 * "android".
 */
package uk.brinerix.template.mvp.main;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.App;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;

public class MainPresenter extends BasePresenter {

    /**
     * View that receives the deletion result and error callbacks; it is also told to hide its
     * loading state on detach.
     */
    private MainView view;
    private CrmRepository repository;

    public MainPresenter(MainView view, CrmRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    /**
     * Deletes the subscription with this id using the auth token, app language, account token and
     * the "android" platform tag. Completion calls view.onDeleteSubscription, and any failure
     * reaches the view as an Error DTO.
     */
    public void deleteSubscription(final String id) {
        repository.fetchDeleteSubscription(getAuthToken(), getAppLanguage(), getAccountToken(), "android", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Registers the subscription with the base presenter so that it is
                                // held alongside the presenter's other requests.
                                addDisposable(d);
                            }

                            @Override
                            public void onComplete() {
                                view.onDeleteSubscription();
                            }

                            @Override
                            public void onError(final Throwable e) {
                                // The wrapped text is the throwable's localized message, which can
                                // be null when the exception carries no message.
                                view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                            }
                        }
                );
    }

    @Override
    protected void detach() {
        // The base detach runs first; afterwards the view is told to stop showing its loading
        // indicator.
        super.detach();
        view.displayLoading(false);
    }

    public void sendFirebaseToken(String pushToken) {
        // Unlike the deletion call, this request sends no account token, only the auth token,
        // language, platform and push token.
        repository.sendFirebaseToken(getAuthToken(), getAppLanguage(), "android", pushToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onComplete() {
                                // Do nothing
                            }


                            @Override
                            public void onError(Throwable e) {
                                // Do nothing
                            }
                        }
                );
    }

    public int getCurrentMenuId() {
        // Resolves the menu id from the app-wide current menu option held statically on App,
        // through Options.getIdOrDefault.
        return Options.getIdOrDefault(App.currentMenuOption);
    }

}
