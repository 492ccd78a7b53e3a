/*
 * A callback given a title's id and text along with its Widgets object.
 */
package uk.brinerix.template.widgets.widgets.interfaces;

import uk.brinerix.template.models.dto.Widgets;

public interface OnTitleClickedListener {
    void onTitleClicked(String id, String title, Widgets widget);
}
