package uk.brinerix.template.repositories.local;

import java.util.List;

import uk.brinerix.template.models.dto.Options;

/**
 * The menu options (screens) of the app menu, as last loaded from the CMS.
 */
public interface OptionsRepository {

    /** An option replaces the stored one with the same id. */
    void addAllOptions(List<Options> options);

    void deleteAllOptions();

    List<Options> getAllOptions();

    /** null when no option has the id. */
    Options getOption(int id);

    void removeOption(int id);
}
