/*
 * A callback given a tab's position and the content list that goes with it.
 */
package uk.brinerix.template.widgets.widgets.interfaces;

import java.util.ArrayList;

import uk.brinerix.template.models.dto.Contents;

public interface OnTabClickListener {
    void onTabClicked(int position, ArrayList<Contents> listItems);
}
