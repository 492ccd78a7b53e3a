/*
 * Shows a horizontal row of season cards from a playlist, tracks which season is selected and
 * reports taps, shares and download taps to a season click listener. onCreateViewHolder sizes each
 * card from the layout's column count, spacing and aspect ratio, and stores the resulting width
 * and height in shared fields that bind later reuses to request a resized image. The selected
 * index is shared by onBindViewHolder, which picks the border drawable, and ViewHolder.bind, which
 * sets the selected and expanded flags. A tap changes the index before the listener is called.
 * scrollToPosition needs the RecyclerView captured in onAttachedToRecyclerView, so it works only
 * after the adapter is attached.
 */
package uk.brinerix.template.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView;
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.App;
import uk.brinerix.template.BR;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemSeasonABinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.DownloadsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesAdapter;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter;
import uk.brinerix.template.widgets.utils.ImageUtils;

public class SeasonsAdapterA extends AppVideoFeaturesRecyclerViewAdapter<Contents, Playlist, SeasonsAdapterA.ViewHolder> {

    private SeasonsAdapter.OnSeasonItemClickListener listener;
    private DownloadsAccessibilityIDs downloadsAccessibilityIDs;
    private DetailsAccessibilityIDs detailsAccessibilityIDs;
    private BasePresenter presenter;
    private RecyclerView.SmoothScroller smoothScroller;
    private Layout layout;
    private RecyclerView recyclerView;
    /**
     * Position of the highlighted season. Only a row tap changes it, and getSelectedSeason indexes
     * the playlist with it, so it must stay within the playlist's bounds.
     */
    private int selectedSeasonIndex;
    private String selectionType;
    private boolean underlined;
    /**
     * Used as a flag: any nonzero value lets the selected row show as expanded.
     */
    private int isExpandable;
    /**
     * Card size in pixels. onCreateViewHolder writes it and bind reads it for the image resize
     * request, so every holder uses the size from the most recent holder creation.
     */
    private int width;
    private int height;

    public SeasonsAdapterA(Playlist playlist,
                           VideoFeaturesView videoFeaturesView,
                           DetailsAccessibilityIDs detailsAccessibilityIDs,
                           SeasonsAdapter.OnSeasonItemClickListener listener,
                           BasePresenter presenter,
                           Layout layout,
                           String selectionType,
                           int isExpandable,
                           int selectedSeasonIndex,
                           boolean enableUnderlineForSelectedSeason) {
        super(new Playlist(playlist), videoFeaturesView, false);
        this.detailsAccessibilityIDs = detailsAccessibilityIDs;
        downloadsAccessibilityIDs = DownloadsAccessibilityIDs.Companion.createAccessibilityIDs(videoFeaturesView.getViewContext());
        if (downloadsAccessibilityIDs != null) {
            downloadsAccessibilityIDs.setStatusIcon(presenter != null ? presenter.loadString(App
                    .getInstance().getResources().getString(R.string.download)) : "");
        }
        this.detailsAccessibilityIDs = detailsAccessibilityIDs;
        this.listener = listener;
        this.presenter = presenter;
        this.layout = layout;
        this.selectionType = selectionType;
        this.isExpandable = isExpandable;
        this.selectedSeasonIndex = selectedSeasonIndex;
        // Snaps the target item to the start of the horizontal list. It is handed to the listener
        // on each season tap so the listener can drive the scroll.
        smoothScroller = new LinearSmoothScroller(App.getInstance().getApplicationContext()) {
            @Override protected int getHorizontalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        this.underlined = enableUnderlineForSelectedSeason;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for scrollToPosition, which dereferences it without a null check.
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) parent.getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(metrics);

        // Converts the layout's spacing from dp to pixels using the real display metrics.
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, layout.getElementHorizontalSpacing(), metrics);

        // Falls back to the full screen width when the parent has not been measured yet, as on the
        // first layout pass.
        int widthPixels = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() :
                metrics.widthPixels;

        // Example: a 1080 px parent, 3 columns and 21 px spacing give 360 - 21 = 339 px wide, and
        // a ratio of 1.78 then gives 339 / 1.78 = 190 px high.
        width = (int) (widthPixels / layout.getColumns()) - spacing;
        height = (int) (width / layout.getAssetsFormatRatio());

        ListItemSeasonABinding binding = ListItemSeasonABinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolder holder = new ViewHolder(binding);

        // Tablets get cards 1.5 times larger, applied after sizing. On a tablet the 339 x 190 card
        // becomes 508 x 285, and bind requests images at that enlarged size.
        if (App.isTablet) { width += width / 2; height += height / 2; }
        binding.seasonImage.getLayoutParams().height = height;
        binding.seasonImage.setAspectRatio(layout.getAssetsFormatRatio());
        binding.seasonsBorderBgContainer.getLayoutParams().width = width;
        binding.seasonsBorderBgContainer.getLayoutParams().height = height;
        ViewGroup.MarginLayoutParams mlp = ((ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams());
        // Half the spacing goes on the end margin of every card.
        mlp.setMarginEnd(spacing / 2);

        // The info column width is the card width scaled by the layout's description size.
        binding.seasonInfoContainerLl.getLayoutParams().width = Math.round(width * layout.getAssetDescriptionSize());

        return super.onCreateViewHolder(parent, viewType, holder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.bind(getPlaylistContent().get(position));
        // The border drawable marks the selected row. A tap only updates the index, so the border
        // changes only when rows are bound again.
        holder.binding.getRoot().findViewById(R.id.seasons_border_bg_container)
                .setBackground(selectedSeasonIndex == position ? holder.itemView.getContext().getDrawable(R.drawable.episode_g_selected) : holder.itemView.getContext().getDrawable(R.drawable.episode_g_unselected));

    }

    @Override
    public void onPlaylistItemDataStateChanged(VideoFeatureView videoFeaturesView, ViewHolder holder, Contents item) {
        super.onPlaylistItemDataStateChanged(videoFeaturesView, holder, item);
        // Rebinds so the row's bound data and download status reflect the changed item.
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return getPlaylistContent().size();
    }

    public void scrollToPosition(int index) {
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        if (layoutManager != null) {
            // Passes the negated current horizontal scroll offset as the item offset.
            layoutManager.scrollToPositionWithOffset(index, -recyclerView.computeHorizontalScrollOffset());
        }
    }

    public Contents getSelectedSeason() {
        // Throws if the selected index falls outside the current playlist.
        return getPlaylistContent().get(selectedSeasonIndex);
    }

    public class ViewHolder extends AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents> {
        private ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The download control reports the item at the holder's current position and ignores
            // taps while the holder has no position.
            setupDownloadStatusLayout(null,
                    getVideoFeaturesView(),
                    AppVideoFeaturesAdapter.DownloadLayoutStatusConfig.Companion.getDetailsDownloadLayoutStatusHandler(),
                    view -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onDownloadSeasonItemClicked(getPlaylistContent().get(getAdapterPosition())); }, downloadsAccessibilityIDs);
        }

        public void bind(Contents item) {
            binding.setVariable(BR.content, item);
            binding.setVariable(BR.presenter, presenter);
            // Expanded only when expansion is enabled and this row is the selected one.
            binding.setVariable(BR.isExpanded, isExpandable != 0 && getAdapterPosition() == selectedSeasonIndex);
            binding.setVariable(BR.isSelected, getAdapterPosition() == selectedSeasonIndex);
            binding.setVariable(BR.selectionType, selectionType);
            // Metadata sits inside the card only when the layout's position is "inside", compared
            // without regard to case. A null position counts as not inside.
            binding.setVariable(BR.metadataPositionInside, layout.getMetadataPosition() != null && layout.getMetadataPosition().equalsIgnoreCase("inside"));
            binding.setVariable(BR.isUnderlined, underlined);
            binding.setVariable(BR.accessibilityIDs, detailsAccessibilityIDs);
            binding.getRoot().setSelected(getAdapterPosition() == selectedSeasonIndex);

            String url = ImageUtils.getResizeImageUrl(item.getImage().getImageUrl(), width, height, layout.getImageResizeType());
            if (url == null || url.isEmpty()) url = "not empty :P";
            if(binding.getRoot().findViewById(R.id.season_image) != null) Picasso.get().load(url).into((ImageView) binding.getRoot().findViewById(R.id.season_image));
            if (listener != null) {
                binding.getRoot().setOnClickListener(view -> {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Tapping the already selected season does nothing, so the listener sees each
                    // selection change once.
                    if (selectedSeasonIndex == getAdapterPosition()) return;
                    selectedSeasonIndex = getAdapterPosition();
                    listener.onLoadSeasonAItemClicked(getPlaylistContent().get(getAdapterPosition()), getAdapterPosition(), smoothScroller);
                });
                // The share icon gets a listener only when the selection type matches the playlist
                // selection string.
                if(selectionType.equalsIgnoreCase(binding.getRoot().getResources().getString(R.string.season_selection_type_playlist)))
                    binding.getRoot().findViewById(R.id.share_icon_tv).setOnClickListener(view -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onShareSeasonItemClicked(getPlaylistContent().get(getAdapterPosition())); });
            }
            // Runs last so the download status layout reflects the item just bound.
            onBindDownloadStatusLayout(item);
        }

    }
}
