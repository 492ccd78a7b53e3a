/*
 * Callback contract asking the implementer to load another page of data.
 */
package uk.brinerix.template.listeners

interface OnLoadMoreListener {
    fun loadMore()
}
