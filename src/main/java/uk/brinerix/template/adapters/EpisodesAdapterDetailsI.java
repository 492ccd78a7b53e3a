/*
 * Binds a caller-owned list of episodes and marks the row whose id matches selectedId. Taps on the
 * row, the play area and the share area go to the listener, and binding the last row requests the
 * next page.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uk.brinerix.template.databinding.ListItemEpisodeBinding;
import uk.brinerix.template.models.dto.Contents;

/**
 * Plain vertical episode list of the raw season contents, without layout styling: a tap shows the
 * episode's details, the play and share icons act on it.
 */
public class EpisodesAdapterDetailsI extends RecyclerView.Adapter<EpisodesAdapterDetailsI.ViewHolder> {

    private final List<Contents> episodes;
    private final EpisodesAdapter.OnEpisodeItemClickListener listener;
    /**
     * Selection is by id, not position, so it holds when rows shift. The value -1 selects nothing
     * unless an episode has that id.
     */
    private int selectedId = -1;

    public EpisodesAdapterDetailsI(List<Contents> episodes, EpisodesAdapter.OnEpisodeItemClickListener listener) {
        this.episodes = episodes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Contents episode = episodes.get(position);
        holder.binding.setContent(episode);
        holder.binding.executePendingBindings();
        holder.itemView.setSelected(episode.getId() == selectedId);
        // Row and play taps read the holder's position at click time, while share uses the episode
        // captured at bind. The same list object is passed to the listener, so it sees pages
        // appended later.
        holder.binding.getRoot().setOnClickListener(v -> listener.onClickEpisodeDetails(episodes, holder.getAdapterPosition()));
        holder.binding.episodePlayContainerRl.setOnClickListener(v -> listener.onPlayEpisodeItemClicked(episodes, holder.getAdapterPosition()));
        holder.binding.shareContainerRl.setOnClickListener(v -> listener.onShareEpisodeItemClicked(episode));
        // This fires on every bind of the last row, including the rebind after selectItemById's
        // full refresh.
        if (position == episodes.size() - 1) {
            listener.loadMoreEpisodes();
        }
    }

    /** Marks the episode with this id as the selected row. */
    public void selectItemById(int id) {
        // A full refresh is used because the previous row's position is not kept.
        selectedId = id;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemEpisodeBinding binding;

        ViewHolder(ListItemEpisodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
