package uk.brinerix.template.widgets.widgets.interfaces;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

/**
 * A widget reports which of its items was clicked: the widget, its playlist id and the item's
 * position and contents.
 */
public interface OnItemClickedListener {
    void onItemClicked(BasicWidget widget, String id, int position, Contents clickedItem);
}
