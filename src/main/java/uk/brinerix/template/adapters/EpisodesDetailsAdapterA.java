/*
 * Feeds a RecyclerView with the episodes held by the video-features base adapter, binding each
 * row's title, description, resized poster and share label. Row, play and share taps go to the
 * episode listener. The field visibleCount, set by setInitialRows, caps getItemCount. While it is
 * negative, every episode shows, and binding the last row asks the listener for more episodes, so
 * paging only runs when the list is uncapped. The constructor normalises the aspect ratio and row
 * count, so the poster height never divides by zero and the cap never drops below one.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.squareup.picasso.Picasso;

import java.util.List;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemEpisodeDetailsABinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.mvp.details.DetailsPresenter;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter;
import uk.brinerix.template.widgets.utils.ImageUtils;

/**
 * Episode list of template A: poster, title and description, with play and share. Until "view
 * all" it shows only the first rows, extended so the current episode is among them.
 */
public class EpisodesDetailsAdapterA extends AppVideoFeaturesRecyclerViewAdapter<Contents, Playlist, EpisodesDetailsAdapterA.ViewHolder> {

    private final DetailsAccessibilityIDs detailsAccessibilityIDs;
    private final EpisodesAdapter.OnEpisodeItemClickListener listener;
    private final Boolean isEntitled;
    private final String imageResizeType;
    private final float episodeAspectRatio;
    private final int rows;
    private final DetailsPresenter presenter;
    /**
     * Set only by setInitialRows, which stores either -1 (no cap, paging on) or a count of at
     * least rows.
     */
    private int visibleCount = -1;

    public EpisodesDetailsAdapterA(Playlist playlist, VideoFeaturesView videoFeaturesView,
                                   DetailsAccessibilityIDs detailsAccessibilityIDs,
                                   EpisodesAdapter.OnEpisodeItemClickListener listener, Boolean isEntitled,
                                   String imageResizeType, float episodeAspectRatio, int rows,
                                   DetailsPresenter presenter) {
        // The base adapter receives a new Playlist built from the given one, not the caller's
        // object itself; rows are read back through getPlaylistContent.
        super(new Playlist(playlist), videoFeaturesView, false);
        this.detailsAccessibilityIDs = detailsAccessibilityIDs;
        this.listener = listener;
        this.isEntitled = isEntitled;
        this.imageResizeType = imageResizeType;
        // A zero or negative ratio falls back to 16:9, which keeps the poster-height division in
        // bind well defined; a 360 px width then gives a 202 px height.
        this.episodeAspectRatio = episodeAspectRatio <= 0 ? 16f / 9f : episodeAspectRatio;
        // At least one row is always allowed, so the cap stored by setInitialRows is never zero.
        this.rows = Math.max(rows, 1);
        this.presenter = presenter;
    }

    /**
     * With limitToRows only the first rows are shown, as many more as it takes to reach the episode
     * with this id; otherwise every episode.
     */
    public void setInitialRows(boolean limitToRows, int episodeId) {
        List<Contents> episodes = getPlaylistContent();
        if (!limitToRows) {
            visibleCount = -1;
            return;
        }
        int count = rows;
        // Looks for the first episode with this id: at index 7 with rows = 3 the count becomes 8,
        // while at index 1 it stays 3. An id not in the list leaves the count at rows.
        for (int i = 0; i < episodes.size(); i++) {
            if (episodes.get(i).getId() == episodeId) {
                count = Math.max(rows, i + 1);
                break;
            }
        }
        visibleCount = count;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemEpisodeDetailsABinding binding = ListItemEpisodeDetailsABinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return super.onCreateViewHolder(parent, viewType, new ViewHolder(binding));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(getPlaylistContent().get(position));
        // Paging is requested only when uncapped and only when the last loaded episode is bound,
        // so scrolling to the end of the list triggers the next page.
        if (visibleCount < 0 && position == getPlaylistContent().size() - 1) {
            listener.loadMoreEpisodes();
        }
    }

    @Override
    public int getItemCount() {
        int size = getPlaylistContent().size();
        // Math.min keeps the cap within the loaded episodes: a cap of 8 over 5 episodes shows 5.
        return visibleCount < 0 ? size : Math.min(visibleCount, size);
    }

    public class ViewHolder extends AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents> {
        private final ListItemEpisodeDetailsABinding binding;

        public ViewHolder(ListItemEpisodeDetailsABinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Contents episode) {
            binding.episodeTitleTv.setText(episode.getName());
            binding.detailsDescription.setText(episode.getDescription());
            if (detailsAccessibilityIDs != null) {
                binding.episodeTitleTv.setContentDescription(detailsAccessibilityIDs.getEpisodeTitle());
            }
            // The poster is requested at a third of the screen width, with its height derived from
            // the aspect ratio.
            int width = binding.posterImage.getResources().getDisplayMetrics().widthPixels / 3;
            String imageUrl = episode.getImage() != null ? episode.getImage().getImageUrl() : null;
            Picasso.get()
                    .load(ImageUtils.getResizeImageUrl(imageUrl == null || imageUrl.isEmpty() ? "not empty" : imageUrl,
                            width, (int) (width / episodeAspectRatio), imageResizeType))
                    .placeholder(R.drawable.placeholder_featured)
                    .into(binding.posterImage);
            // The share label is the localized share title passed through the presenter's
            // loadString.
            binding.shareIconTv.setText(presenter.loadString(binding.getRoot().getContext().getString(R.string.share_action_title)));

            binding.getRoot().setOnClickListener(v -> {
                // The position is read at tap time so the row reports where it is now; a negative
                // position is ignored. The share tap, by contrast, uses the episode captured when
                // the row was bound.
                if (getAdapterPosition() >= 0) {
                    listener.onClickEpisodeDetails(false, getPlaylistContent(), getAdapterPosition(), getPlaylistContent().get(getAdapterPosition()));
                }
            });
            binding.episodePlayContainerRl.setOnClickListener(v -> {
                if (getAdapterPosition() >= 0) {
                    listener.onPlayEpisodeItemClicked(getPlaylistContent(), getAdapterPosition());
                }
            });
            binding.shareIconTv.setOnClickListener(v -> listener.onShareEpisodeItemClicked(episode));
        }
    }
}
