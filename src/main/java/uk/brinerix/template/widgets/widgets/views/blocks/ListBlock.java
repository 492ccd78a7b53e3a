/*
 * Vertical block that lists a set of Widgets rows through a PlaylistListAdapter. The setters only
 * store the video features view, the four listeners and the margin. setItems reads them all at
 * that moment to build a fresh adapter, so values set later reach the rows only on the next
 * setItems call.
 */
package uk.brinerix.template.widgets.widgets.views.blocks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.databinding.BlockListBinding;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.widgets.widgets.adapters.PlaylistListAdapter;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener;

/**
 * A block showing its playlists one under the other (block_list), each as a carousel or pager.
 * The listeners must be set before setItems.
 */
public class ListBlock extends LinearLayout {

    private final BlockListBinding binding;
    private VideoFeaturesView videoFeaturesView;
    private OnItemClickedListener onItemClickedListener;
    private OnViewAllClickedListener onViewAllClickedListener;
    private OnLoadMoreListener onLoadMoreListener;
    private OnTitleClickedListener onTitleClickedListener;
    /**
     * Zero unless setMarginBetweenItems is called; it is passed to the adapter as is.
     */
    private int marginBetweenItems;

    public ListBlock(Context context) {
        this(context, null);
    }

    public ListBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToParent true adds the inflated block_list to this LinearLayout, whose orientation
        // is already vertical.
        binding = BlockListBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Exposes the inner RecyclerView so callers can reach its adapter or scrolling; it is the same
     * instance across setItems calls.
     */
    public RecyclerView getRv() {
        return binding.playlistsRv;
    }

    public void setItems(ArrayList<Widgets> items) {
        RecyclerView rv = binding.playlistsRv;
        // The layout manager is made only on the first call; later calls reuse it and only swap
        // the adapter.
        if (rv.getLayoutManager() == null) rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // A new adapter is made on each call, holding the items list and the listener values as
        // they stand now; listeners that are still null are passed as null.
        rv.setAdapter(new PlaylistListAdapter(items, videoFeaturesView, onItemClickedListener, onViewAllClickedListener,
                onTitleClickedListener, onLoadMoreListener, marginBetweenItems));
    }

    public void setVideoFeaturesView(VideoFeaturesView videoFeaturesView) {
        this.videoFeaturesView = videoFeaturesView;
    }

    public void setOnItemClickListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    public void setOnViewAllClickListener(OnViewAllClickedListener onViewAllClickedListener) {
        this.onViewAllClickedListener = onViewAllClickedListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setOnTitleClickedListener(OnTitleClickedListener onTitleClickedListener) {
        this.onTitleClickedListener = onTitleClickedListener;
    }

    public void setMarginBetweenItems(int marginBetweenItems) {
        this.marginBetweenItems = marginBetweenItems;
    }
}
