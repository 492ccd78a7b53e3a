/*
 * Shows a playlist's episodes in a RecyclerView, built on AppVideoFeaturesRecyclerViewAdapter,
 * which holds the contents list and the download status handling. The constructor hands the base a
 * new Playlist built from the given one and prepares accessibility IDs for the download status
 * views. Each holder sets up its download status layout once, when it is created. Its bind then
 * fills the episode binding, shows or hides the play button and attaches click handlers that pass
 * the episode list and adapter position to OnEpisodeItemClickListener. When the base class reports
 * a change in a playlist item's state, the affected holder is rebound with the new data.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView;
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemEpisodeBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.DownloadsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesAdapter;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter;

public class EpisodesAdapter extends AppVideoFeaturesRecyclerViewAdapter<Contents, Playlist, EpisodesAdapter.ViewHolder> {

    private OnEpisodeItemClickListener listener;

    private int numOfRows;
    private RecyclerView recyclerView;
    /**
     * Nullable; bind treats null as not entitled.
     */
    private Boolean isEntitled;
    private String scaleType;
    private float ratio;
    private BasePresenter presenter = BasePresenter.getInstance();
    /**
     * Read by every holder as it is created, which happens after the constructor has set it; it
     * may be null.
     */
    private DownloadsAccessibilityIDs downloadsAccessibilityIDs;

    public interface OnEpisodeItemClickListener {
        void onClickEpisodeDetails(List<Contents> seriesSeasonEpisodes, int position);
        void onClickEpisodeDetails(boolean isEntitled, List<Contents> seriesSeasonEpisodes, int position, Contents contents);
        void onPlayEpisodeItemClicked(List<Contents> seriesSeasonEpisodes, int position);
        void onDownloadEpisodeItemClicked(Contents episode);
        void onShareEpisodeItemClicked(Contents episode);
        void loadMoreEpisodes();
    }

    public class ViewHolder extends AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents> {

        private ListItemEpisodeBinding binding;

        public ViewHolder(ListItemEpisodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Uses the details download status handler; a tap on the download control sends the
            // episode at the current adapter position, and is skipped when the holder has none.
            setupDownloadStatusLayout(
                    null,
                    getVideoFeaturesView(),
                    AppVideoFeaturesAdapter.DownloadLayoutStatusConfig.Companion.getDetailsDownloadLayoutStatusHandler(),
                    view -> {
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        listener.onDownloadEpisodeItemClicked(getPlaylistContent().get(getAdapterPosition()));
                    },
                    downloadsAccessibilityIDs
            );
        }

        public void bind(Contents episode) {

            // Captured at bind time; the play, details and share handlers index into this list by
            // the adapter position at the moment of the click.
            List<Contents> episodes = getPlaylistContent();

            binding.setContent(episode);

            binding.setScaleType(scaleType);

            binding.setRatio(ratio);

            binding.setShare(presenter.loadString(App.getInstance().getResources().getString(R.string.share)));

            // The play button shows when the user is entitled or the episode is free to play. For
            // example, a null isEntitled together with a free episode still shows it.
            if ((isEntitled != null && isEntitled) || episode.isFreeToPlay()){
                binding.episodePlayContainerRl.setVisibility(View.VISIBLE);
            } else {
                binding.episodePlayContainerRl.setVisibility(View.GONE);
            }

            binding.episodePlayContainerRl.setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                listener.onPlayEpisodeItemClicked(episodes, getAdapterPosition());
            });

            binding.listItemEpisodeLayout.setOnClickListener(view -> {
                listener.onClickEpisodeDetails(episodes, getAdapterPosition());
            });

            binding.shareIconTv.setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                listener.onShareEpisodeItemClicked(episodes.get(getAdapterPosition()));
            });

            binding.shareIconTv.setContentDescription(presenter.loadString(binding.shareIconTv.getContext().getString(R.string.share_action_title)));

            // Runs after the binding is filled so the download status reflects this episode.
            onBindDownloadStatusLayout(episode);
        }
    }

    public EpisodesAdapter(RecyclerView recyclerView, Playlist contentsList, VideoFeaturesView videoFeaturesView, OnEpisodeItemClickListener listener, Boolean isEntitled, String scaleType, float ratio) {
        // The base class receives a new Playlist built from contentsList, and getPlaylistContent
        // reads from that object.
        super(new Playlist(contentsList), videoFeaturesView, false);

        this.recyclerView = recyclerView;
        this.listener = listener;
        this.isEntitled = true;
        this.scaleType = scaleType;
        this.ratio = ratio;

        // Built from the host's view context; when the result is non-null, its status icon label
        // is set to the loaded "download" text.
        downloadsAccessibilityIDs = DownloadsAccessibilityIDs.Companion.createAccessibilityIDs(videoFeaturesView.getViewContext());
        if(downloadsAccessibilityIDs != null) {
            downloadsAccessibilityIDs.setStatusIcon(presenter.loadString(App.getInstance().getResources().getString(R.string.download)));
        }
    }


    @Override
    public EpisodesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        ListItemEpisodeBinding binding = ListItemEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The holder is built here and handed to the base class, which returns it.
        return super.onCreateViewHolder(parent, viewType, new EpisodesAdapter.ViewHolder(binding));
    }

    @Override
    public void onBindViewHolder(EpisodesAdapter.ViewHolder holder, int itemPosition) {
        // The base binding runs first, then the episode fields are filled in.
        super.onBindViewHolder(holder, itemPosition);
        holder.bind(getPlaylistContent().get(itemPosition));
    }

    @Override
    public void onPlaylistItemDataStateChanged(VideoFeatureView action, EpisodesAdapter.ViewHolder holder, Contents videoData) {
        super.onPlaylistItemDataStateChanged(action, holder, videoData);
        // Rebinding with the changed data refreshes both the episode fields and the download
        // status layout.
        holder.bind(videoData);
    }

    @Override
    public int getItemCount() {
        // The count comes from the base class's playlist, so it tracks any changes made there.
        return getPlaylistContent().size();
    }
}
