package uk.brinerix.template.widgets.widgets.widgetObserver;

import java.util.List;

import uk.brinerix.template.models.dto.Contents;

/**
 * A widget whose item changes are passed to the observers attached to it.
 */
public interface WidgetSubject {
    void attach(WidgetObserver widgetObserver);

    void notifyWidgetObservers(List<Contents> updatedItemList);
}
