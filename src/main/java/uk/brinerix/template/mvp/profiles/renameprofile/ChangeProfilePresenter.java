/*
 * Sends a profile rename to the CrmRepository for the ChangeProfileView, showing the loading state
 * first and delivering the result on the Android main thread.
 */
package uk.brinerix.template.mvp.profiles.renameprofile;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;

/**
 * Presenter class for the Rename profile activity
 *
 */
public class ChangeProfilePresenter extends BasePresenter  {

    private ChangeProfileView view;
    //Repositories
    private CrmRepository repository;

    /**
     * Constructor
     * @param view Change profile view
     * @param repository Crm repository
     */
    public ChangeProfilePresenter(ChangeProfileView view, CrmRepository repository){
        super(true);//We need a SettingsRepository. Pass true on the super
        this.view = view;
        this.repository = repository;
    }

    /**
     * Sends the new name and email as request bodies with the inherited tokens, language and the
     * platform string "android". The view only hears onProfileChanged, as the call returns no
     * data.
     */
    public void changeProfileName(int profileId, RequestBody popupName, RequestBody email){
        view.displayLoading(true);
        repository.renameProfile(getAuthToken(),getAppLanguage(),
                getAccountToken(), "android",profileId ,popupName, email)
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
                        view.onProfileChanged();
                    }



                    @Override
                    public void onError(Throwable e) {
                        // An expired session ends the callback without touching the loading state
                        // or the view; other errors are converted by ApiUtils and shown after
                        // loading is hidden.
                        if (isSessionExpired(e))
                            return;
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }
}
