/*
 * Shows one Widgets playlist at a time. setItems copies the list, builds the playlist names and
 * hands them to showSelector. showPlaylist then draws the chosen entry into widget_container
 * through a one-row PlaylistListAdapter bound by hand. Both steps are protected, so a subclass can
 * swap the selector and keep the drawing. The listeners and the video features view are read each
 * time showPlaylist runs, so they should be set before setItems.
 */
package uk.brinerix.template.widgets.widgets.views.blocks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.BlockSpinnerBinding;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.widgets.widgets.adapters.PlaylistListAdapter;
import uk.brinerix.template.widgets.widgets.adapters.holders.GridCarouselViewHolder;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener;

/**
 * A block showing one of its playlists at a time (block_spinner): a spinner names the playlists
 * and the chosen one is drawn as a grid carousel in widget_container. The listeners must be set
 * before setItems.
 */
public class SpinnerBlock extends LinearLayout {

    protected final BlockSpinnerBinding binding;
    /**
     * A private copy of the last list given to setItems, so later changes to the caller's list do
     * not shift the selector's indices.
     */
    protected final ArrayList<Widgets> items = new ArrayList<>();
    private VideoFeaturesView videoFeaturesView;
    private OnItemClickedListener onItemClickedListener;
    private OnViewAllClickedListener onViewAllClickedListener;
    private OnLoadMoreListener onLoadMoreListener;

    public SpinnerBlock(Context context) {
        this(context, null);
    }

    public SpinnerBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = BlockSpinnerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setItems(ArrayList<Widgets> items) {
        setItems(0, items);
    }

    /** Shows the playlists, starting with the one at defaultBlockIndex (the first when out of range). */
    public void setItems(int defaultBlockIndex, ArrayList<Widgets> items) {
        this.items.clear();
        this.items.addAll(items);
        List<String> names = new ArrayList<>();
        for (Widgets widget : items) {
            // A widget without a playlist still gets an empty name, which keeps names and items at
            // the same indices.
            names.add(widget.getPlaylist() != null ? widget.getPlaylist().getName() : "");
        }
        // With three items, an index of 5 or -1 falls back to 0, while 2 is kept.
        int selected = defaultBlockIndex >= 0 && defaultBlockIndex < items.size() ? defaultBlockIndex : 0;
        showSelector(names, selected);
        showPlaylist(selected);
    }

    /** The spinner of the playlist names; choosing one shows that playlist. */
    protected void showSelector(List<String> names, int selected) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);
        binding.spinner.setSelection(selected, false);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position is the index into items, since the names were built in that
                // order.
                showPlaylist(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** Draws the playlist at index in widget_container, bound as the playlist list binds its rows. */
    protected void showPlaylist(int index) {
        // The container is cleared first, so a bad index leaves it empty instead of showing the
        // previous playlist.
        binding.widgetContainer.removeAllViews();
        if (index < 0 || index >= items.size()) return;
        // The row is inflated without attaching and then added, so it takes the container's layout
        // params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_playlist_rv, binding.widgetContainer, false);
        binding.widgetContainer.addView(view);
        // A one-item list makes position 0 the playlist. No title listener and a zero margin are
        // passed.
        PlaylistListAdapter adapter = new PlaylistListAdapter(new ArrayList<>(Collections.singletonList(items.get(index))),
                videoFeaturesView, onItemClickedListener, onViewAllClickedListener, null, onLoadMoreListener, 0);
        // Binds directly, without a RecyclerView; a new view, holder and adapter are made on every
        // selection.
        adapter.onBindViewHolder(new GridCarouselViewHolder(view, null), 0);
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
}
