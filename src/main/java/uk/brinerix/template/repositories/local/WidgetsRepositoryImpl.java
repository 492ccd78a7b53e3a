/*
 * Hands widgets between screens through a static map keyed by widget id, so every instance sees
 * the same entries. Each operation changes the map under its lock and then calls the optional
 * response outside the lock.
 */
package uk.brinerix.template.repositories.local;

import java.util.HashMap;
import java.util.Map;

import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.repositories.repositoryResponses.WidgetsRepositoryResponse;

/**
 * Keeps the handed-over widgets in memory for the life of the process; answers come at once on
 * the calling thread.
 */
public class WidgetsRepositoryImpl extends BaseRepository implements WidgetsRepository {

    private static final Map<Long, Widgets> widgets = new HashMap<>();

    @Override
    public void addWidget(Widgets widget, WidgetsRepositoryResponse widgetsRepositoryResponse) {
        synchronized (widgets) {
            // A widget whose id is already present replaces the earlier one.
            widgets.put(widget.getId(), widget);
        }
        if (widgetsRepositoryResponse != null) widgetsRepositoryResponse.onAddWidget(widget.getId());
    }

    @Override
    public void getAndRemove(long id, WidgetsRepositoryResponse widgetsRepositoryResponse) {
        Widgets widget;
        synchronized (widgets) {
            // Taking the widget out means a second call with the same id gets null and 0.
            widget = widgets.remove(id);
        }
        if (widgetsRepositoryResponse != null) widgetsRepositoryResponse.onGetAndRemove(widget, widget != null ? 1 : 0);
    }

    @Override
    public void deleteAllWidgets(WidgetsRepositoryResponse widgetsRepositoryResponse) {
        int count;
        synchronized (widgets) {
            // The count is taken under the same lock as the clear, so it matches exactly what was
            // removed.
            count = widgets.size();
            widgets.clear();
        }
        if (widgetsRepositoryResponse != null) widgetsRepositoryResponse.onDeleteAllWidgets(count);
    }
}
