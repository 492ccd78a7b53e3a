/*
 * Keeps the menu options as one list under a preferences key. Additions and removals read the
 * list, edit it through the remove helper keyed on option id, and write the whole list back.
 */
package uk.brinerix.template.repositories.local;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uk.brinerix.template.models.dto.Options;

public class OptionsRepositoryImpl extends BaseRepository implements OptionsRepository {

    private static final String OPTIONS_KEY = "MENU_OPTIONS";

    @Override
    public void addAllOptions(List<Options> newOptions) {
        List<Options> options = getAllOptions();
        for (Options option : newOptions) {
            // Removing first keeps ids unique and moves a replaced option to the end: stored 1, 2,
            // 3 plus new 2, 4 gives 1, 3, 2, 4. An id repeated in the input keeps its last copy.
            remove(options, option.getId());
            options.add(option);
        }
        write(OPTIONS_KEY, options);
    }

    @Override
    public void deleteAllOptions() {
        write(OPTIONS_KEY, null);
    }

    @Override
    public List<Options> getAllOptions() {
        List<Options> options = read(OPTIONS_KEY, new TypeToken<List<Options>>() {}.getType());
        return options != null ? options : new ArrayList<>();
    }

    @Override
    public Options getOption(int id) {
        for (Options option : getAllOptions()) {
            // The first option with the id is returned.
            if (option.getId() == id) return option;
        }
        return null;
    }

    @Override
    public void removeOption(int id) {
        List<Options> options = getAllOptions();
        remove(options, id);
        write(OPTIONS_KEY, options);
    }

    private static void remove(List<Options> options, int id) {
        Iterator<Options> iterator = options.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getId() == id) iterator.remove();
        }
    }
}
