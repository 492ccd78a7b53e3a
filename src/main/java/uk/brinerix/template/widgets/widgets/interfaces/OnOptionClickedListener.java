/*
 * A single callback that receives the string id of a clicked option.
 */
package uk.brinerix.template.widgets.widgets.interfaces;

public interface OnOptionClickedListener {
    void onOptionClicked(String id);
}
