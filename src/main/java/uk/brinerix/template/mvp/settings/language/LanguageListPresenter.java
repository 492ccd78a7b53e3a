/*
 * Fetches the android language list from the CMS repository and marks the entry that matches the
 * app language. When the user picks a language, it stores the new code locally and, for a
 * logged-in user, also sends it to the CRM repository. Both requests run on the io scheduler and
 * deliver on the main thread. Each registers its Disposable with the base presenter so it can be
 * disposed on detach. Results go back through LanguageListView, and a session-expired error
 * returns early without touching the view.
 */
package uk.brinerix.template.mvp.settings.language;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.LanguagesResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;

public class LanguageListPresenter extends BasePresenter {

    private CmsRepository repository;
    private CrmRepository crmRepository;
    private LanguageListView view;

    public LanguageListPresenter(LanguageListView view, CmsRepository repository, CrmRepository crmRepository) {
        super(true);
        this.view = view;
        this.repository = repository;
        this.crmRepository = crmRepository;
    }

    public void getLanguagesList() {
        view.displayLoading(true);
        repository.fetchAppLanguages("android").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new SingleObserver<LanguagesResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the Disposable lets detach cancel the request if the screen goes
                // away first.
                addDisposable(d);
            }
            @Override
            public void onSuccess(LanguagesResponse languagesResponse) {
                view.displayLoading(false);
                // An empty list goes to displayNoLanguages, and loading is already off at that
                // point.
                if (languagesResponse.getLanguages().isEmpty()) {
                    view.displayNoLanguages();
                } else {
                    // Update languages with selected one
                    String selectedLanguageCode = getAppLanguage();
                    for (LanguagesResponse.Language language : languagesResponse.getLanguages()) {
                        // This match is case-sensitive, so a code that differs from the app
                        // language only in case is not pre-selected.
                        if (language.getCode().equals(selectedLanguageCode)) {
                            language.setSelected(true);
                        }
                    }
                    // Display languages list
                    view.displayLanguages(languagesResponse.getLanguages());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A session-expired error leaves the loading state and error display alone and
                // returns at once.
                if (isSessionExpired(e)) return;

                view.displayLoading(false);
                view.onError(ApiUtils.getErrorFromThrowable(e));
            }
        });
    }

    @Override
    protected void detach() {
        super.detach();
        // Loading is switched off after the base detach, so a spinner cannot stay stuck when
        // requests are cancelled.
        view.displayLoading(false);
    }

    public void updateUserProfileLanguage(LanguagesResponse.Language language) {
        // The local language is stored first. Guests get the change at once, and getAppLanguage()
        // in the request below already returns the new code.
        setAppLocalLanguage(language.getCode());
        if (!isUserLoggedIn()) {
            view.onLanguageUpdated();
            return;
        }

        view.displayLoading(true);
        crmRepository.updateUserLanguage(getAuthToken(), getAppLanguage(), getAccountToken(),
                "android", language.getCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        view.displayLoading(false);
                        view.onLanguageUpdated();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any other failure still ends with onLanguageUpdated, so the local change
                        // stands even if the server was not updated.
                        if (isSessionExpired(e)) return;

                        view.displayLoading(false);
                        // Proceed with the language update even if the request fails
                        view.onLanguageUpdated();
                    }
                });
    }
}
