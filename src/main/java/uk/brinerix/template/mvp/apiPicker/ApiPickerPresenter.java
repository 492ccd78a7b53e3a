/*
 * Fetches the API list from the CMS repository on the io scheduler and delivers it on the Android
 * main thread. Only the response's data goes to onApis, and any error goes to onError unchanged.
 * The subscription is registered through addDisposable of BasePresenter, and detach defers to the
 * base class.
 */
package uk.brinerix.template.mvp.apiPicker;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.models.dto.Api;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;

/** Loads the environments the API picker offers. */
public class ApiPickerPresenter extends BasePresenter {

    private final CmsRepository cmsRepository;

    public ApiPickerPresenter(CmsRepository cmsRepository) {
        super(true);
        this.cmsRepository = cmsRepository;
    }

    public void loadApis(Consumer<List<Api>> onApis, Consumer<Throwable> onError) {
        addDisposable(cmsRepository.fetchApis()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onApis.accept(response.getData()), onError));
    }

    @Override
    public void detach() {
        super.detach();
    }
}
