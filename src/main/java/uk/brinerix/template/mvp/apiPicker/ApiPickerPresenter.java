package uk.brinerix.template.mvp.apiPicker;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.Api;
import uk.brinerix.template.models.dto.ApisResponse;
import uk.brinerix.template.repositories.CmsRepository;

/**
 * Presenter of the API picker: loads the list of backends and stores the one picked as the base
 * URL.
 */
public class ApiPickerPresenter {

    private final ApiPickerFragment view;
    private final CmsRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ApiPickerPresenter(ApiPickerFragment view, CmsRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void fetchApis() {
        view.displayLoading(true);
        repository.fetchApis()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<ApisResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(ApisResponse apisResponse) {
                        view.displayLoading(false);
                        view.displayApis(apisResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * A different API than the stored one logs the user out before the splash screen starts.
     */
    public void selectApi(Api api) {
        String current = ApiUtils.getBaseUrl();
        if (current != null && !current.equals(api.getUrl())) {
            ApiUtils.setBaseUrl(api.getUrl(), view::onApiSelected);
        } else {
            ApiUtils.setBaseUrl(api.getUrl());
            view.onApiSelected();
        }
    }

    public void detach() {
        disposables.clear();
    }
}
