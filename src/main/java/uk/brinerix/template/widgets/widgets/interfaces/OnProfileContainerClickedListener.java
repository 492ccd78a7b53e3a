/*
 * Single no-argument callback that implementers run for a profile click.
 */
package uk.brinerix.template.widgets.widgets.interfaces;

public interface OnProfileContainerClickedListener {
    void onProfileClicked();
}
