/*
 * A callback given a playlist's id and title, plus its Widgets object, for view all.
 */
package uk.brinerix.template.widgets.widgets.interfaces;

import uk.brinerix.template.models.dto.Widgets;

public interface OnViewAllClickedListener {
    void onViewAllClickedClicked(String playlistId, String playlistTitle, Widgets widget);
}
