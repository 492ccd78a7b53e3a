/*
 * Shows a season's episodes as a short vertical list of at most numberOfRows rows, starting just
 * after the selected episode. Two lists are kept: the base adapter's playlist, whose size sets the
 * row count, and fullPlaylist, which holds every loaded episode. Rows are bound from the full list
 * at selectedItem + position + 1. Selection calls rebuild or shift that window. Row clicks and
 * download taps map a row back to the full list with the same offset. Binding near the end of the
 * full list asks the listener for more episodes, which arrive through addItems or
 * addItemsToVisible.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.multiplayerview.data.models.PlaylistData;
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView;
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemEpisodeDetailsFBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.DownloadsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesAdapter;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter;
import uk.brinerix.template.widgets.utils.DimensionUtils;

public class EpisodesAdapterDetailsF extends AppVideoFeaturesRecyclerViewAdapter<Contents, Playlist, EpisodesAdapterDetailsF.ViewHolder> {

    private BasePresenter presenter = BasePresenter.getInstance();

    private Boolean isEntitled;
    private String scaleType;
    private float ratio;

    /**
     * Every loaded episode. This is a separate Playlist object from the one given to the base
     * class, so addItems grows only this list and leaves the row count unchanged.
     */
    private Playlist fullPlaylist;

    private int numberOfRows;

    /**
     * Index in the full list of the selected episode; -1 makes rows start at full index 0.
     */
    private int selectedItem = -1;

    private EpisodesAdapter.OnEpisodeItemClickListener listener;
    private Boolean isDownload;
    private boolean isFromViewAll;
    private DetailsAccessibilityIDs detailsAccessibilityIDs;
    private DownloadsAccessibilityIDs downloadsAccessibilityIDs;

    public EpisodesAdapterDetailsF(Playlist playlist,
                                   VideoFeaturesView videoFeaturesView,
                                   DetailsAccessibilityIDs detailsAccessibilityIDs,
                                   EpisodesAdapter.OnEpisodeItemClickListener listener,
                                   Boolean isEntitled,
                                   String scaleType,
                                   float ratio,
                                   int numberOfRows) {

        // The base class gets its own Playlist built from the argument. That list is the visible
        // window counted by getItemCount, while fullPlaylist below is built separately.
        super(new Playlist(playlist),
                videoFeaturesView,
                false);

        this.listener = listener;
        this.isEntitled = isEntitled;
        this.scaleType = scaleType;
        this.ratio = ratio;
        this.fullPlaylist = new Playlist(playlist);
        // Keeps at least one row, so the window sizes and the load-more index below never use zero
        // or negative rows.
        this.numberOfRows = Math.max(numberOfRows, 1);
        this.isDownload = false;

        this.detailsAccessibilityIDs = detailsAccessibilityIDs;
        this.downloadsAccessibilityIDs = DownloadsAccessibilityIDs.Companion.createAccessibilityIDs(videoFeaturesView.getViewContext());
    }

    public EpisodesAdapterDetailsF(Playlist playlist,
                                   VideoFeaturesView videoFeaturesView,
                                   DetailsAccessibilityIDs detailsAccessibilityIDs,
                                   EpisodesAdapter.OnEpisodeItemClickListener listener,
                                   Boolean isEntitled,
                                   String scaleType,
                                   float ratio,
                                   int numberOfRows,
                                   Boolean isDownload,
                                   RecyclerView expandedList) {

        super(new Playlist(playlist),
                videoFeaturesView,
                false);

        this.listener = listener;
        this.isEntitled = isEntitled;
        this.scaleType = scaleType;
        this.ratio = ratio;
        this.fullPlaylist = new Playlist(playlist);
        this.numberOfRows = Math.max(numberOfRows, 1);
        this.isDownload = isDownload;
        // Only this constructor sets isFromViewAll and takes isDownload from the caller; the first
        // one leaves both false.
        this.isFromViewAll = true;

        this.detailsAccessibilityIDs = detailsAccessibilityIDs;
        this.downloadsAccessibilityIDs = DownloadsAccessibilityIDs.Companion.createAccessibilityIDs(videoFeaturesView.getViewContext());

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemEpisodeDetailsFBinding binding = ListItemEpisodeDetailsFBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return super.onCreateViewHolder(parent, viewType, new EpisodesAdapterDetailsF.ViewHolder(binding));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Rows sit one past the selection, and the index is clamped to the last episode, so rows
        // past the end repeat it. Example: selectedItem 4 and position 2 give full index 7.
        int indexToShow = selectedItem + position + 1;
        indexToShow = Math.min(indexToShow, getFullPlaylistContent().size() - 1);
        int lastIndex = getFullPlaylistContent().size() - 1;
        holder.bind(getFullPlaylistContent().get(indexToShow));

        // Loading is triggered when the bound index reaches the start of the last full window.
        // With 10 episodes and 3 rows, lastIndex is 9, so binding index 7 asks for more.
        if (indexToShow == lastIndex - (numberOfRows - 1)) {
            listener.loadMoreEpisodes();
        }
    }

    @Override
    public void onPlaylistItemDataStateChanged(VideoFeatureView videoFeatureView, ViewHolder holder, Contents playlistContent) {
        super.onPlaylistItemDataStateChanged(videoFeatureView, holder, playlistContent);

        // Rebinds after the base class handles the change, so the row reflects the new state of
        // that episode.
        holder.bind(playlistContent);
    }

    @Override
    public int getItemCount() {
        // Counts the visible window, not the full list.
        return getPlaylistContent().size();
    }

    public void addItems(List<Contents> contentsList) {
        // New episodes are not counted as rows until setSelectedItem rebuilds the window.
        fullPlaylist.addAll(PlaylistData.Companion.createPlaylistData(contentsList));
    }

    public boolean isSameSeason(Contents content) {
        // Compares with the first loaded episode, ignoring case. An empty full list, a null first
        // season id or a null content is caught and gives false.
        try {
            return getFullPlaylistContent().get(0).getSeasonId().equalsIgnoreCase(content.getSeasonId());
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            return false;
        }
    }

    public void addItemsToVisible(List<Contents> contentsList) {
        // Both lists grow, so the row count grows together with the full list.
        getPlaylistContent().addAll(contentsList);
        getFullPlaylistContent().addAll(contentsList);
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(int selectedItem) {
        // The visible window is cleared and rebuilt from the full list; the adapter is not
        // notified here.
        List<Contents> contentsList = getPlaylistContent();
        contentsList.clear();

        List<Contents> full = getFullPlaylistContent();

        // A list no longer than numberOfRows is shown whole, from index 0, so the selection is
        // stored as -1.
        if (numberOfRows < full.size()) {
            // Moves the selection back so a full window fits. Example: 10 episodes, 3 rows,
            // selection 8: 3 + 8 >= 10, so the selection becomes 6 and rows show indexes 7, 8 and
            // 9.
            if (numberOfRows + selectedItem >= full.size()) {
                selectedItem = full.size() - numberOfRows - 1;
            }

            // Fills the window from selectedItem + i and stops at the last full index or at -1.
            // These entries only size the window, because binding reads the full list at an
            // offset. With selection 6 this adds 6, 7 and 8, so there are three rows.
            for (int i = 0; i < numberOfRows; i++) {
                int index = selectedItem + i;
                if (index < full.size() - 1 && index != -1) {
                    contentsList.add(full.get(index));
                } else {
                    break;
                }
            }

        } else {
            contentsList.addAll(full);
            selectedItem = -1;
        }

        // The branches above change the parameter, not the field, so this line stores the clamped
        // or reset value.
        this.selectedItem = selectedItem;
    }

    public void selectItemById(int contentId) {
        // The id is searched in the full list, and the selection uses its index there. If the id
        // is not found, the selection falls back to 0.
        for (Contents c : getFullPlaylistContent()) {
            if (c.getId() == contentId) {
                setSelectedItem(getFullPlaylistContent().indexOf(c));
                return;
            }
        }

        setSelectedItem(0);
    }

    public void selectItem(int visiblePosition) {
        List<Contents> full = getFullPlaylistContent();
        // Tells the listener the episode at this full-list index. An out-of-range position skips
        // the call, but a non-negative one still moves the selection below.
        if (visiblePosition >= 0 && visiblePosition < full.size()) {
            listener.onClickEpisodeDetails(false, full, visiblePosition, full.get(visiblePosition));
        }


        if (visiblePosition >= 0) {
            // Uses the same clamp as setSelectedItem, floored at -1. With 10 episodes, 3 rows and
            // position 8 the selection is 6; with 2 episodes and 3 rows it is -1. The visible
            // window is not rebuilt here.
            if (visiblePosition + numberOfRows >= full.size()) {
                selectedItem = Math.max(full.size() - numberOfRows - 1, -1);
            } else {
                selectedItem = visiblePosition;
            }
        }
    }


    public List<Contents> getFullPlaylistContent() {
        // When either part is null, a fresh empty list is returned, so anything added to it is
        // lost.
        return fullPlaylist != null && fullPlaylist.getContents() != null ? fullPlaylist.getContents() : new ArrayList<>();
    }

    public void setFullPlaylistContent(List<Contents> contentsList) {
        if(fullPlaylist != null) {
            // With no fullPlaylist this does nothing.
            fullPlaylist.setContents(contentsList);
        }
    }

    public class ViewHolder extends AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents> {
        private ListItemEpisodeDetailsFBinding binding;

        public ViewHolder(ListItemEpisodeDetailsFBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            ImageView imageView = binding.posterImage;
            // Once the poster is measured, its width is set from its height at 16:9. Example: a
            // height of 90 gives a width of 160.
            DimensionUtils.getViewDimensions(imageView, (width, height) -> {
                ViewGroup.LayoutParams lpImage = binding.posterImage.getLayoutParams();
                lpImage.width = Math.round(height * (16f / 9f));

                imageView.setLayoutParams(lpImage);
            });

            if (isDownload) {
                DimensionUtils.getScreenDimensions((width, height) -> {
                    // In download mode the row height is a share of the screen height. Example: a
                    // 2000 px screen on a phone gives 190 px.
                    float factor = App.isTablet ? .120f : .095f;

                    int itemHeight = Math.round(height * factor);

                    binding.listItemContainer.getLayoutParams().height = itemHeight;
                });
            }

            setupDownloadStatusLayout(
                    binding.downloadStatusLayout,
                    getVideoFeaturesView(),
                    AppVideoFeaturesAdapter.DownloadLayoutStatusConfig.Companion.getDetailsDownloadLayoutStatusHandler(),
                    view -> {
                        if (listener != null) {
                            // Uses the same row-to-full-list offset as row clicks to find the
                            // episode to download.
                            listener.onDownloadEpisodeItemClicked(getFullPlaylistContent().get(getAdapterPosition() + selectedItem + 1));
                        }
                    },
                    downloadsAccessibilityIDs
            );

            ViewGroup videoDownLoadSpinner = getDownloadStatusLayout();
            if (videoDownLoadSpinner != null) {
                // The download status layout is shown only in download mode.
                videoDownLoadSpinner.setVisibility(isDownload ? View.VISIBLE : View.GONE);
            }
        }

        public void bind(Contents episodeProgram) {
            binding.setContent(episodeProgram);
            binding.setScaleType(scaleType);
            binding.setRatio(ratio);
            binding.setPresenter(presenter);
            binding.setShare(presenter.loadString(App.getInstance().getResources().getString(R.string.share)));
            binding.setIsFromViewAll(isFromViewAll);
            binding.setAccessibilityIDs(detailsAccessibilityIDs);
            // The click handler is set again on every bind and reads the adapter position at click
            // time.
            binding.getRoot().setOnClickListener((View v) -> {
                if (isDownload) {
                    return;
                }

                // Example: row 1 with selectedItem 4 opens full index 6.
                int contentIndex = getAdapterPosition() + selectedItem + 1;
                // Indexes past the end of the full list are ignored.
                if (contentIndex >= getFullPlaylistContent().size()) {
                    return;
                }

                listener.onClickEpisodeDetails(false, getFullPlaylistContent(), contentIndex,
                        getFullPlaylistContent().get(contentIndex));
            });

            if (isDownload) {
                // Download status is bound only in download mode, which matches the layout's
                // visibility set in the constructor.
                onBindDownloadStatusLayout(episodeProgram);
            }
        }
    }

}
