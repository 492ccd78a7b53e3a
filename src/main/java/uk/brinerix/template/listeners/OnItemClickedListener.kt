/*
 * Contract for reporting a clicked item together with its list position.
 */
package uk.brinerix.template.listeners

interface OnItemClickedListener<T> {
    fun onItemClicked(item: T, position: Int)
}
