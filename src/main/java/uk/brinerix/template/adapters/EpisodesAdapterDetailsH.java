/*
 * Shows the episodes held by the video-features base class, which is built from a new Playlist
 * made from the one passed in, and keeps one selected position. A tap or selectItemById moves the
 * selection, redraws the old and new rows and asks the listener to show details. Binding the last
 * row asks the listener for more, and addItems appends the next page to the same playlist data.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import uk.brinerix.multiplayerview.data.models.PlaylistData;
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.databinding.ListItemEpisodeDetailsHBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.mvp.details.DetailsPresenter;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter;

/**
 * Horizontal row of episode numbers of template H; the selected episode is marked, and a tap shows
 * that episode's details.
 */
public class EpisodesAdapterDetailsH extends AppVideoFeaturesRecyclerViewAdapter<Contents, Playlist, EpisodesAdapterDetailsH.ViewHolder> {

    private final EpisodesAdapter.OnEpisodeItemClickListener listener;
    private final DetailsAccessibilityIDs detailsAccessibilityIDs;
    private final DetailsPresenter presenter;
    /**
     * Position of the marked episode; -1 means none. onBindViewHolder compares each position
     * against it.
     */
    private int selectedItem = -1;

    public EpisodesAdapterDetailsH(Playlist playlist,
                                   VideoFeaturesView videoFeaturesView,
                                   EpisodesAdapter.OnEpisodeItemClickListener listener,
                                   DetailsAccessibilityIDs detailsAccessibilityIDs,
                                   DetailsPresenter presenter) {
        super(new Playlist(playlist), videoFeaturesView, false);
        this.listener = listener;
        this.detailsAccessibilityIDs = detailsAccessibilityIDs;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemEpisodeDetailsHBinding binding = ListItemEpisodeDetailsHBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The holder goes through the base class's three-argument overload, and that call's result
        // is what the RecyclerView receives.
        return super.onCreateViewHolder(parent, viewType, new ViewHolder(binding));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        List<Contents> episodes = getPlaylistContent();
        holder.bind(episodes.get(position), position == selectedItem);
        // Binding the last episode asks for the next page.
        if (position == episodes.size() - 1) {
            listener.loadMoreEpisodes();
        }
    }

    @Override
    public int getItemCount() {
        return getPlaylistContent().size();
    }

    public List<Contents> getAllItems() {
        return getPlaylistContent();
    }

    public void addItems(List<Contents> contentsList) {
        // New contents are wrapped by createPlaylistData and appended to the base class's playlist
        // data, and then the whole list is redrawn.
        getPlaylistData().addAll(PlaylistData.Companion.createPlaylistData(contentsList));
        notifyDataSetChanged();
    }

    /** Marks the episode at this position, without showing its details. */
    public void setSelectedItem(int selectedItem) {
        // Nothing is notified here, so the mark shows only on rows bound after this call.
        this.selectedItem = selectedItem;
    }

    /**
     * Selects the episode with this id, or the first one when the id is not in the list, and shows
     * its details.
     */
    public void selectItemById(int contentId) {
        List<Contents> episodes = getPlaylistContent();
        // Starting at 0 makes an unmatched id fall back to the first episode: with ids 10, 11 and
        // 12, id 12 gives position 2 and id 99 gives 0.
        int position = 0;
        for (int i = 0; i < episodes.size(); i++) {
            if (episodes.get(i).getId() == contentId) {
                position = i;
                break;
            }
        }
        // This check fails only for an empty list, where the fallback 0 is not a valid index.
        if (position < episodes.size()) {
            int previous = selectedItem;
            selectedItem = position;
            // Only a real previous selection is redrawn, since -1 is not a row; then the new row
            // is redrawn as marked.
            if (previous >= 0) notifyItemChanged(previous);
            notifyItemChanged(position);
            listener.onClickEpisodeDetails(false, episodes, position, episodes.get(position));
        }
    }

    public class ViewHolder extends AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents> {
        private final ListItemEpisodeDetailsHBinding binding;

        public ViewHolder(ListItemEpisodeDetailsHBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Contents episode, boolean selected) {
            binding.setAccessibilityIDs(detailsAccessibilityIDs);
            binding.episodeNumberTv.setText(String.valueOf(episode.getEpisodeNumber()));
            binding.episodeNumberTv.setSelected(selected);
            binding.getRoot().setOnClickListener(v -> {
                // The position is read at click time and checked against the current list, so a
                // stale or removed holder does nothing. The id lookup then reselects by content.
                if (getAdapterPosition() >= 0 && getAdapterPosition() < getPlaylistContent().size()) {
                    selectItemById(getPlaylistContent().get(getAdapterPosition()).getId());
                }
            });
        }
    }
}
