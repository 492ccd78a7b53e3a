/*
 * Sends the sign-up request for RegisterActivity and reports back to it. register() marks the view
 * busy, subscribes to the repository call on an io thread and observes on the main thread, where
 * loading is cleared before onRegistered or onError runs. The subscription goes to addDisposable
 * so the base presenter holds it.
 */
package uk.brinerix.template.mvp.register;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.RegistrationResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;

/**
 * Presenter class for the Register activity
 *
 */
public class RegisterPresenter extends BasePresenter {

    private RegisterActivity view;
    //Repositories
    private CrmRepository repository;

    public RegisterPresenter(RegisterActivity view, CrmRepository repository) {
        super(true);//We need a SettingsRepository. Pass true on the super
        this.view = view;
        this.repository = repository;
    }

    public void register(String email, String password, String name) {
        view.displayLoading(true);
        // The platform is the fixed string "android"; language and device id come from the base
        // presenter, and the name is passed last.
        repository.registerWithName(getAppLanguage(), "android", getDeviceId(), email, password, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<RegistrationResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(RegistrationResponse registrationResponse) {
                        view.displayLoading(false);
                        view.onRegistered();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        // Errors pass through ApiUtils.getErrorFromThrowable, so the view gets an
                        // Error rather than a Throwable.
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    @Override
    public void detach() {
        super.detach();
    }
}
