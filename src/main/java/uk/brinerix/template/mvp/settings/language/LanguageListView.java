/*
 * Language screen callbacks: the available languages, an empty state, and confirmation that the
 * chosen language was updated.
 */
package uk.brinerix.template.mvp.settings.language;

import java.util.List;

import uk.brinerix.template.models.dto.LanguagesResponse;
import uk.brinerix.template.mvp.base.BaseView;

public interface LanguageListView extends BaseView {
    void displayLanguages(List<LanguagesResponse.Language> languages);

    void displayNoLanguages();

    void onLanguageUpdated();
}
