package uk.brinerix.template.widgets.widgets.interfaces;

import kotlin.jvm.functions.Function1;

/**
 * A menu option was chosen. The listener answers through updateSideMenuCallback whether the menu
 * may move its selection to it.
 */
public interface OnMenuOptionClickedListener {
    void onMenuOptionClicked(Object option, int position, Function1<Boolean, Void> updateSideMenuCallback,
                             boolean fromOrientationChange, boolean configurationChanged);
}
