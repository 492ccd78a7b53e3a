/*
 * Shows a season's episodes as a grid of equal cards, with one card outlined as selected. When a
 * holder is created, card width and height are worked out from the real screen width, column
 * count, spacing and aspect ratio. They are stored in shared fields and reused in bind to request
 * a resized image through Picasso. The adapter's own playlist holds every episode, so positions
 * map straight to episodes. selectedItem is a plain position, and binding the last card asks the
 * listener for more episodes.
 */
package uk.brinerix.template.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import uk.brinerix.multiplayerview.data.models.PlaylistData;
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView;
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemEpisodeDetailsGBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter;
import uk.brinerix.template.widgets.utils.ImageUtils;

public class EpisodesAdapterDetailsG extends AppVideoFeaturesRecyclerViewAdapter<Contents, Playlist, EpisodesAdapterDetailsG.ViewHolder> {

    private BasePresenter presenter = BasePresenter.getInstance();

    private Boolean isEntitled;
    private String scaleType;
    private float ratio;

    private float numberOfColumns;
    private int horizontalSpacing;
    private int verticalSpacing;

    /**
     * Position of the outlined card; -1 matches no position, so no card is outlined.
     */
    private int selectedItem = -1;

    private EpisodesAdapter.OnEpisodeItemClickListener listener;
    /**
     * Set in onCreateViewHolder and read by every holder's bind to size the image request.
     */
    private int itemHeight;
    private int itemWidth;
    private boolean isInsideTitle;
    private boolean showTitle;
    private DetailsAccessibilityIDs detailsAccessibilityIDs;

    public EpisodesAdapterDetailsG(Playlist playlist,
                                   VideoFeaturesView videoFeaturesView,
                                   EpisodesAdapter.OnEpisodeItemClickListener listener,
                                   Boolean isEntitled,
                                   String scaleType,
                                   float ratio,
                                   float numberOfColumns,
                                   int horizontalSpacing,
                                   int verticalSpacing,
                                   boolean isInsideTitle,
                                   boolean showTitle,
                                   DetailsAccessibilityIDs detailsAccessibilityIDs) {

        super(new Playlist(playlist),
                videoFeaturesView,
                false);

        this.listener = listener;
        this.isEntitled = isEntitled;
        this.scaleType = scaleType;
        this.ratio = ratio;
        // Keeps at least one column for the width division below.
        this.numberOfColumns = Math.max(numberOfColumns, 1);
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.isInsideTitle = isInsideTitle;
        this.showTitle = showTitle;

        this.detailsAccessibilityIDs = detailsAccessibilityIDs;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemEpisodeDetailsGBinding binding = ListItemEpisodeDetailsGBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        DisplayMetrics dm = new DisplayMetrics();
        Context context = parent.getContext();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics reports the full display size, including system bar areas.
        windowManager.getDefaultDisplay().getRealMetrics(dm);

        int screenWidth = dm.widthPixels;
        if (App.isPhone) {
            // Phone example: a 1080 px screen, 2 columns, spacing 10 and ratio 1.5 give width 530
            // and height 353.
            itemWidth = (int) (screenWidth / numberOfColumns) - horizontalSpacing;
            itemHeight = (int) (itemWidth / ratio);

            ((RecyclerView.LayoutParams) binding.root.getLayoutParams()).setMargins(0, 0, horizontalSpacing * 3, verticalSpacing * 2);
        } else {
            // Tablet cards are wider by three horizontal spacings and shorter by six vertical
            // ones. Example: 1600 px, 4 columns, spacing 10 and ratio 1.5 give width 430 and
            // height 226.
            itemWidth = (int) (screenWidth / numberOfColumns) + horizontalSpacing * 3;
            itemHeight = (int)(itemWidth / ratio) - verticalSpacing * 6;

            ((RecyclerView.LayoutParams) binding.root.getLayoutParams()).setMargins(0, 0, horizontalSpacing * 3, verticalSpacing * 3 + verticalSpacing / 2);
        }

        // The image and its border container share one size, so the border matches the image.
        binding.image.getLayoutParams().width = itemWidth;
        binding.image.getLayoutParams().height = itemHeight;

        binding.borderBgContainer.getLayoutParams().width = itemWidth;
        binding.borderBgContainer.getLayoutParams().height = itemHeight;
        return super.onCreateViewHolder(parent, viewType, new EpisodesAdapterDetailsG.ViewHolder(binding));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        List<Contents> episodePlaylist = getPlaylistContent();
        holder.bind(episodePlaylist.get(position));

        // The outline depends on position at bind time, so a new selection shows only when cards
        // are rebound.
        holder.binding.borderBgContainer.setBackground(selectedItem == position ? holder.itemView.getContext().getDrawable(R.drawable.episode_g_selected)
                : holder.itemView.getContext().getDrawable(R.drawable.episode_g_unselected));
        // Binding the last card requests more episodes.
        if(position == episodePlaylist.size() -1) {
            listener.loadMoreEpisodes();
        }
    }

    @Override
    public int getItemCount() {
        return getPlaylistContent().size();
    }

    public void addItems(List<Contents> contentsList) {
        // Appends and redraws the whole grid.
        getPlaylistData().addAll(PlaylistData.Companion.createPlaylistData(contentsList));
        notifyDataSetChanged();
    }

    public List<Contents> getAllItems() {
        return getPlaylistContent();
    }

    public void setAllItems(List<Contents> contentsList) {
        // Appends like addItems but without notifyDataSetChanged, so new cards appear on the next
        // refresh.
        getPlaylistData().addAll(PlaylistData.Companion.createPlaylistData(contentsList));
    }

    public void addItemsToVisible(List<Contents> contentsList) {
    }

    public void setSelectedItem(int selectedItem) {
        // Stores the position only; nothing is redrawn.
        this.selectedItem = selectedItem;
    }

    public void selectItemById(int contentId) {
        // Counts positions alongside the for-each loop, so i is the matching card's position.
        int i = 0;
        for (Contents c : getPlaylistContent()) {
            if (c.getId() == contentId) {
                selectItem(i);
                return;
            }
            i++;
        }

        // If the id is not found, it falls back to the first card, which also notifies the
        // listener when the list is not empty.
        selectItem(0);
    }

    public void selectItem(int visiblePosition) {
        List<Contents> full = getPlaylistContent();
        // The listener is called only for a position inside the playlist.
        if (visiblePosition >= 0 && visiblePosition < full.size()) {
            listener.onClickEpisodeDetails(false, full, visiblePosition, full.get(visiblePosition));
        }

        if (visiblePosition >= 0) {
            // Stores the selection without notifying, so the outline moves on the next bind.
            selectedItem = visiblePosition;
        }
    }

    @Override
    public void onPlaylistItemDataStateChanged(VideoFeatureView videoFeatureView, ViewHolder holder, Contents playlistContent) {
        super.onPlaylistItemDataStateChanged(videoFeatureView, holder, playlistContent);

        // Rebinds after the base class handles the change, so the card shows the new state.
        holder.bind(playlistContent);
    }

    public class ViewHolder extends AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents> {
        private ListItemEpisodeDetailsGBinding binding;

        public ViewHolder(ListItemEpisodeDetailsGBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Contents episodeProgram) {
            binding.setContents(episodeProgram);
            binding.setIsInsideTitle(isInsideTitle);
            binding.setAccessibilityIDs(detailsAccessibilityIDs);

            // A missing or empty image URL is replaced by this fixed non-empty string, so the
            // resize helper and Picasso still get a value and the placeholder is shown.
            final String emptyUrl = "not empty";

            String imageUrl = episodeProgram.getImage().getImageUrl();
            if(imageUrl == null || imageUrl.isEmpty()) {
                imageUrl = emptyUrl;
            }

            // Requests the image at the card size computed in onCreateViewHolder.
            String resizedImageUrl = ImageUtils.getResizeImageUrl(imageUrl, itemWidth, itemHeight, scaleType);
            Picasso.get()
                    .load(resizedImageUrl)
                    .placeholder(R.drawable.placeholder_featured)
                    .into(binding.image);

            binding.getRoot().setOnClickListener((View v) -> {
                // Guards against a holder with no adapter position (-1) or one past the current
                // list.
                if (getAdapterPosition() >= 0 && getAdapterPosition() < getPlaylistContent().size()) {
                    listener.onClickEpisodeDetails(false, getPlaylistContent(), getAdapterPosition(), getPlaylistContent().get(getAdapterPosition()));
                }
            });
        }
    }
}
