/*
 * Fetches one static page's content from the CMS repository by the settings item's friendly URL,
 * the app language and the "android" platform. The request runs on the io scheduler, its result is
 * delivered on the main thread to the view through onStatic, and failures go to onError.
 */
package uk.brinerix.template.mvp.settings.staticpages;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.dto.StaticResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;

public class StaticPresenter extends BasePresenter {
    private StaticView view;
    private CmsRepository repository;

    public StaticPresenter(StaticView view, CmsRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    /**
     * The loading indicator shown here is hidden in both callbacks, except when isSessionExpired
     * claims the error.
     */
    public void getStaticText(SettingsItem settingsItem) {
        view.displayLoading(true);
                repository.fetchStatic(getAppLanguage(), settingsItem.getFriendlyUrl(), "android")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SingleObserver<StaticResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onSuccess(StaticResponse staticResponse) {
                                view.displayLoading(false);
                                view.onStatic(staticResponse);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A session-expired error returns early, so the view is neither
                                // notified nor told to stop loading.
                                if (isSessionExpired(e)) return;
                                view.displayLoading(false);
                                view.onError(ApiUtils.getErrorFromThrowable(e));
                            }
                        });
    }
}
