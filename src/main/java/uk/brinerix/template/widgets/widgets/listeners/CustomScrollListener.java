/*
 * Asks for more items when a grid-managed RecyclerView scrolls near its end, and can hide the soft
 * keyboard whenever the scroll state changes. Once loadMore fires, isLoadingMore stays true and
 * blocks further requests until the caller resets it with setIsLoadingMore(false), while
 * setCanLoadMore(false) stops requests altogether.
 */
package uk.brinerix.template.widgets.widgets.listeners;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.widgets.Globals;
import uk.brinerix.template.widgets.widgets.adapters.MultiItemAdapter;

public class CustomScrollListener extends RecyclerView.OnScrollListener {

    public interface OnLoadMoreListener {
        void loadMore();
    }

    /**
     * Default number of grid rows before the end at which loading starts.
     */
    private static final int DEFAULT_ANTICIPATION_SPAN = 1;

    private final OnLoadMoreListener onLoadMoreListener;

    private int loadMoreAnticipationSpan;
    private boolean isLoadingMore;
    private boolean canLoadMore;

    public CustomScrollListener(OnLoadMoreListener onLoadMoreListener, int loadMoreAnticipationSpan) {
        this.onLoadMoreListener = onLoadMoreListener;
        this.loadMoreAnticipationSpan = loadMoreAnticipationSpan;
        this.isLoadingMore = false;
        this.canLoadMore = true;
    }

    public CustomScrollListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
        this.loadMoreAnticipationSpan = DEFAULT_ANTICIPATION_SPAN;
        this.isLoadingMore = false;
        this.canLoadMore = true;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (Globals.hideKeyboardOnScroll) {
            InputMethodManager imm = (InputMethodManager) recyclerView.getRootView().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Runs on every state change, idle included, using the root view's window token.
            imm.hideSoftInputFromWindow(recyclerView.getRootView().getWindowToken(), 0);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // The layout manager is cast to GridLayoutManager, so any other layout manager fails here.
        int lastItemPosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // Triggers once the last visible position reaches itemCount - 1 - spanCount *
        // anticipationSpan, lowered further by itemCount / 5 * 2 for a MultiItemAdapter; with 20
        // items, span count 2 and anticipation 1 the threshold is 17, or 9 for a MultiItemAdapter.
        // Position 0 and NO_POSITION (-1) never trigger.
        if (lastItemPosition > 0 &&
                lastItemPosition >= recyclerView.getAdapter().getItemCount() - 1 -
                        (((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount() * loadMoreAnticipationSpan) -
                        (recyclerView.getAdapter() instanceof MultiItemAdapter ?
                                recyclerView.getAdapter().getItemCount() / 5 * 2 : 0)
                && !isLoadingMore && canLoadMore) {
            // The flag is set before loadMore is called, so scroll events arriving during the
            // request fail the !isLoadingMore check and do not fire a second request.
            isLoadingMore = true;
            onLoadMoreListener.loadMore();
        }
    }

    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    public void setIsLoadingMore(boolean loadingMore) {
        isLoadingMore = loadingMore;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }
}
