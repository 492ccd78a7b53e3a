/*
 * Adds no methods; it is an OnItemClickedListener under a second type name.
 */
package uk.brinerix.template.widgets.widgets.interfaces;

public interface OnItemClickedListenerWithDefaults extends OnItemClickedListener {
}
