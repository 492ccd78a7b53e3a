/*
 * One callback that hands an implementer a list of Contents for the selected playlist.
 */
package uk.brinerix.template.widgets.widgets.widgetObserver;

import java.util.List;

import uk.brinerix.template.models.dto.Contents;

public interface WidgetObserverAdapter {
    void updateSelectedPlaylist(List<Contents> data);
}
