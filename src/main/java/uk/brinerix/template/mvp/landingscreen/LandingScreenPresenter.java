/*
 * Supplies the landing screen's data: it builds the list of landing buttons from the app's user
 * configuration and fetches the languages a user can switch to. The language request runs on the
 * io scheduler and delivers on the main thread. Its subscription goes to the base presenter
 * through addDisposable. Results reach the view through displayLoading, onLanguages,
 * onNoMoreLanguages or onError, and detach also clears the loading indicator.
 */
package uk.brinerix.template.mvp.landingscreen;

import android.content.Context;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.LandingPage;
import uk.brinerix.template.models.dto.LanguagesResponse;
import uk.brinerix.template.models.dto.UserConfigurations;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;

public class LandingScreenPresenter extends BasePresenter {
    private LandingScreenView view;
    private CmsRepository repository;
    private CrmRepository crmRepository;

    public LandingScreenPresenter(LandingScreenView view, CmsRepository repository, CrmRepository crmRepository) {
        super(true);
        this.view = view;
        this.repository = repository;
        this.crmRepository = crmRepository;
    }

    /**
     * Button order is fixed: sign up, sign in, languages, explore, each added only when its
     * setting allows. The last argument is a string resource from the b set when the landing page
     * is dynamic, or from the a set otherwise. For example, with registration, login and skip on
     * but languages off, the list holds sign_up, sign_in and explore.
     */
    public List<LandingPage.Button> getButtons(Context context) {
        List<LandingPage.Button> buttons = new ArrayList<>();
        UserConfigurations settings = getAppSettings().getUserConfigurations();
        if (settings.supportsRegistration())
            buttons.add(new LandingPage.Button("sign_up", context.getString(R.string.fa_file_text), loadString(context.getString(R.string.register_key)), context.getString(getAppSettings().getLandingPage().isDynamicLandingScreen() ? R.string.appium_landing_b_signup : R.string.appium_landing_a_signup)));
        if (settings.supportsLogin())
            buttons.add(new LandingPage.Button("sign_in", context.getString(R.string.fa_user), loadString(context.getString(R.string.login_key)), context.getString(getAppSettings().getLandingPage().isDynamicLandingScreen() ? R.string.appium_landing_b_signin : R.string.appium_landing_a_signin)));

        if (getAppSettings().isChangeLanguageOptionSupportedOnLandingScreen()) {
            buttons.add(new LandingPage.Button("languages", context.getString(R.string.fa_language), loadString(context.getString(R.string.change_language_key)), context.getString(getAppSettings().getLandingPage().isDynamicLandingScreen() ? R.string.appium_landing_b_change_language : R.string.appium_landing_a_change_language)));
        }
        if (settings.supportsSkipLogin())
            buttons.add(new LandingPage.Button("explore", context.getString(R.string.fa_globe), loadString(context.getString(R.string.browse_key)), context.getString(getAppSettings().getLandingPage().isDynamicLandingScreen() ? R.string.appium_landing_b_explore : R.string.appium_landing_a_explore)));
        return buttons;
    }

    public void getAppLanguages() {
        getAppLanguages(true);
    }

    /**
     * Passing false suppresses only the view's error callback; the loading indicator is still
     * hidden on failure.
     */
    public void getAppLanguages(boolean displayMsgOnError) {
        view.displayLoading(true);
        // Requests the android language list on an io thread and observes on the main thread, so
        // every view callback runs on the UI thread.
        repository.fetchAppLanguages("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<LanguagesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(LanguagesResponse languagesResponse) {
                        // Drops the current app language by exact code match. With current "en"
                        // and a response of en, fr and de, the view gets fr and de; with only en,
                        // it gets onNoMoreLanguages.
                        String currentApplicationLanguage = getAppLanguage();
                        List<LanguagesResponse.Language> availableLanguages = new ArrayList<>();
                        for (LanguagesResponse.Language language : languagesResponse.getLanguages()) {
                            if (!language.getCode().equals(currentApplicationLanguage)) {
                                availableLanguages.add(language);
                            }
                        }

                        view.displayLoading(false);

                        if (availableLanguages.isEmpty())
                            view.onNoMoreLanguages();
                        else
                            view.onLanguages(availableLanguages);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An expired session returns early, which skips both the loading reset and
                        // the error callback.
                        if (isSessionExpired(e))
                            return;

                        view.displayLoading(false);

                        if (displayMsgOnError)
                            view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    @Override
    public void detach() {
        super.detach();
        view.displayLoading(false);
    }
}
