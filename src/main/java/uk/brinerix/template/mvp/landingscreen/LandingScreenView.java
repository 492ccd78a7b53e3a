/*
 * Receives a page of available languages, or a signal that no more are left.
 */
package uk.brinerix.template.mvp.landingscreen;

import java.util.List;

import uk.brinerix.template.models.dto.LanguagesResponse;
import uk.brinerix.template.mvp.base.BaseView;

public interface LandingScreenView extends BaseView {
    void onLanguages(List<LanguagesResponse.Language> languages);

    void onNoMoreLanguages();
}
