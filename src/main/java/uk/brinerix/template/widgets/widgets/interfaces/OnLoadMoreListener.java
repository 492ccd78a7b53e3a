package uk.brinerix.template.widgets.widgets.interfaces;

import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

/**
 * A widget asks for the next page of its playlist. Listeners implement either method: loadMore
 * hands the request on to onLoadMorePressed, which does nothing by default.
 */
public interface OnLoadMoreListener {
    default void loadMore(BasicWidget widget, String playlistId, String nextPageUrl) {
        onLoadMorePressed(widget, playlistId, nextPageUrl);
    }

    default void onLoadMorePressed(BasicWidget widget, String url, String params) {
    }
}
