package uk.brinerix.template.widgets.widgets.widgetObserver;

import java.util.List;

import uk.brinerix.template.models.dto.Contents;

/**
 * Told by a WidgetSubject when the widget's items change.
 */
public interface WidgetObserver {
    void update(List<Contents> list);
}
